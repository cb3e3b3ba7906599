package a2;

import java.util.concurrent.Callable;

/**
 * Stand-in for Room's (room-ktx CoroutinesRoom.execute) launched block under R8's name a2.g_2: on
 * the query dispatcher it runs the callable and resumes the waiting continuation with its result,
 * or with the exception it threw.
 */
public final class g_2 extends h5.j_2 implements p5.e_2 {
    private final Callable<?> callable;
    private final kotlinx.coroutines.CancellableContinuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public g_2(Callable<?> callable, kotlinx.coroutines.CancellableContinuation<?> continuation, f5.c_2 completion) {
        super(2, completion);
        this.callable = callable;
        this.continuation = (kotlinx.coroutines.CancellableContinuation<Object>) continuation;
    }

    @Override
    public f5.c_2 b(f5.c_2 completion, Object value) {
        return new g_2(callable, continuation, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((g_2) b((f5.c_2) f5.c_2.wrap(completion), scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            continuation.resumeWith(callable.call());
        } catch (Throwable thrown) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(thrown));
        }
        return kotlin.Unit.INSTANCE;
    }
}
