/*
 * Function1 that, when invoked with an integer speed, snaps it with SpeedSettingsKt.snapIntSpeed,
 * writes it as a Float into the first state and applies it through applySpeed with the callback
 * and the second state. The single constructor sets mode to 0, so invoke takes the first branch;
 * the default branch throws UnsupportedOperationException.
 */
package app.ui;

import app.download.ActionCallback;

/**
 * Two uses chosen by constructor: mode 0 applies a chosen speed (the H5 speed sheet's preset
 * chips), and mode 1 maps a value onto an offset. Mode 1 and its constructor wait in
 * SpeedChooserFunction.2.java: nothing makes it.
 */
public final class SpeedChooserFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object state;
    public final Object onChange;
    public final Object valueState;

    public SpeedChooserFunction(U.W_2 mutableState,
                                ActionCallback actionCallback,
                                U.W_2 mutableState2) {
        // The super call records arity 1, a name and a JVM signature listing MutableState,
        // Function1, MutableState and int, which matches the constructor arguments in order
        // followed by the invoke argument.
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class,
                "chooseSpeed",
                "QuaralioH5SpeedDialog$chooseSpeed(Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;I)V",
                0);
        this.mode = 0;
        this.state = mutableState;
        this.onChange = actionCallback;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                U.W_2 mutableState = (U.W_2) this.state;
                ActionCallback actionCallback = (ActionCallback) this.onChange;
                U.W_2 mutableState2 = (U.W_2) this.valueState;
                // Snapping happens before both writes, so the stored Float and the applied speed
                // always agree.
                int speed = SpeedSettingsKt.snapIntSpeed(intValue);
                mutableState.setValue(Float.valueOf(speed));
                SpeedSettingsKt.applySpeed(actionCallback, mutableState2, speed);
                return a5.y_2.a;

            default:
                throw new UnsupportedOperationException("SpeedChooserFunction mode " + this.mode + " waits in SpeedChooserFunction.2.java");
        }
    }
}
