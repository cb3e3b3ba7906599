/*
 * Runs as a coroutine body that prepares download support for an activity and then hands the URL
 * held in a shared reference to a DownloadUrlRunnable on the main thread. The coroutine machinery
 * calls invoke, which builds a fresh instance through create and runs invokeSuspend once; nothing
 * here suspends.
 */
package app.download;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class PostToMainLooper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final Ref.ObjectRef urlRef;

    public PostToMainLooper(Activity activity, Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.urlRef = objectRef;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new PostToMainLooper(this.activity, this.urlRef, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostToMainLooper) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DownloadHelper downloadHelper = DownloadHelper.INSTANCE;
        // The URL is read from the reference only when the body runs, so a value stored into
        // urlRef.element after this lambda was built is the one used.
        String url = (String) this.urlRef.element;
        Activity activity = this.activity;
        DownloadSupport.prepare(activity);
        // Posting to the main looper puts the runnable on the UI thread whatever thread the
        // coroutine runs on; prepare has already finished on the coroutine's own thread before the
        // post.
        new Handler(Looper.getMainLooper()).post(new DownloadUrlRunnable(activity, url, null));
        return Unit.INSTANCE;
    }
}
