package app.ui.compose;

/**
 * The popup's content lambda (kind 2; Compose's Popup wraps its content so that the newest one is
 * composed) under the name app/util2 AppUtils3.2 makes it by: it composes the composable the state
 * holds now.
 */
public class StateContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final runtime.MutableState content;
    public final int kind;

    public StateContent(runtime.MutableState content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        U.Lambdas.invokeComposable(content.getValue(), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
