/*
 * Opens the agent chat page in the browser's current WebView as a one-step coroutine body. invoke
 * makes a copy through b with a fresh continuation and runs it. invokeSuspend then sets the title
 * bar, registers a page-finished action carrying pendingUrl and hands the page data to
 * WebPagePresenterKt.loadChat, all without suspending.
 */
package app.browser;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.browser.callbacks.BrowserWebView;
import app.emulator.callbacks.Function2;
import app.reader.ui2.BrowserState;
import app.reader.ui2.PageFinishedAction;
import app.webview.PageInfo;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import text.StringUtils;

/** 在当前 WebView 中打开智能体对话页。 */
public final class ChatPageLoader extends SuspendLambda implements Function2 {
    public final WebPagePresenter owner;
    public final PageInfo pageData;
    public final String pendingUrl;

    public ChatPageLoader(WebPagePresenter webPagePresenter, PageInfo pageInfo, String str, Continuation continuation) {
        // The 2 is the lambda's arity, matching the two arguments of invoke.
        super(2, continuation);
        this.owner = webPagePresenter;
        this.pageData = pageInfo;
        this.pendingUrl = str;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new ChatPageLoader(this.owner, this.pageData, this.pendingUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the coroutine scope and the second the continuation; b builds a
        // new instance with the same owner, page and URL, so each call runs on its own copy.
        ChatPageLoader chatPageLoader = (ChatPageLoader) b((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        chatPageLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        WebPagePresenter webPagePresenter = owner;
        FragmentActivity activity = webPagePresenter.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        BrowserState browserState = webPagePresenter.state;
        BrowserWebView webView = browserState.getWebView();
        webPagePresenter.titleSink.update(app.i18n.Strings.tr("智能体对话"), "");
        BrowserWebView webView2 = browserState.getWebView();
        // The action is in place before loadChat is called.
        webView2.setOnPageFinishedAction(new PageFinishedAction(
                webView2, 12, pendingUrl));
        PageInfo pageInfo = this.pageData;
        String url = pageInfo.url;
        String title = pageInfo.title;
        // A blank page title, such as an empty or all-space string, falls back to the same
        // translated chat label used for the title bar.
        if (StringUtils.isBlank(title)) {
            title = app.i18n.Strings.tr("智能体对话");
        }
        WebPagePresenterKt.loadChat(webView2, lifecycleScope, url, title, pageInfo.isSecure, true, pageInfo, activity,
                webPagePresenter.state, webPagePresenter.chatStore, webView);
        return Unit.INSTANCE;
    }
}
