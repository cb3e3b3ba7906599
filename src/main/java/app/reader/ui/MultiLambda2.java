package app.reader.ui;

import kotlin.Unit;
import app.emulator.callbacks.Function1;
import app.reader.ui2.AdBlockCallback;
import runtime.MutableState;

// Several small lambdas sharing one class; `branch` selects which body runs. Built here: branch 9
// (the ad block screen's enabled switch); the others wait in pending/ as MultiLambda2.2.java.
public final class MultiLambda2 implements Function1 {
    /**
     * Chooses which body apply2 runs. It is fixed at construction.
     */
    public final int branch;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    @Override
    public final Object apply2(Object object) {
        switch (this.branch) {
            case 9: {
                Boolean enabled = (Boolean) object;
                boolean booleanValue = enabled;
                AdBlockCallback adBlockCallback = (AdBlockCallback) this.captured3;
                MutableState checkedState = (MutableState) this.captured1;
                MutableState changedState = (MutableState) this.captured2;
                checkedState.setValue(enabled);
                // Only enabling marks the setting as changed. Turning it off leaves changedState
                // as it was.
                if (booleanValue) {
                    changedState.setValue(Boolean.TRUE);
                }
                adBlockCallback.apply2(enabled);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("MultiLambda2 branch " + branch + " waits in MultiLambda2.2.java");
        }
    }

    /**
     * The first argument lands in captured3, not captured1. The second and third fill captured1
     * and captured2.
     */
    public MultiLambda2(Object object, Object object2, Object object3, int branch) {
        this.branch = branch;
        this.captured3 = object;
        this.captured1 = object2;
        this.captured2 = object3;
    }
}
