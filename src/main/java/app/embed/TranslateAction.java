/*
 * Float-menu action for a translation setting. Kind 0 switches the menu to the TRANSLATE page and
 * starts a named thread that runs a kind-1 copy of this action through DeferredRunnable. Kind 1
 * calls the player's native bridge via invokeCall with name and value, turns any failure into
 * null, reports the outcome to the activity and returns it.
 */
package app.embed;

import kotlin.Result;
import kotlin.Unit;
import app.download.DeferredRunnable;
import app.emulator.callbacks.Factory;
import rs.rallavio.PlayerActivity;

public final class TranslateAction implements Factory {
    public final int kind;
    public final FloatMenu owner;
    public final String name;
    public final String value;

    public TranslateAction(FloatMenu owner, String name, String value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.value = value;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        FloatMenu owner = this.owner;
        switch (this.kind) {
            case 0: {
                q5.Intrinsics.f("this$0", owner);
                String name = this.name;
                owner.page = ControlsPage.TRANSLATE;
                // The TRANSLATE page is shown before the bridge work is started.
                owner.buildMenu();
                String value = this.value;
                q5.Intrinsics.c(value);
                TranslateAction applyAction = new TranslateAction(owner, name, value, 1);
                // Each run bumps the owner's lastValue and hands the new number over with the
                // action, e.g. 4 becomes 5, so every request carries its own number.
                int generation = ++owner.lastValue;
                new Thread(new DeferredRunnable(owner, applyAction, generation), "flash-translate-settings").start();
                return Unit.INSTANCE;
            }
            default: {
                q5.Intrinsics.f("this$0", owner);
                String name = this.name;
                String value = this.value;
                q5.Intrinsics.f("$value", value);
                // host.obj is cast to PlayerActivity; any other type there throws
                // ClassCastException.
                PlayerActivity activity = (PlayerActivity) owner.host.obj;
                FlashBridgeSession flashBridgeSession = activity.bridgeSession;
                String translated = null;
                Object res = null;
                if (flashBridgeSession != null) {
                    Object outcome;
                    try {
                        // A null bridge gives a null outcome without making a call.
                        NativeFlashBridge nativeFlashBridgeAwaitBridge = flashBridgeSession.awaitBridge();
                        if (nativeFlashBridgeAwaitBridge != null) {
                            outcome = nativeFlashBridgeAwaitBridge.invokeCall(flashBridgeSession.instanceId, name, value);
                        } else {
                            outcome = null;
                        }
                    } catch (Throwable th) {
                        // Any Throwable from awaitBridge or invokeCall is caught here,
                        // RemoteException and runtime errors alike.
                        outcome = kotlin.ResultKt.createFailure(th);
                    }
                    // outcome is a String, null or a Result.Failure. Failures are folded into null,
                    // so the String cast only ever sees a String or null.
                    if (!(outcome instanceof Result.Failure)) {
                        res = outcome;
                    }
                    translated = (String) res;
                    res = translated;
                }
                // Also called with null when there is no session, no bridge or the call failed.
                activity.noteTranslationSwitch(translated);
                return res;
            }
        }
    }
}
