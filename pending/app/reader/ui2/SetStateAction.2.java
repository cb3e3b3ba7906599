package app.reader.ui2;

import runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q5.Intrinsics;

/* Cases 12 and 13 of SetStateAction (the others are in the build). Writes a fixed value into a Compose state; the case index picks the value. */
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
            case 12:
                Intrinsics.f("$tab$delegate", state);
                state.setValue(SettingsTab.Settings);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.f("$tab$delegate", state);
                state.setValue(SettingsTab.History);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
