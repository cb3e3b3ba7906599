/*
 * Coroutine body that posts the upload server's URL to its file importer, or the translated
 * fallback text when serverUrl returns null. It never suspends, so invoke runs it to completion
 * and returns Unit.
 */
package app.download;

import app.reader.ui2.LibraryCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WifiStartNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookUploadServer owner;

    public WifiStartNotifier(BookUploadServer bookUploadServer, Continuation continuation) {
        super(2, continuation);
        this.owner = bookUploadServer;
    }

    /**
     * Builds a new instance for the same owner, bound to the given continuation; the scope value
     * is not used.
     */
    @Override
    public final Continuation create(Continuation<?> continuation, Object obj) {
        return new WifiStartNotifier(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WifiStartNotifier) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is posted.
        ResultKt.throwOnFailure(obj);
        BookUploadServer bookUploadServer = this.owner;
        LibraryCallback libraryCallback = bookUploadServer.getFileImporter();
        // The URL is read at the moment the body runs, so it reflects the server state at that
        // time rather than at creation.
        String serverUrl = bookUploadServer.serverUrl();
        if (serverUrl == null) {
            serverUrl = app.i18n.Strings.tr("WiFi \u670d\u52a1\u5df2\u542f\u52a8");
        }
        libraryCallback.k(serverUrl);
        return Unit.INSTANCE;
    }
}
