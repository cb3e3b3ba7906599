/*
 * Coroutine block that calls create() on the stored ScanQrPermissionAction unless skipDismiss is
 * set. h receives the scope and continuation, builds a fresh copy through b, then runs the body in
 * p with Unit.
 */
package app.reader.ui2;

public final class ConditionalDismiss extends h5.j_2 implements p5.e_2 {
    public final boolean skipDismiss;
    public final ScanQrPermissionAction callback;

    public ConditionalDismiss(boolean skipDismiss, ScanQrPermissionAction cb, f5.c_2 continuation) {
        super(2, continuation);
        this.skipDismiss = skipDismiss;
        this.callback = cb;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        ScanQrPermissionAction callback = this.callback;
        return new ConditionalDismiss(skipDismiss, callback, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ConditionalDismiss dismiss = (ConditionalDismiss) b((f5.c_2) obj2, coroutineScope);
        kotlin.Unit unit = a5.y_2.a;
        dismiss.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure passed in is rethrown before the callback can run. With skipDismiss true the
        // body only returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        if (!this.skipDismiss) this.callback.create();
        return a5.y_2.a;
    }
}
