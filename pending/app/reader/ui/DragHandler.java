/*
 * Handles one drag step. It consumes the change, then moves a shared Animatable by the drag delta,
 * clamped to [-max, 0]. The max is read from a MutableState on each call, so a new bound takes
 * effect at the next step. The move runs as a coroutine launched in the given scope, so the call
 * returns Unit at once. The two modes differ only in which coroutine class runs the animation.
 */
package app.reader.ui;

import runtime.MutableState;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.emulator.callbacks.Function2;
import kotlin.Unit;
import app.util2.AppUtils2;

public final class DragHandler implements Function2 {
    public final int mode;
    public final MutableState maxOffsetState;
    public final androidx.compose.animation.core.Animatable offsetAnimatable;
    public final CoroutineScope scope;

    public DragHandler(MutableState function0, androidx.compose.animation.core.Animatable animatable, CoroutineScope coroutineScope, int mode) {
        this.mode = mode;
        this.maxOffsetState = function0;
        this.offsetAnimatable = animatable;
        this.scope = coroutineScope;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                z0.p_2 transaction = (z0.p_2) obj;
                // The second argument is the delta added to the current offset for this step.
                float floatValue = (Float) obj2;

                transaction.consume();

                // keep the dragged offset within [-maxOffset, 0] and animate to it
                float maxOffset = ((Number) this.maxOffsetState.getValue()).floatValue();
                // A max of zero or less leaves the offset where it is; the change has still been
                // consumed above.
                if (!(maxOffset <= 0.0f)) {
                    androidx.compose.animation.core.Animatable animatable = this.offsetAnimatable;
                    // Example: with max 300 and current -280, a delta of -50 gives -330, clamped
                    // to -300; a delta of +400 gives 120, clamped to 0.
                    float coercedOffset = AppUtils2.coerceInFloat(((Number) animatable.getValue()).floatValue() + floatValue, -maxOffset, 0.0f);
                    ScaleController scaleController = new ScaleController(animatable, coercedOffset, null);
                    BuildersKt.launch(this.scope, null, 0, scaleController, 3);
                }
                return Unit.INSTANCE;
            // Same steps as mode 0, except that AnimateToValueCoroutine animates to the target
            // instead of ScaleController.
            default:
                z0.p_2 transaction2 = (z0.p_2) obj;
                float floatValue2 = (Float) obj2;

                transaction2.consume();
                float maxOffset2 = ((Number) this.maxOffsetState.getValue()).floatValue();
                if (!(maxOffset2 <= 0.0f)) {
                    androidx.compose.animation.core.Animatable animatable2 = this.offsetAnimatable;
                    float coercedOffset2 = AppUtils2.coerceInFloat(((Number) animatable2.getValue()).floatValue() + floatValue2, -maxOffset2, 0.0f);
                    AnimateToValueCoroutine animateToValueCoroutine = new AnimateToValueCoroutine(animatable2, coercedOffset2, null);
                    BuildersKt.launch(this.scope, null, 0, animateToValueCoroutine, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
