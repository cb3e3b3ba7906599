/*
 * Coroutine body that, for the owning LibraryScreen, reads the web view's translate API and
 * current URL and returns a Pair of that API and the view model's translation state for the URL.
 * create rebuilds it for a new continuation, and applyPair creates it and runs it at once,
 * returning the pair itself rather than Unit.
 */
package app.flash;

import app.emulator.callbacks.Function2;
import app.reader.TranslateApi;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class TranslateCoroutine extends SuspendLambda implements Function2 {
    public final LibraryScreen owner;

    public TranslateCoroutine(LibraryScreen libraryScreen, Continuation continuation) {
        super(2, continuation);
        this.owner = libraryScreen;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TranslateCoroutine(this.owner, completion);
    }

    @Override
    public final Object applyPair(Object scope, Object completion) {
        return ((TranslateCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        LibraryScreen libraryScreen = this.owner;
        TranslateApi translateApi = libraryScreen.webView.getTranslateApi();
        String url = libraryScreen.webView.getUrl();
        // A page with no URL yet is looked up under the empty string, so getTranslationState never
        // receives null.
        if (url == null) {
            url = "";
        }
        return new Pair(translateApi, libraryScreen.getViewModel().getTranslationState(url));
    }
}
