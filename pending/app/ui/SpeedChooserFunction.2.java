/*
 * One-argument function object whose behaviour is fixed by the constructor that ran. Mode 0 takes
 * an integer speed, normalizes it through SpeedSettingsKt, stores it as a Float in the first state
 * and passes it, with the callback and the second state, to applySpeed. Mode 1 takes a float,
 * finds where it sits inside a range as a fraction clamped to 0..1, and interpolates between two
 * float references by that fraction. The three Object fields hold different types in each mode, so
 * each branch casts them back to what its own constructor stored.
 */
package app.ui;

import app.download.ActionCallback;
import app.util2.MathUtils;

public final class SpeedChooserFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements p5.c_2 {
    public final int mode;
    public final Object state;
    public final Object onChange;
    public final Object valueState;

    public SpeedChooserFunction(U.W_2 mutableState,
                                ActionCallback actionCallback,
                                U.W_2 mutableState2) {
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
    public final Object k(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                U.W_2 mutableState = (U.W_2) this.state;
                ActionCallback actionCallback = (ActionCallback) this.onChange;
                U.W_2 mutableState2 = (U.W_2) this.valueState;
                // The normalized value, not the raw argument, is both stored and applied, so the
                // state and the callback see the same speed.
                int speed = SpeedSettingsKt.normalizeSpeed(intValue);
                mutableState.setValue(Float.valueOf(speed));
                SpeedSettingsKt.applySpeed(actionCallback, mutableState2, speed);
                return a5.y_2.a;

            default:
                // Maps a value of the range onto the span between the two offsets
                float value = ((Number) obj).floatValue();
                v5.g_2 range =
                        (v5.f_2) this.state;
                q5.r_2 startRef = (q5.r_2) this.valueState;
                q5.r_2 endRef = (q5.r_2) this.onChange;
                float rangeStart = ((Number) range.b()).floatValue();
                float rangeEnd = ((Number) range.c()).floatValue();
                float start = startRef.g;
                float end = endRef.g;
                float sliderDefault = N.V1_2.a;
                float span = rangeEnd - rangeStart;
                // A zero-width range gives fraction 0 instead of dividing by zero, so the result
                // is then the start offset. Example: with range 0..2, value 1.5 gives 0.75, and
                // value 3 gives 1.5, which is then clamped to 1 and so returns the end offset.
                float fraction = span == 0.0f ? 0.0f : (value - rangeStart) / span;
                float clamped = !(fraction < 0.0f) ? fraction : 0.0f;
                if (clamped > 1.0f) {
                    clamped = 1.0f;
                }
                return Float.valueOf(MathUtils.lerp(start, end, clamped));

        }
    }
    public SpeedChooserFunction(v5.f_2 range,
                                q5.r_2 startRef, q5.r_2 endRef) {
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class,
                "scaleToOffset",
                "invoke$scaleToOffset(Lkotlin/ranges/ClosedFloatingPointRange;Lkotlin/jvm/internal/Ref$FloatRef;Lkotlin/jvm/internal/Ref$FloatRef;F)F",
                0);
        this.mode = 1;
        this.state = range;
        // The order is crossed: startRef goes into valueState and endRef into onChange, and mode 1
        // reads them back in that same pairing.
        this.valueState = startRef;
        this.onChange = endRef;
    }
}
