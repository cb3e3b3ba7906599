package app.call;

/** The state layer's exit animation (its alpha to 0) under the name app/call CallState gives it; kept and completed as AnimateIn is. */
public class AnimateOut extends AnimateIn {
    public AnimateOut(Object layer, Object spec, kotlin.coroutines.Continuation<?> completion) {
        super(layer, 0f, spec, completion);
    }
}
