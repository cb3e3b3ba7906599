/*
 * Finishes a reader scroll animation when it ends or is cancelled, and both handlers take the same
 * steps apart from the event label they log. Each listener keeps the animationToken value it was
 * created with. One whose token no longer matches the controller only clears its own animator and
 * then stops. A matching one snaps if needed, refreshes scrolling, schedules an update, calls
 * finishAnimation and logs with its reason.
 */
package app.reader2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScrollAnimationListener extends AnimatorListenerAdapter {
    public final EpubReaderController owner;
    public final int expectedToken;
    public final String reason;

    public ScrollAnimationListener(int i, String str, EpubReaderController epubReaderController) {
        this.owner = epubReaderController;
        this.expectedToken = i;
        this.reason = str;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        q5.j_2.f("animation", animator);
        EpubReaderController epubReaderController = this.owner;
        // Cleared only when it is this exact animator, so a different animator already stored in
        // activeAnimator is left in place.
        if (epubReaderController.activeAnimator == animator) {
            epubReaderController.activeAnimator = null;
        }
        // Ignore animations that a newer scroll has replaced.
        if (this.expectedToken != epubReaderController.animationToken) {
            return;
        }
        // With needsSnap set, scrolling is stopped and the current scrollY is applied again with
        // the flag true, before the refresh sees the position.
        if (epubReaderController.needsSnap) {
            epubReaderController.stopScroll();
            epubReaderController.setScrollPosition(epubReaderController.getScrollY(), true);
        }
        EpubReaderController.refreshScroll$default(epubReaderController, false, 0, null, 7);
        epubReaderController.delayUpdate(320L);
        epubReaderController.finishAnimation();
        EpubReaderController.logScrollEvent(epubReaderController, "scrollReaderTo animation-cancel", this.reason);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        q5.j_2.f("animation", animator);
        EpubReaderController epubReaderController = this.owner;
        if (epubReaderController.activeAnimator == animator) {
            epubReaderController.activeAnimator = null;
        }
        if (this.expectedToken != epubReaderController.animationToken) {
            return;
        }
        if (epubReaderController.needsSnap) {
            epubReaderController.stopScroll();
            epubReaderController.setScrollPosition(epubReaderController.getScrollY(), true);
        }
        // Same order as the cancel path: refresh, delayUpdate with 320, finishAnimation, then the
        // log entry naming this listener's reason.
        EpubReaderController.refreshScroll$default(epubReaderController, false, 0, null, 7);
        epubReaderController.delayUpdate(320L);
        epubReaderController.finishAnimation();
        EpubReaderController.logScrollEvent(epubReaderController, "scrollReaderTo animation-end", this.reason);
    }
}
