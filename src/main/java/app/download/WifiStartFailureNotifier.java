/*
 * Coroutine body that reports a throwable through the owner's file importer, passing to Strings.tr
 * either the throwable's message or, when that is null, its simple class name. It never suspends
 * and returns Unit.
 */
package app.download;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WifiStartFailureNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable cause;
    public final BookUploadServer owner;

    public WifiStartFailureNotifier(BookUploadServer bookUploadServer, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.owner = bookUploadServer;
        this.cause = th;
    }

    /**
     * Builds a new instance with the same owner and cause, bound to the given continuation; the
     * scope value is not used.
     */
    @Override
    public final Continuation create(Continuation<?> continuation, Object obj) {
        return new WifiStartFailureNotifier(this.owner, this.cause, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WifiStartFailureNotifier) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, and no report is made.
        ResultKt.throwOnFailure(obj);
        // E.g. an IllegalStateException created without a message is reported as
        // IllegalStateException.
        String message = this.cause.getMessage();
        this.owner.getFileImporter().k(app.i18n.Strings.tr("WiFi \u4f20\u4e66\u542f\u52a8\u5931\u8d25\uff1a%1$s", message == null ? this.cause.getClass().getSimpleName() : message));
        return Unit.INSTANCE;
    }
}
