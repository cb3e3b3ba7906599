package lazylist;

/** The reorderable list's drag handle modifier's holder of its list state under the descriptive name app/reader/ui MultiLambda.2's drag step reads: state. */
public class DragController {
    public final LazyListState state;

    public DragController(LazyListState state) {
        this.state = state;
    }
}
