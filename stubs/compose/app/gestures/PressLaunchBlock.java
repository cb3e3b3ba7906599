package app.gestures;

/**
 * Stand-in for the suspend block a press (and, as TapLaunchBlock, a tap) gesture launches with its interaction (app/download
 * JsClickCallback.2 makes it with the interaction and a null continuation and launches it in the
 * composition's scope): it holds the interaction and completes.
 */
public class PressLaunchBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final A.b_2 interaction;

    public PressLaunchBlock(A.b_2 interaction, kotlin.coroutines.Continuation<?> completion) {
        this.interaction = interaction;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
