package a2;

import java.util.concurrent.Callable;

/**
 * Stand-in for Room's (room-ktx CoroutinesRoom.execute) transaction block under R8's name a2.f_2:
 * run on the transaction dispatcher, it gives the callable's result.
 */
public final class f_2 extends h5.j_2 implements p5.e_2 {
    private final Callable<?> callable;

    public f_2(Callable<?> callable, f5.c_2 completion) {
        super(2, completion);
        this.callable = callable;
    }

    @Override
    public f5.c_2 b(f5.c_2 completion, Object value) {
        return new f_2(callable, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((f_2) b((f5.c_2) f5.c_2.wrap(completion), scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            return callable.call();
        } catch (Exception thrown) {
            throw f_2.<RuntimeException>rethrow(thrown);
        }
    }

    /** Throws the callable's exception as it is (Kotlin has no checked exceptions). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
