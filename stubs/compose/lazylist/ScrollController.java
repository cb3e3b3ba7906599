package lazylist;

/**
 * The reorderable list library's Scroller (what scrolls the list while an item is dragged near an
 * edge) under the descriptive name app/reader/ui MultiLambda.2 uses: scope the coroutine scope it
 * scrolls in, job the scrolling. Nothing is laid out, so there is nothing to scroll: animateScroll
 * starts none and answers false.
 */
public class ScrollController {
    public final kotlinx.coroutines.CoroutineScope scope;
    public kotlinx.coroutines.Job job;

    public ScrollController(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    public boolean animateScroll(ScrollDirection direction, float speed, SettleAction onScroll, ScrollFrame maxDistance) {
        return false;
    }

    /** tryStop: ends the scrolling job, if any. */
    public void stop() {
        if (job != null) job.cancel(null);
        job = null;
    }
}
