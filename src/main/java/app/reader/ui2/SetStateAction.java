/*
 * Each instance is a click or dismiss handler that writes one preset value into its MutableState.
 * The switch on caseIndex picks false, true, null, a toggle, a zero float, an AdBlockScreen page
 * or a ScriptStatus page. No state but its own is touched, so several instances over one state,
 * such as indices 0, 1 and 2 over a screen state, form a set of navigation handlers.
 */
package app.reader.ui2;

import runtime.MutableState;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Factory;

/*
 * Writes a fixed value into a Compose state; the case index picks the value. Built here: cases 0-4
 * (the ad block screens'), 5-11, 14-24, and 25-28 with the default (the scripts screen's pages,
 * ScriptStatus); 12 and 13 (SettingsTab) wait in pending/ as SetStateAction.2.java. The ad block screens
 * hold it as a Factory, whose create() is invoke().
 */
public final class SetStateAction implements Factory {
    /**
     * The one state this action writes; it is fixed at construction, so an instance always targets
     * the same state.
     */
    public final MutableState state;
    public final int caseIndex;
    /**
     * The index is not checked here; an out-of-range value is resolved only when invoke runs, and
     * it falls to the default branch.
     */
    public SetStateAction(MutableState mutableState, int index) {
        caseIndex = index;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        int idx = caseIndex;
        MutableState state = this.state;
        // setValue is untyped here, so the caller must pass a state whose value type matches the
        // case. Cases 0-2 write AdBlockScreen values.
        switch (idx) {
            // Cases 5, 8, 10, 14, 16, 21 and 22 write false; 9, 15, 19 and 20 write true; 7, 11,
            // 18 and 23 write null.
            case 5:
                Intrinsics.f("$showDialog$delegate", state);
                state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.f("$isExpanded$delegate", state);
                // A toggle reads before it writes: true becomes false and false becomes true. A
                // null or non-Boolean value throws at the cast or unboxing instead of writing
                // anything.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 7:
                Intrinsics.f("$editProvider$delegate", state);
                state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.f("$confirmDelete$delegate", state);
                state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.f("$confirmClear$delegate", state);
                state.setValue(true);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.f("$confirmClear$delegate", state);
                state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                Intrinsics.f("$selectedHistory$delegate", state);
                state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                Intrinsics.f("$openAddProviderOnSettings$delegate", state);
                state.setValue(false);
                return Unit.INSTANCE;
            case 15:
                Intrinsics.f("$confirmDelete$delegate", state);
                state.setValue(true);
                return Unit.INSTANCE;
            case 16:
                state.setValue(false);
                return Unit.INSTANCE;
            case 17:
                // The same toggle as case 6, over whichever Boolean state this instance was given.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 18:
                Intrinsics.f("$deleteSnapshot$delegate", state);
                state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                Intrinsics.f("$showNewTask$delegate", state);
                state.setValue(true);
                return Unit.INSTANCE;
            case 20:
                Intrinsics.f("$showClearConfirm$delegate", state);
                state.setValue(true);
                return Unit.INSTANCE;
            case 21:
                Intrinsics.f("$showNewTask$delegate", state);
                state.setValue(false);
                return Unit.INSTANCE;
            case 22:
                Intrinsics.f("$showClearConfirm$delegate", state);
                state.setValue(false);
                return Unit.INSTANCE;
            case 23:
                Intrinsics.f("$menuSnapshot$delegate", state);
                state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                // The zero is boxed as a Float, so this case fits only a state whose readers
                // expect a Float.
                state.setValue(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            case 0:
                Intrinsics.f("$screen$delegate", state);
                // Indices 0, 1 and 2 move the ad block screen to Settings, NewSubscription and
                // Subscriptions respectively.
                state.setValue(AdBlockScreen.Settings);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.f("$screen$delegate", state);
                state.setValue(AdBlockScreen.NewSubscription);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.f("$screen$delegate", state);
                state.setValue(AdBlockScreen.Subscriptions);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.f("$showHelp$delegate", state);
                state.setValue(false);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.f("$deleteCandidate$delegate", state);
                state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                Intrinsics.f("$screen$delegate", state);
                // 25 and 27 are the only cases that move the scripts screen away from Manager, to
                // AddMethod and to Editor.
                state.setValue(ScriptStatus.AddMethod);
                return Unit.INSTANCE;
            case 26:
                Intrinsics.f("$screen$delegate", state);
                state.setValue(ScriptStatus.Manager);
                return Unit.INSTANCE;
            case 27:
                Intrinsics.f("$screen$delegate", state);
                state.setValue(ScriptStatus.Editor);
                return Unit.INSTANCE;
            case 28:
                Intrinsics.f("$screen$delegate", state);
                state.setValue(ScriptStatus.Manager);
                return Unit.INSTANCE;
            // Case 26, case 28 and every index above 28 or below 0 all end on
            // ScriptStatus.Manager (the scripts screen's installing sheet closes with 29).
            default:
                // Indices 12 and 13 throw before touching the state, so it keeps its previous
                // value.
                if (idx == 12 || idx == 13) {
                    throw new UnsupportedOperationException("SetStateAction case " + idx + " waits in SetStateAction.2.java");
                }
                Intrinsics.f("$screen$delegate", state);
                state.setValue(ScriptStatus.Manager);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object create() {
        return invoke();
    }
}
