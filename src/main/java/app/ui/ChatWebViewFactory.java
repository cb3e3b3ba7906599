/*
 * Creates the chat WebView for an AiChatDialogFragment from a Context. It stores the view on the
 * fragment and sets the user agent, background, rounded clipping and full-size layout. It enables
 * scripting and storage, binds a FlashHost as the page's AndroidInterface object and loads the
 * bundled chat page. The FlashHost is also kept as the fragment's webViewSession. It receives
 * UrlOpenHandler kind 1 and WebViewResetAction kind 1, which both end by calling F() on the
 * fragment.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.download.UiEventHandler;
import app.flash.FlashHost;
import app.flash.UserAgentUtils;
import app.webclient.BaseWebViewClient;

public final class ChatWebViewFactory implements p5.c_2 {
    public final AiChatDialogFragment fragment;
    public final int backgroundColor;
    public final float cornerRadius;

    public ChatWebViewFactory(AiChatDialogFragment fragment, int backgroundColor, float cornerRadius) {
        this.fragment = fragment;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object k(Object value) {
        Context context = (Context) value;
        AiChatDialogFragment aiChatDialogFragment = this.fragment;
        q5.j_2.f("this$0", aiChatDialogFragment);
        q5.j_2.f("context", context);
        WebView webView = new WebView(context);
        // The fragment keeps this reference, and WebViewResetAction kind 0 reads it back later.
        aiChatDialogFragment.webView = webView;
        WebSettings settings = webView.getSettings();
        String userAgentString = webView.getSettings().getUserAgentString();
        q5.j_2.e("getUserAgentString(...)", userAgentString);
        // The agent is derived from the WebView's own default string, so it keeps the platform
        // part, without the WebView markers.
        settings.setUserAgentString(UserAgentUtils.INSTANCE.debrand(userAgentString));
        webView.setBackgroundColor(this.backgroundColor);
        // Clipping to the outline from RoundOutlineProvider rounds the page's corners by
        // cornerRadius.
        webView.setClipToOutline(true);
        float radius = this.cornerRadius;
        webView.setOutlineProvider(new RoundOutlineProvider(radius));
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // When the page's renderer is lost, BaseWebViewClient reports it to the fragment's
        // onChatRendererLost.
        webView.setWebViewClient(new BaseWebViewClient(new UiEventHandler(1, aiChatDialogFragment, AiChatDialogFragment.class, "onChatRendererLost", "onChatRendererLost(Landroid/webkit/WebView;)V", 0, 3)));
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // -1 is WebSettings.LOAD_DEFAULT.
        webView.getSettings().setCacheMode(-1);
        // The coroutine scope comes from a new LifecycleOwnerHolder, also stored as the fragment's
        // lifecycleObserver. FlashHost work runs in that owner's lifecycle, not the fragment's.
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(aiChatDialogFragment.lifecycleObserver = new LifecycleOwnerHolder(0));
        UrlOpenHandler urlOpenHandler = new UrlOpenHandler(aiChatDialogFragment, 1);
        WebViewResetAction webViewResetAction = new WebViewResetAction(aiChatDialogFragment, 1);
        ChatHostCallback chatHostCallback = new ChatHostCallback(aiChatDialogFragment);
        // The interface is added before loadUrl because injected objects only become visible to
        // pages loaded after the call.
        webView.addJavascriptInterface(aiChatDialogFragment.webViewSession = new FlashHost(scope, webView, aiChatDialogFragment.agentId, aiChatDialogFragment.model, aiChatDialogFragment.apiKey, urlOpenHandler, webViewResetAction, chatHostCallback, false, aiChatDialogFragment.repository, aiChatDialogFragment.context, aiChatDialogFragment.ttsService, aiChatDialogFragment.browserState, aiChatDialogFragment.ttsViewModel, aiChatDialogFragment.chatManager, 33024), "AndroidInterface");
        // The page is loaded from the app's assets folder.
        webView.loadUrl("file:///android_asset/chat.html");
        return webView;
    }
}
