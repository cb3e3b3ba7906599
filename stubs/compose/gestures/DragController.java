package gestures;

/**
 * The reorderable list library's item scope (b7.v_2: the list's state and the row's key) under the
 * descriptive name app/util2 AppUtils3.2's drag handle modifier takes it by.
 */
public class DragController extends b7.v_2 {
    public DragController(app.lazylist.I_2 state, Object key) {
        super(state, key);
    }
}
