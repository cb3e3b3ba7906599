package lazylist;

/** The reorderable list's move of the dragged item onto a target item, under the descriptive name app/reader/ui MultiLambda.2 launches: it hands both to the state's onMove. */
public class ScrollToChild implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.lazylist.LayoutChild child;
    public final app.lazylist.LayoutChild target;
    public final LazyListState state;

    public ScrollToChild(app.lazylist.LayoutChild child, app.lazylist.LayoutChild target, LazyListState state,
                         kotlin.coroutines.Continuation<?> completion) {
        this.child = child;
        this.target = target;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return state.move(child, target, (kotlin.coroutines.Continuation<?>) continuation);
    }
}
