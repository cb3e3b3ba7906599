/*
 * Coroutine body that hands a prompt and a page snapshot to the browser activity's
 * WebPagePresenter. g creates a fresh instance holding both arguments and runs p on it at once. p
 * checks the two values and launches a SubmitPromptTask in a scope taken from the presenter's
 * scopeOwner, returning Unit without waiting for the task.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.BrowserActivity;

public final class PromptSubmitCoroutine extends h5.j_2 implements p5.f_2 {
    public String prompt;
    public app.webview.PageInfo snapshot;
    public final BrowserActivity activity;

    public PromptSubmitCoroutine(final BrowserActivity browserActivity, f5.c_2 continuation) {
        super(3, continuation);
        this.activity = browserActivity;
    }

    @Override
    public final Object g(final Object obj, final Object obj2, final Object obj3) {
        String promptText = (String) obj;
        app.webview.PageInfo pageInfo = (app.webview.PageInfo) obj2;
        f5.c_2 continuation = (f5.c_2) obj3;
        // A new instance per call keeps prompt and snapshot tied to one invocation; the fields of
        // the instance that received g stay untouched.
        PromptSubmitCoroutine promptSubmitCoroutine = new PromptSubmitCoroutine(this.activity, continuation);
        promptSubmitCoroutine.prompt = promptText;
        promptSubmitCoroutine.snapshot = pageInfo;
        kotlin.Unit unit = a5.y_2.a;
        promptSubmitCoroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failed Result, before any field is read.
        kotlin.ResultKt.throwOnFailure(obj);
        String promptText = this.prompt;
        app.webview.PageInfo pageSnapshot = this.snapshot;
        int stable = BrowserActivity.$stable;
        app.browser.WebPagePresenter presenter = this.activity.getWebPagePresenter();
        presenter.getClass();
        q5.j_2.f("prompt", promptText);
        q5.j_2.f("snapshot", pageSnapshot);
        A5.E_2.u(androidx.lifecycle.X_2.h(presenter.scopeOwner), null, 0,
                new app.browser.SubmitPromptTask(presenter, pageSnapshot, promptText, null), 3);
        return a5.y_2.a;
    }
}
