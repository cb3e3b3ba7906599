/*
 * Per-frame listener for a scroll animation between two positions. Each update interpolates x and
 * y linearly by the animator's fraction and applies them to the controller. It stops applying
 * values once a newer transition generation has started.
 */
package app.reader2;

import android.animation.ValueAnimator;

import q5.Intrinsics;
import kotlin.math.MathKt;

public final class SpreadAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int generation;
    public final EpubReaderController controller;
    public final int fromX, toX, fromY, toY;

    public SpreadAnimationListener(int generation, EpubReaderController controller, int fromX, int toX, int fromY, int toY) {
        this.generation = generation;
        this.controller = controller;
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EpubReaderController controller = this.controller;
        Intrinsics.checkNotNullParameter("this$0", controller);
        Intrinsics.checkNotNullParameter("animator", valueAnimator);
        // A newer transition has started; stop applying this one
        if (this.generation != controller.transitionGeneration) {
            return;
        }
        // The fraction is taken from the animator on every frame rather than counted locally, so
        // any interpolator the animator uses shapes the motion.
        float fraction = valueAnimator.getAnimatedFraction();
        int toX = this.toX;
        int fromX = this.fromX;
        // Example: fromX 0, toX 1080 and fraction 0.5 give roundToInt(540.0), which is 540. At
        // fraction 1 the offset is the full distance, so for ordinary pixel distances the last
        // frame lands on toX.
        int x = MathKt.roundToInt((toX - fromX) * fraction) + fromX;
        int toY = this.toY;
        int fromY = this.fromY;
        controller.applyScroll(x, MathKt.roundToInt((toY - fromY) * fraction) + fromY);
    }
}
