/*
 * Coroutine body that adds a given local book to the upload server's shelf and then reports the
 * result through the file importer, passing the book title to Strings.tr. The body never suspends,
 * so invoke runs it to completion and returns Unit.
 */
package app.download;

import app.reader2.LocalBook;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileImportNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookUploadServer owner;

    public final LocalBook importItem;

    public FileImportNotifier(BookUploadServer bookUploadServer, LocalBook localBook, Continuation continuation) {
        super(2, continuation);
        this.owner = bookUploadServer;
        this.importItem = localBook;
    }

    /**
     * Builds a fresh instance with the same owner and book, bound to the given continuation; the
     * scope value is not used.
     */
    @Override
    public final Continuation create(Continuation<?> continuation, Object obj) {
        return new FileImportNotifier(this.owner, this.importItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileImportNotifier) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before either side effect happens.
        ResultKt.throwOnFailure(obj);
        BookUploadServer bookUploadServer = this.owner;
        // The shelf is updated before the message is posted, so a failure in the shelf call means
        // no message is posted.
        bookUploadServer.getBookShelf().k(this.importItem);
        bookUploadServer.getFileImporter().k(app.i18n.Strings.tr("\u5df2\u5bfc\u5165\uff1a%1$s", this.importItem.title));
        return Unit.INSTANCE;
    }
}
