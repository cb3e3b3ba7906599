/*
 * Suspend body that does nothing: it only rethrows a failed result and otherwise returns null.
 */
package app.flash;

public final class NoOpSuspend extends h5.j_2 implements p5.g_2 {

    public NoOpSuspend(int i, f5.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first three arguments are ignored; only the continuation in obj4 is used.
        new NoOpSuspend(4, (f5.c_2) obj4).p(a5.y_2.a);
        return null;
    }

    @Override
    public final Object p(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
        return null;
    }
}
