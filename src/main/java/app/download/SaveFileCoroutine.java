/*
 * Coroutine body that saves downloaded bytes through DownloadHelper.saveDownloadedFile. It passes
 * the activity, the URL and file name held in shared ObjectRef holders, and the byte array. create
 * copies the captured values into a new instance for a new continuation. applyPair creates one,
 * runs its body at once and returns Unit.
 */
package app.download;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.emulator.callbacks.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;

// Coroutine that hands the downloaded bytes to DownloadHelper for saving
public final class SaveFileCoroutine extends SuspendLambda implements Function2 {
    public final Activity activity;
    /**
     * The URL and name are read from their holders only when the body runs, so any write made to
     * them after construction is what gets saved.
     */
    public final ObjectRef urlRef;
    public final ObjectRef nameRef;
    /**
     * The array is passed on as-is, so changes to it before the body runs reach the saved file.
     */
    public final byte[] data;

    public SaveFileCoroutine(Activity activity, ObjectRef urlRef, ObjectRef nameRef, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.urlRef = urlRef;
        this.nameRef = nameRef;
        this.data = data;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SaveFileCoroutine(activity, urlRef, nameRef, data, continuation);
    }

    @Override
    public final Object applyPair(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SaveFileCoroutine coroutine = (SaveFileCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before anything is saved.
        kotlin.ResultKt.throwOnFailure(result);
        DownloadHelper helper = DownloadHelper.instance;
        DownloadHelper.saveDownloadedFile(activity, (String) urlRef.element, (String) nameRef.element, data);
        return Unit.INSTANCE;
    }
}
