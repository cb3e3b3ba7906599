package lazylist;

/** The reorderable list's onScroll callback of an edge scroll (kinds 2 backward, 3 forward) under the descriptive name app/reader/ui MultiLambda.2 makes it by; handed to ScrollController.animateScroll, which starts no scroll. */
public class SettleAction {
    public final LazyListState state;
    public final int kind;

    public SettleAction(LazyListState state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
