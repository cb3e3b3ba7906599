/*
 * Ends an interactive page turn when its settling animation stops, whether it ran to completion or
 * was cancelled. It calls formatState on the turn and hands it to
 * EpubReaderController.finishInteractiveTurn with whether the target progress reached 1.
 */
package app.reader2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import q5.Intrinsics;

public final class TurnAnimationEndListener extends AnimatorListenerAdapter {
    public final EpubReaderController controller;
    public final float targetProgress;
    public final ReaderInteractiveTurn turn;
    /**
     * Android calls onAnimationEnd after onAnimationCancel, so without this flag a cancelled turn
     * would be finished twice.
     */
    public boolean finished;

    public TurnAnimationEndListener(float targetProgress, ReaderInteractiveTurn turn, EpubReaderController controller) {
        this.controller = controller;
        this.targetProgress = targetProgress;
        this.turn = turn;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.requireParameter("animation", animator);
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.turn.formatState();
        // Example: targetProgress 1.0 passes true and 0.0 passes false; any value of 1 or more
        // counts as reaching the end.
        this.controller.finishInteractiveTurn(this.turn, this.targetProgress >= 1.0f);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.requireParameter("animation", animator);
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.turn.formatState();
        this.controller.finishInteractiveTurn(this.turn, this.targetProgress >= 1.0f);
    }
}
