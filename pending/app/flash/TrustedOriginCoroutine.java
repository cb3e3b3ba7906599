/*
 * Coroutine body that captures a LibraryScreen, a URL, an origin, a token and a TranslationCache.
 * When run, it calls LibraryScreen.report with the first four and the cache's translatedText, then
 * returns Unit. create copies every captured value onto a new instance for the given continuation,
 * and applyPair builds that instance, runs it and drops the body's result.
 */
package app.flash;

import app.emulator.callbacks.Function2;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.storage.TranslationCache;

public final class TrustedOriginCoroutine extends SuspendLambda implements Function2 {
    public final TranslationCache translation;
    public final String token;
    public final String url;
    public final LibraryScreen owner;
    public final String origin;

    public TrustedOriginCoroutine(LibraryScreen libraryScreen, String url, String origin, String token, TranslationCache translation, Continuation continuation) {
        super(2, continuation);
        this.owner = libraryScreen;
        this.url = url;
        this.origin = origin;
        this.token = token;
        this.translation = translation;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        String token = this.token;
        TranslationCache translation = this.translation;
        return new TrustedOriginCoroutine(this.owner, this.url, this.origin, token, translation, continuation);
    }

    @Override
    public final Object applyPair(Object scope, Object completion) {
        TrustedOriginCoroutine coroutine = (TrustedOriginCoroutine) create((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // translatedText is read from the cache when the body runs, not when the coroutine is
        // built, so report sees the value held at that moment.
        LibraryScreen.report(this.owner, this.url, this.origin, this.token, this.translation.translatedText);
        return Unit.INSTANCE;
    }
}
