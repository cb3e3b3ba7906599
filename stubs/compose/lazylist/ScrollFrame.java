package lazylist;

/** The reorderable list's maximum-scroll-distance block of an edge scroll (kinds 0 backward, 1 forward) under the descriptive name app/reader/ui MultiLambda.2 makes it by; handed to ScrollController.animateScroll, which starts no scroll. */
public class ScrollFrame {
    public final LazyListState state;
    public final int kind;

    public ScrollFrame(LazyListState state, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
