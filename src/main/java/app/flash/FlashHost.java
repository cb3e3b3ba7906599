package app.flash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.java.KoinJavaComponent;

import aiprovider.serializers.AiProviderInfo;
import aiprovider.serializers.AppSettings2;
import app.browser.callbacks.BrowserWebView;
import app.reader.PlaybackViewModel;
import app.reader.ui2.BrowserState;
import app.storage.AppDatabase;
import app.storage.TypedHolder2;
import app.translate.AiError;
import app.translate.ChatMessage;
import app.translate.LlmProvider;
import app.webview.PageInfo;
import kotlin.Unit;
import settings.ProviderSettings;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import zaltero.AiCssToolResult;
import zaltero.AiPageSnapshot;
import zaltero.AiPageSource;

/**
 * The script bridge of the AI chat page (assets/chat.html), which the chat dialog's WebView holds
 * as "AndroidInterface": the page asks its questions about the page of the tab (a PageInfo
 * snapshot) through it, the question goes with the page's title, address and text and the turns
 * before it to the AI provider (LlmProvider.streamChat), and the answer is handed to the page as it
 * streams in through the page functions that the first commit's chat lambdas call (TypedHolder2:
 * startMessageStream, receiveMessageFromAndroid(text, true, done), showAiErrorMessage,
 * showAiMissingKeyMessage). The page's links, its saved questions button and its
 * close button go to the dialog's handlers.
 */
public final class FlashHost {
    public final androidx.lifecycle.LifecycleCoroutineScope scope;
    public WebView webView;
    public final String agentId;
    public final String model;
    public final String apiKey;
    /** The page's link, handed to the dialog (UrlOpenHandler). */
    public final p5.c_2 openLink;
    /** The page's close button (WebViewResetAction). */
    public final p5.a_2 close;
    /** Opens the dialog's panel over the chat with the given title (ChatHostCallback). */
    public final p5.c_2 hostCallback;
    public final boolean agentMode;
    public final PageInfo pageInfo;
    public final Context context;
    public final ScriptListener listener;
    public final BrowserState browserState;
    public final PlaybackViewModel playbackViewModel;
    public final BrowserWebView chatManager;

    private final LlmProvider provider = new LlmProvider();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The questions asked and the answers given so far, oldest first (the page's thread and the HTTP client's use it). */
    private final List<ChatMessage> turns = new ArrayList<>();
    /** Runs the chat page's functions (the first commit's chat lambdas) in the chat's scope. */
    public final TypedHolder2 messages;
    /** The AI's inspections of the tab's page; the CSS patches are checked against the last one. */
    public final AiPageSnapshot snapshot = new AiPageSnapshot(UUID.randomUUID().toString());
    /** The CSS patches applied to the tab's page and not saved yet, by patch id. */
    public final Map<String, PendingCssPatch> pendingPatches = new ConcurrentHashMap<>();
    private AiPageSource pageSource;
    /** The app's database, where the chat's answered questions are kept. */
    public final kotlin.Lazy<AppDatabase> databaseLazy = KoinJavaComponent.inject(AppDatabase.class);

    /** The mask names the arguments the caller left to their defaults; every one is given here. */
    public FlashHost(androidx.lifecycle.LifecycleCoroutineScope scope, WebView webView, String agentId, String model, String apiKey,
            p5.c_2 openLink, p5.a_2 close, p5.c_2 hostCallback, boolean agentMode, PageInfo pageInfo, Context context,
            ScriptListener listener, BrowserState browserState, PlaybackViewModel playbackViewModel, BrowserWebView chatManager,
            int mask) {
        this.scope = scope;
        this.webView = webView;
        this.agentId = agentId;
        this.model = model;
        this.apiKey = apiKey;
        this.openLink = openLink;
        this.close = close;
        this.hostCallback = hostCallback;
        this.agentMode = agentMode;
        this.pageInfo = pageInfo;
        this.context = context;
        this.listener = listener;
        this.browserState = browserState;
        this.playbackViewModel = playbackViewModel;
        this.chatManager = chatManager;
        this.messages = new TypedHolder2(webView, scope, null);
    }

