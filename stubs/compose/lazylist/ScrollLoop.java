package lazylist;

/** The reorderable list's block that stops an edge scroll once the dragged item is away from the edges, under the descriptive name app/reader/ui MultiLambda.2 launches. */
public class ScrollLoop implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScrollController controller;

    public ScrollLoop(ScrollController controller, kotlin.coroutines.Continuation<?> completion) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.stop();
        return kotlin.Unit.INSTANCE;
    }
}
