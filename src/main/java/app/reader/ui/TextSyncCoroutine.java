/*
 * Copies a given string into a shared state holder and, unless y5.k_2.x0 returns true for it,
 * passes it to onValueChanged, all in one coroutine step that never suspends.
 */
package app.reader.ui;

public final class TextSyncCoroutine extends h5.j_2 implements p5.e_2 {
    public final U.W_2 $inputView$delegate;
    public final String $text;
    public final p5.c_2 $onValueChanged;

    public TextSyncCoroutine(U.W_2 inputView, String text, p5.c_2 onValueChanged, f5.c_2 continuation) {
        super(2, continuation);
        this.$inputView$delegate = inputView;
        this.$text = text;
        this.$onValueChanged = onValueChanged;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new TextSyncCoroutine(this.$inputView$delegate, this.$text, this.$onValueChanged, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Each invocation builds a fresh instance bound to the continuation through b and runs
        // that instance's p with Unit, so the receiving instance never runs the body itself.
        TextSyncCoroutine coroutine = (TextSyncCoroutine) b((f5.c_2) continuation, coroutineScope);
        kotlin.Unit unit = a5.y_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        U.W_2 inputView = $inputView$delegate;
        // The holder is written only when its value is not equal to $text, so an equal value is
        // left as it is.
        if (!q5.j_2.a(inputView.getValue(), $text)) {
            inputView.setValue($text);
        }
        if (!y5.k_2.x0($text)) {
            $onValueChanged.k($text);
        }
        return a5.y_2.a;
    }
}