    /** The page's title and address, as JSON, for the chat page's heading. */
    @JavascriptInterface
    public String getPageInfo() {
        try {
            return new JSONObject().put("title", pageInfo == null ? "" : pageInfo.title)
                    .put("url", pageInfo == null ? "" : pageInfo.url).toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }

    /** The provider and model the answers come from, as JSON (read again after the settings change). */
    @JavascriptInterface
    public String getAiConfig() {
        AiProviderInfo current = provider.getAppSettings().currentProvider();
        List<String> providers = new ArrayList<>();
        for (AiProviderInfo each : provider.getAppSettings().getProviders()) {
            providers.add(each.name);
        }
        return kotlinx.serialization.json.Json.Default.encodeToString(AiProviderWebConfigSerializer.INSTANCE,
                new ActionItem(current.name, current.selectedModel.isEmpty() ? model : current.selectedModel, providers));
    }

    /** Asks the question about the page; the answer goes to the page as it streams in. */
    @JavascriptInterface
    public void sendMessage(String question) {
        String title = pageInfo == null ? "" : pageInfo.title;
        String url = pageInfo == null ? "" : pageInfo.url;
        List<ChatMessage> request = new ArrayList<>();
        request.add(new ChatMessage("system", "Answer the question about the web page \"" + title + "\" (" + url
                + "), whose text is the next message.", null, null));
        request.add(new ChatMessage("system", pageInfo == null ? "" : pageInfo.text, null, null));
        ChatMessage asked = new ChatMessage("user", question, null, null);
        synchronized (turns) {
            request.addAll(turns);
            turns.add(asked);
        }
        request.add(asked);
        StringBuilder reply = new StringBuilder();
        // The page opens the answer's place first; the question goes out once it has.
        messages.startMessageStream(() -> {
            provider.streamChat(request, new app.emulator.callbacks.Function1() {
                @Override
                public Object apply2(Object chunk) {
                    synchronized (reply) {
                        reply.append((String) chunk);
                    }
                    messages.receiveMessageChunk((String) chunk);
                    return Unit.INSTANCE;
                }
            }, () -> {
                ChatMessage answer;
                synchronized (reply) {
                    answer = new ChatMessage("assistant", reply.toString(), null, null);
                }
                synchronized (turns) {
                    turns.add(answer);
                }
                messages.receiveMessage();
                // The answered question is kept for the chat's saved panel (on the page's address).
                AiProviderInfo current = provider.getAppSettings().currentProvider();
                ProviderSettings settings = new ProviderSettings(current.id, current.selectedModel);
                A5.E_2.u(scope, Dispatchers.getIO(), 0, (s, c) -> InsertRecordKt.InsertRecord(this, url, settings, question,
                        answer.content, "", "chat", title, (Continuation) c), 2);
                return Unit.INSTANCE;
            }, new app.emulator.callbacks.Function1() {
                @Override
                public Object apply2(Object error) {
                    AiError failure = (AiError) error;
                    if (failure.kind == app.translate.ErrorKind.MissingKey) {
                        messages.showMissingKey(provider.getAppSettings().currentProvider().name);
                    } else {
                        messages.showError(failure.message);
                    }
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        });
    }

    @JavascriptInterface
    public void openLink(String url) {
        main.post(() -> openLink.k(url));
    }

    /** The page's saved questions button: the dialog's panel of saved queries opens. */
    @JavascriptInterface
    public void openPanel(String title) {
        main.post(() -> hostCallback.k(title));
    }

    @JavascriptInterface
    public void close() {
        main.post(close::d);
    }

    /** The chat page's Save on a patch's card: the patch becomes a user script for its page. */
    @JavascriptInterface
    public void saveAiPatch(String previewId) {
        A5.E_2.u(scope, Dispatchers.getMain(), 0, (s, c) -> SavePatchToScriptKt.SavePatchToScript(this, previewId, (Continuation) c), 2);
    }

    /** The chat page's Remove on a patch's card: the patch leaves the page (and its refresh replay). */
    @JavascriptInterface
    public void removeAiPatch(String patchId) {
        A5.E_2.u(scope, Dispatchers.getMain(), 0, (s, c) -> RemovePatchJobKt.removePatch(this, patchId, (Continuation) c), 2);
    }

    /** The chat page's Clear all: every AI patch leaves the page. */
    @JavascriptInterface
    public void clearAiPatches() {
        A5.E_2.u(scope, Dispatchers.getMain(), 0, (s, c) -> ClearAllPatchesKt.ClearAllPatches(this, (Continuation) c), 2);
    }

    /**
     * The tab's page as the AI changes it (AgentDependencyFactory kind 1); its patches are kept for
     * refreshes unless the tab is incognito.
     */
    public synchronized AiPageSource aiPageSource() {
        if (pageSource == null) {
            pageSource = (AiPageSource) new AgentDependencyFactory(this, 1).create();
        }
        return pageSource;
    }

    /** The settings whose sites' own lists of user scripts a saved patch joins. */
    public AppSettings2 dao() {
        return KoinJavaComponent.get(AppSettings2.class);
    }

    /** A patch job's outcome, for the log (the page hears it through messages). */
    public void reportResult(String dispatchId, String requestId, String type, AiCssToolResult result) {
        Log.i("FlashHost", type + " " + requestId + ": " + result);
    }

    /** Stops the answer being read and lets the view go; the page's later calls do nothing. */
    public void release() {
        if (provider.job != null) {
            provider.job.cancel();
        }
        WebView view = webView;
        webView = null;
        if (view != null) {
            view.removeJavascriptInterface("AndroidInterface");
        }
    }
}
