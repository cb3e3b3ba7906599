package app.reader.ui2;

import runtime.MutableState;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Factory;

/*
 * Writes a fixed value into a Compose state; the case index picks the value. Built here: cases 0-4
 * (the ad block screens'); the others wait in pending/ as SetStateAction.2.java. The ad block screens
 * hold it as a Factory, whose create() is invoke().
 */
public final class SetStateAction implements Factory {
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
        // case. Cases 0-2 write AdBlockScreen values.
        switch (idx) {
            case 0:
                Intrinsics.f("$screen$delegate", state);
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
            default:
                throw new UnsupportedOperationException("SetStateAction case " + idx + " waits in SetStateAction.2.java");
        }
    }

    @Override
    public final Object create() {
        return invoke();
    }
}
