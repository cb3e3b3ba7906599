/*
 * When the visibility state reads false, hands a pending settings destination and a pending cached
 * translation block to their own dismiss handlers, clearing each state first. It runs as a
 * two-argument coroutine body: h makes a copy bound to the given continuation through b and runs p
 * on it once. That run finishes without suspending and returns Unit. The states and handlers are
 * shared with whoever built the effect, so the owner sees the cleared values next.
 */
package app.reader.ui;

import app.reader.ui2.BrowserActionHandler;
import app.settings.SettingsDestination;

public final class DismissOnHideEffect extends h5.j_2 implements p5.e_2 {
    public final U.W_2 isVisible;
    public final BrowserActionHandler onDismissDialog;
    public final BrowserActionHandler onDismissSheet;
    public final U.W_2 pendingDialog;
    public final U.W_2 pendingSheet;

    /**
     * Arity 2 matches h, which receives the scope and the continuation.
     */
    public DismissOnHideEffect(U.W_2 isVisible, U.W_2 pendingDialog, BrowserActionHandler onDismissDialog, U.W_2 pendingSheet, BrowserActionHandler onDismissSheet, f5.c_2 continuation) {
        super(2, continuation);
        this.isVisible = isVisible;
        this.pendingDialog = pendingDialog;
        this.onDismissDialog = onDismissDialog;
        this.pendingSheet = pendingSheet;
        this.onDismissSheet = onDismissSheet;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new DismissOnHideEffect(this.isVisible, this.pendingDialog, this.onDismissDialog, this.pendingSheet, this.onDismissSheet, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        DismissOnHideEffect dismissOnHideEffect = (DismissOnHideEffect) b((f5.c_2) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = a5.y_2.a;
        dismissOnHideEffect.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        float baseDimension = Constants.baseDimension;
        // While visible nothing is dismissed; values set then stay pending until a run sees false.
        if (!((Boolean) this.isVisible.getValue()).booleanValue()) {
            U.W_2 mutableState = this.pendingDialog;
            SettingsDestination settingsDestination = (SettingsDestination) mutableState.getValue();
            if (settingsDestination != null) {
                // Clearing before the handler runs keeps a later run from delivering the same
                // destination again.
                mutableState.setValue(null);
                this.onDismissDialog.k(settingsDestination);
            }
            U.W_2 mutableState2 = this.pendingSheet;
            CachedTranslationBlock cachedTranslationBlock = (CachedTranslationBlock) mutableState2.getValue();
            if (cachedTranslationBlock != null) {
                mutableState2.setValue(null);
                this.onDismissSheet.k(cachedTranslationBlock);
            }
        }
        return a5.y_2.a;
    }
}
