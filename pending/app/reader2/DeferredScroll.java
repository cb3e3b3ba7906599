/*
 * Holds the arguments of one pending scroll-settle check so it can be posted with postOnAnimation
 * and replayed on a later frame. ScrollSettleCallback creates one when the reported position is
 * still out of tolerance before the deadline.
 */
package app.reader2;

import app.flash.LazyProvider;
import kotlin.jvm.internal.Ref.BooleanRef;
/**
 * Posted to run the scroll-settle check again on a later animation frame. Every field is passed
 * unchanged to checkScrollSettled.
 */
public final class DeferredScroll implements Runnable {
    public final int variant;
    /**
     * The same BooleanRef object travels through every retry, so once any step sets it, all later
     * replies are ignored.
     */
    public final BooleanRef done;
    public final EpubReaderController controller;
    public final float ratio;
    public final int target;
    public final int tolerance;
    /**
     * This is a SystemClock.uptimeMillis time. ScrollSettleCallback stops retrying once the clock
     * reaches it.
     */
    public final long deadline;
    public final LazyProvider onSettled;

    /**
     * The constructor takes variant last and its other arguments in a different order from
     * checkScrollSettled.
     */
    public DeferredScroll(BooleanRef boolRef, EpubReaderController epubReaderController, float f8, int i7, int i8, long j8, LazyProvider lazyProvider, int i9) {
        this.variant = i9;
        this.done = boolRef;
        this.controller = epubReaderController;
        this.ratio = f8;
        this.target = i7;
        this.tolerance = i8;
        this.deadline = j8;
        this.onSettled = lazyProvider;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the variant value has no effect on behaviour.
        // ScrollSettleCallback builds it with 1.
        switch (this.variant) {
            case 0:
                BooleanRef boolRef = this.done;
                EpubReaderController epubReaderController = this.controller;
                LazyProvider lazyProvider = this.onSettled;
                int i7 = this.tolerance;
                long j8 = this.deadline;
                // The arguments follow ScrollSettleCallback's constructor order: ratio, target,
                // tolerance, deadline, onSettled, controller, done.
                EpubReaderController.checkScrollSettled(this.ratio, this.target, i7, j8, lazyProvider, epubReaderController, boolRef);
                return;
            default:
                BooleanRef boolRef2 = this.done;
                EpubReaderController epubReaderController2 = this.controller;
                LazyProvider lazyProvider2 = this.onSettled;
                int i8 = this.tolerance;
                long j9 = this.deadline;
                EpubReaderController.checkScrollSettled(this.ratio, this.target, i8, j9, lazyProvider2, epubReaderController2, boolRef2);
                return;
        }
    }
}
