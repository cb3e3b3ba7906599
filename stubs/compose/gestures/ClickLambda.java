package gestures;

/**
 * A click handler lambda that R8 merged under this name; app/util2 AppUtils3.2 makes kind 11, which
 * runs the action it holds (the saved page's delete action, a function of no arguments).
 */
public class ClickLambda implements app.emulator.callbacks.Factory {
    public final int kind;
    public final Object action;

    public ClickLambda(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object create() {
        U.Lambdas.invoke(action);
        return kotlin.Unit.INSTANCE;
    }
}
