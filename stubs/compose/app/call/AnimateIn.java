package app.call;

/**
 * The state layer's enter animation (Compose material's StateLayer launches it to take its alpha to
 * target) under the name app/call CallState gives it. The stand-in draws no ripple, so, like the
 * gesture blocks (app.gestures.PressLaunchBlock), it keeps its arguments and completes.
 */
public class AnimateIn implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object layer;
    public final float target;
    public final Object spec;

    public AnimateIn(Object layer, float target, Object spec, kotlin.coroutines.Continuation<?> completion) {
        this.layer = layer;
        this.target = target;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
