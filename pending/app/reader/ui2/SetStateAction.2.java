package app.reader.ui2;

import runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q5.Intrinsics;

/* Cases 5-28 and the default of SetStateAction (0-4 are in the build). Writes a fixed value into a Compose state; the case index picks the value. */
public final class SetStateAction implements Function0 {
    public final MutableState state;
    public final int caseIndex;
    public SetStateAction(MutableState mutableState, int index) {
        caseIndex = index;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        int idx = caseIndex;
        MutableState state = this.state;
        // setValue is untyped here, so the caller must pass a state whose value type matches the
        // case. Cases 0-2 write AdBlockScreen values and cases 25-28 write ScriptStatus values,
        // though both use a state labelled screen.
        switch (idx) {
            case 5:
                Intrinsics.f("$showDialog$delegate", state);
                state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.f("$isExpanded$delegate", state);
                // Toggle: the state must already hold a non-null Boolean, otherwise the cast or
                // unboxing throws before anything is written.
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
            case 12:
                Intrinsics.f("$tab$delegate", state);
                state.setValue(SettingsTab.Settings);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.f("$tab$delegate", state);
                state.setValue(SettingsTab.History);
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
                // Same toggle as case 6, with the same non-null Boolean requirement.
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
                // Writes a boxed Float, so this state must hold Float values.
                state.setValue(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            case 25:
                Intrinsics.f("$screen$delegate", state);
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
            // ScriptStatus.Manager.
            default:
                Intrinsics.f("$screen$delegate", state);
                state.setValue(ScriptStatus.Manager);
                return Unit.INSTANCE;
        }
    }
}
