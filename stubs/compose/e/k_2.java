package e;

/** Stand-in for activity-compose's LaunchedEffect block under its R8 name: the back callback follows the enabled flag. */
public final class k_2 extends h5.j_2 implements app.emulator.callbacks.Function2 {
    private final m callback;
    private final boolean enabled;

    public k_2(m callback, boolean enabled, f5.c_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public f5.c_2 b(f5.c_2 completion, Object value) {
        return new k_2(callback, enabled, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((k_2) b((f5.c_2) completion, scope)).invokeSuspend(a5.y_2.a);
    }

    @Override
    public Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        callback.setEnabled(enabled);
        return a5.y_2.a;
    }
}
