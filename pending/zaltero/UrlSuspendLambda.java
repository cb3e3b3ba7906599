/*
 * Two-argument lambda that reads the current URL of the source's webView. b makes a fresh instance
 * bound to a new continuation. h casts its arguments, builds that instance and runs p, and p
 * returns the URL.
 */
package zaltero;

public final class UrlSuspendLambda extends h5.j_2 implements p5.e_2 {
    public final AiPageSource source;

    public UrlSuspendLambda(AiPageSource aiPageSource, f5.c_2 continuation) {
        super(2, continuation);
        this.source = aiPageSource;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new UrlSuspendLambda(this.source, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((UrlSuspendLambda) b((f5.c_2) obj2, (kotlinx.coroutines.CoroutineScope) obj)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed value carries a failure, before the URL is
        // read.
        kotlin.ResultKt.throwOnFailure(obj);
        String url = this.source.webView.getUrl();
        // A null URL is returned as an empty string, so the result is never null.
        return url == null ? "" : url;
    }
}
