package B;

/**
 * The DisposableEffect lambdas that R8 merged under the name BackHandlerRegistration: kind 13 (the
 * back handler of app/util2 AppUtils2.BackHandlerEffect, activity-compose's) adds the back callback to
 * the dispatcher for the lifecycle owner, and its result removes it again when the effect is disposed.
 */
public final class BackHandlerRegistration implements app.emulator.callbacks.Function1 {
    private final androidx.activity.OnBackPressedDispatcher dispatcher;
    private final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    private final Object callback;
    private final int kind;

    public BackHandlerRegistration(androidx.activity.OnBackPressedDispatcher dispatcher,
            androidx.lifecycle.LifecycleOwner lifecycleOwner, Object callback, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.kind = kind;
    }

    /** (the effect's scope): the dispose result */
    @Override
    public Object k(Object scope) {
        if (kind != 13) {
            throw new IllegalStateException("no back handler effect of kind " + kind);
        }
        androidx.activity.OnBackPressedCallback backCallback = (androidx.activity.OnBackPressedCallback) callback;
        dispatcher.addCallback(lifecycleOwner, backCallback);
        return (p5.a_2) () -> {
            backCallback.remove();
            return a5.y_2.a;
        };
    }
}
