/*
 * Coroutine body that captures a LibraryScreen, a URL, a trusted origin, a top URL and a token,
 * and when run passes all five to LibraryScreen.report, then completes with Unit. create copies
 * the captured values onto a fresh instance bound to the given continuation, and applyPair builds
 * that instance and runs invokeSuspend on it at once.
 */
package app.flash;

import app.emulator.callbacks.Function2;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ReportCoroutine extends SuspendLambda implements Function2 {
    public final String token;
    public final String topUrl;
    public final String trustedOrigin;
    public final String url;
    public final LibraryScreen owner;

    public ReportCoroutine(LibraryScreen libraryScreen, String url, String trustedOrigin, String topUrl, String token, Continuation continuation) {
        super(2, continuation);
        this.owner = libraryScreen;
        this.url = url;
        this.trustedOrigin = trustedOrigin;
        this.topUrl = topUrl;
        this.token = token;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        String topUrl = this.topUrl;
        String token = this.token;
        return new ReportCoroutine(this.owner, this.url, this.trustedOrigin, topUrl, token, continuation);
    }

    @Override
    public final Object applyPair(Object scope, Object completion) {
        ReportCoroutine coroutine = (ReportCoroutine) create((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped and Unit is returned in its place. The body
        // shown always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine resumed with a failed Result rethrows that failure here, so report is never
        // called.
        kotlin.ResultKt.throwOnFailure(result);
        LibraryScreen.report(this.owner, this.url, this.trustedOrigin, this.topUrl, this.token);
        return Unit.INSTANCE;
    }
}
