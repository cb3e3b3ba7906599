package lazylist;

/**
 * The reorderable list library's item scope (b7.v_2, gestures.DragController) under the descriptive
 * name app/reader/ui MultiLambda.2's drag step reads: state is its list state, as LazyListState.
 */
public class DragController extends gestures.DragController {
    public final LazyListState state;

    public DragController(LazyListState state, Object key) {
        super(state, key);
        this.state = state;
    }
}
