/*
 * Runs one deferred job chosen by kind, reading its inputs from four untyped slots that a
 * constructor filled. Kind 2 escapes collected text and hands it to a script run in a WebView.
 * Kinds 4 and 6 first check that the session or capture they belong to is still the active one and
 * return early if not. Kind 7 validates and saves an edited home shortcut. The default branch ends
 * a page-turn animation and schedules its next step on the reader controller.
 */
package app.download;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.ViewGroupOverlay;
import android.view.ViewOverlay;
import android.webkit.WebView;

import com.quaralio.R;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import K.AuthSession;
import K1.CapturedUrl;
import W3.CaptureToken;
import X4.ElemHideScript;
import kotlin.Result;
import a5.ResultUtils;
import kotlin.Unit;
import app.embed.FlashCallbacks;
import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.RecentBookmark;
import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.ValueSupplier;
import app.browser.coroutines.Completion;
import app.call.CallState;
import app.emulator.EmulatorCore;
import app.emulator.EmulatorException;
import app.emulator.SaveCallback;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.flash.CaptureRecord;
import app.flash.ConfigLoader;
import app.flash.FlashCaptureManager;
import app.flash.FrameContext;
import app.flash.NavigationRecord;
import app.flash.PatchPayload;
import app.flash.RecordEntry;
import app.flash.FlashNativeManager;
import app.flash.WebPlayerSession;
import app.reader2.EpubReaderController;
import app.reader2.TurnDrawable;
import app.result.ResultKt;
import app.screenshot.ScreenshotHelper;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import n1.LayoutEditorHolder;
import kotlin.jvm.internal.Ref.BooleanRef;
import q5.Intrinsics;
import rs.rallavio.NativeFlashBridgeService;
import text.StringMatchUtilsKt;
import text.StringUtils;
import kotlin.text.StringsKt;

import org.json.JSONObject;

// The rest of TaskRunnable (see TaskRunnable.java in src/main/java, which holds kinds 0, the home page load, 1, the icon swap, 3, the Flash filter answer, 5, the Flash
// player's translation setting, and 8, the emulator save result): the kinds whose targets are not in the build yet. It is not compiled; each part joins
// the class in src/main/java when its targets come back.
// Runnable whose work is chosen by kind; the four objects hold the values captured for that kind
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; set once by a constructor.
     */
    public final int kind;

    /**
     * The object the branch works on: the script, player session, capture manager or config
     * loader, or the view overlay for the default branch.
     */
    public final Object subject;

   /**
    * The WebView that runs the script, the dispatcher, the capture token, the shortcut's new URL,
    * or the page bitmap, by kind.
    */
   public final Object payload;

  /**
   * The selector string, auth session, capture record, shortcut's current URL, or reader
   * controller, by kind.
   */
  public final Object label;
   /**
    * The collected text, record entry, completion, cleaned shortcut name, or turn drawable, by
    * kind.
    */
   public final Object callback;

    @Override // java.lang.Runnable
    public void run() {
        // checked exceptions (e.g. from new URI) are rethrown unchanged
        try {
        switch (kind) {
            // Builds one script: the lazily loaded base script, then a call
            // elemhideForSelector(label, text, 0), with the text escaped for a double-quoted
            // JavaScript string.
            case 2:
                ElemHideScript elemHideScript = (ElemHideScript) subject;
                Intrinsics.checkNotNullParameter("this$0", elemHideScript);
                StringBuilder append = new StringBuilder((String) elemHideScript.lazyScript.getValue()).append("\n\nelemhideForSelector(\"").append((String) label).append("\", \"");
                StringBuilder sb = (StringBuilder) callback;
                String sb4 = sb.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", sb4);
                // Escapes character by character: quote, apostrophe and backslash get a leading
                // backslash, and newline and carriage return become backslash-n and backslash-r,
                // so a, quote, b, newline turns into a, backslash, quote, b, backslash, n.
                StringBuilder sb3 = new StringBuilder();
                int length = sb4.length();
                for (int i = 0; i < length; i++) {
                    char charAt = sb4.charAt(i);
                    if (charAt != '\"' && charAt != '\'' && charAt != '\\') {
                        if (charAt == '\n') {
                            sb3.append("\\n");
                        } else if (charAt == '\r') {
                            sb3.append("\\r");
                        } else {
                            sb3.append(charAt);
                        }
                    } else {
                        sb3.append('\\');
                        sb3.append(charAt);
                    }
                }
                String sb5 = sb3.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", sb5);
                // The separator tokens are swapped for U+2028 and U+2029 only after escaping, so
                // the loop above never sees those two characters.
                String replace = StringMatchUtilsKt.replace(StringMatchUtilsKt.replace(sb5, ElemHideScript.LINE_SEPARATOR_TOKEN, "\u2028"), ElemHideScript.PARAGRAPH_SEPARATOR_TOKEN, "\u2029");
                // Passing null as the callback means the script's result is discarded.
                String append2 = append.append(replace).append("\", 0)").toString();
                ((WebView) payload).evaluateJavascript(append2, null);
                return;

            // Does nothing unless the session is not disposed, this record is still its active
            // one, and the cache's throttleRate still equals the record's startMillis, so a late
            // task for an older record is dropped.
            case 4:
                WebPlayerSession webPlayerSession = (WebPlayerSession) subject;
                Intrinsics.checkNotNullParameter("this$0", webPlayerSession);
                RecordEntry recordEntry = (RecordEntry) callback;

                AuthSession authSession = (AuthSession) label;
                ActionDispatcher actionDispatcher = (ActionDispatcher) payload;
                if (webPlayerSession.activeSession != recordEntry || webPlayerSession.disposed || webPlayerSession.responseCache.throttleRate != recordEntry.startMillis) {
                    return;
                }
                // Clearing the active record first means a second task for the same record returns
                // at the guard above.
                webPlayerSession.activeSession = null;
                ScreenshotHelper screenshotHelper = webPlayerSession.scheduler;

                // getClass() only makes a null scheduler fail with NullPointerException before its
                // fields are read.
                screenshotHelper.getClass();
                // Only the first pass for this auth session sets an expiry, the owner supplier's
                // value plus 30000; a supplier value of 1000 gives 31000. Later passes see
                // expiresAt set and skip the dispatch.
                if (screenshotHelper.extra == authSession && authSession.expiresAt == null) {
                    authSession.expiresAt = ((Number) ((ValueSupplier) screenshotHelper.owner).create()).longValue() + 30000;
                    // Sends the descriptor of each pending load, in the map's value order, to the
                    // dispatcher as one list.
                    Collection values = webPlayerSession.pendingLoads.values();
                    Intrinsics.checkNotNullExpressionValue("<get-values>(...)", values);
                    Iterable<PatchPayload> iterable = (Iterable) values;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PatchPayload patchPayload : iterable) {
                        arrayList.add(patchPayload.descriptor);
                    }
                    actionDispatcher.apply2((Object) arrayList);


                    // Schedules an ActionRunnable of kind 24 for the same auth session on the main
                    // handler, 30 seconds later.
                    webPlayerSession.mainHandler.postDelayed(new ActionRunnable(webPlayerSession, 24, authSession), 30000L);
                }
                return;

            // Finishes a capture: completion gets either a URL through onUrl or a call to onEmpty,
            // and each is invoked only while completion.isActive() returns true.
            case 6:
                FlashCaptureManager flashCaptureManager = (FlashCaptureManager) subject;
                Completion completion = (Completion) callback;

                CaptureRecord captureRecord = (CaptureRecord) label;
                CaptureToken captureToken = (CaptureToken) payload;
                Intrinsics.checkNotNullParameter("this$0", flashCaptureManager);
                Intrinsics.checkNotNullParameter("$completion", completion);
                Intrinsics.checkNotNullParameter("$item", captureRecord);
                // A completion that is no longer the active capture belongs to an earlier request,
                // so the task ends without touching it.
                if (flashCaptureManager.activeCapture != completion) {
                    return;
                }
                flashCaptureManager.activeCapture = null;
                // If isCaptureAllowed() is false, the generation changed, or the web view moved to
                // another URL since the record was taken, the frame registry is reset and the
                // completion gets onEmpty.
                if (!flashCaptureManager.isCaptureAllowed() || flashCaptureManager.generation != captureRecord.version || !Intrinsics.areEqual(flashCaptureManager.webView.getUrl(), captureRecord.topUrl)) {
                    flashCaptureManager.frameRegistry.reset();
                    if (completion.isActive()) {
                        ((Factory) completion.onEmpty).create();
                    }
                    return;
                }
                // For the main frame, a paused manager, or any known frame missing from the
                // record's seenKeys or seenValues, resets the registry and returns without
                // invoking either completion callback.
                if (captureRecord.isMainFrame) {
                    if (flashCaptureManager.paused) {
                        flashCaptureManager.frameRegistry.reset();
                        completion.isActive();
                        return;
                    }
                    Collection values2 = flashCaptureManager.frames.values();
                    Intrinsics.checkNotNullExpressionValue("<get-values>(...)", values2);
                    Collection collection = (Collection) values2;
                    if (!collection.isEmpty()) {
                        for (NavigationRecord navigationRecord : (Iterable<NavigationRecord>) collection) {
                            if (!captureRecord.seenKeys.contains(navigationRecord) || !captureRecord.seenValues.containsKey(navigationRecord)) {
                                flashCaptureManager.frameRegistry.reset();
                                completion.isActive();
                                return;
                            }
                        }
                    }
                }
                // A reusable URL comes only from the state whose lastEvent is this very token.
                // That event and the pending map are cleared before the other checks, so the token
                // is used up even when they fail.
                CallState callState = flashCaptureManager.frameRegistry;
                BrowserWebView browserWebView3 = flashCaptureManager.webView;
                String url = browserWebView3.getUrl();
                long j = flashCaptureManager.generation;
                callState.getClass();
                CapturedUrl capturedUrl = null;
                if (callState.lastEvent == captureToken) {
                    callState.lastEvent = null;
                    ((LinkedHashMap) callState.pending).clear();
                    // The URL is taken only when the state is not finished, the supplier's value
                    // is below the token's deadline, the weak reference still holds this web view,
                    // and the frame's topUrl and expires match the current URL and generation.
                    if (!callState.finished && ((Number) ((ValueSupplier) callState.call).create()).longValue() < captureToken.deadline && ((WeakReference) callState.throttleRate).get() == browserWebView3) {
                        FrameContext frameContext = (FrameContext) captureToken.frame;
                        if (Intrinsics.areEqual(url, frameContext.topUrl) && j == frameContext.expires && CallState.canReuse(frameContext)) {
                            String str4 = frameContext.player;
                            // A malformed player string makes new URI throw URISyntaxException,
                            // which leaves run through the catch below.
                            URI uri = new URI(str4);
                            if (uri.getRawQuery() == null) {
                                uri.getRawFragment();
                            }
                            capturedUrl = new CapturedUrl(str4);
                        }
                    }
                }
                if (capturedUrl == null) {
                    if (completion.isActive()) {
                        ((Factory) completion.onEmpty).create();
                    }
                } else {
                    String str3 = capturedUrl.url;
                    if (completion.isActive()) {
                        ((Function1) completion.onUrl).apply2((Object) str3);
                    }
                }
                return;
            case 7:

                // Saves an edited home shortcut: label holds its current URL, callback the new
                // name and payload the new URL. Nothing happens until the loader is ready.
                ConfigLoader configLoader = (ConfigLoader) subject;
                String str5 = (String) callback;
                Intrinsics.checkNotNullParameter("$cleanName", str5);
                if (!configLoader.isReady()) {
                    return;
                }
                BrowserWebView browserWebView4 = configLoader.webView;
                // The checks run in the order current URL, name, new URL, and the first blank one
                // shows its own toast and stops the save.
                if (((String) label) == null || StringUtils.isBlank((String) label)) {
                    ResultKt.showToastMessage(browserWebView4.getContext(),
                            app.i18n.Strings.tr("未找到快捷方式"));
                    return;
                }
                if (StringUtils.isBlank(str5)) {
                    ResultKt.showToastMessage(browserWebView4.getContext(),
                            app.i18n.Strings.tr("请输入名字"));
                    return;
                }
                if (((String) payload) == null || StringUtils.isBlank((String) payload)) {
                    ResultKt.showToastMessage(browserWebView4.getContext(),
                            app.i18n.Strings.tr("请输入正确的URL"));
                    return;
                }
                AppSettings2 settings = configLoader.getSettings();
                String targetUrl = (String) payload;

                settings.getClass();
                // Works on trimmed copies. If any is blank after trimming, the lists are left
                // alone, but the home page still refreshes and the saved toast still shows below.
                String trim = StringUtils.trim((String) label).toString();
                String trim2 = StringUtils.trim(str5).toString();
                String trim3 = StringUtils.trim(targetUrl).toString();

                if (!StringUtils.isBlank(trim) && !StringUtils.isBlank(trim2) && !StringUtils.isBlank(trim3)) {
                    Iterable recentBookmarks = settings.getRecentBookmarks();

                    // The first recent bookmark at the current URL supplies the count to carry
                    // over; with none, the new entry starts at 1.
                    Object obj = null;
                    for (Object obj2 : recentBookmarks) {
                        if (AppSettings2.sameUrl(((RecentBookmark) obj2).url, trim)) {
                            obj = obj2;
                            break;
                        }
                    }
                    RecentBookmark recentBookmark = (RecentBookmark) obj;
                    int count = 1;
                    if (recentBookmark != null) {
                        count = recentBookmark.count;
                    }

                    // Drops each bookmark at the current or the new URL, so the edited entry
                    // appears once, at the front. The list is then cut to 24: 30 bookmarks with
                    // one match become 29, then 30 with the new entry, then 24.
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : recentBookmarks) {
                        RecentBookmark recentBookmark2 = (RecentBookmark) obj3;
                        if (!(AppSettings2.sameUrl(recentBookmark2.url, trim) || AppSettings2.sameUrl(recentBookmark2.url, trim3))) {
                            arrayList2.add(obj3);
                        }
                    }
                    ArrayList mutableList = CollectionUtils2.toMutableList((Collection) arrayList2);
                    mutableList.add(0, new RecentBookmark(count, trim2, trim3));

                    settings.saveRecentBookmarks(CollectionUtils2.take(mutableList, 24));


                    // The old URL joins the string set stored under sp_hidden_home_shortcut_urls;
                    // apply() writes it in the background without blocking this thread.
                    String obj4 = StringUtils.trim(trim).toString();

                    if (!StringUtils.isBlank(obj4)) {
                        Set plusElement = CollectionUtils.plusElement((Set) settings.getHiddenUrls(), obj4);
                        SharedPreferences.Editor editor = settings.prefs.edit();
                        editor.putStringSet("sp_hidden_home_shortcut_urls", CollectionUtils2.toSet((Collection) plusElement));
                        editor.apply();
                    }
                    settings.recordRecent(trim3);
                }
                // Runs after every attempt that passed the three blank checks, whether or not the
                // trimmed values changed the stored lists.
                HomeRepository.instance.refreshHomePage(browserWebView4, false);
                ResultKt.showToastMessage(browserWebView4.getContext(),
                        app.i18n.Strings.tr("已保存"));
                return;
            // Ends a page-turn animation: the drawable leaves the overlay, animatingTurn is
            // cleared, and a JobRunnable of kind 16 with the same drawable and bitmap is posted to
            // the controller 160 ms later.
            default:
                ViewOverlay overlay = (ViewGroupOverlay) subject;
                TurnDrawable turnDrawable = (TurnDrawable) callback;
                EpubReaderController controller = (EpubReaderController) label;
                Intrinsics.checkNotNullParameter("this$0", controller);
                Bitmap bitmap = (Bitmap) payload;
                overlay.remove(turnDrawable);
                controller.animatingTurn = false;
                controller.postDelayed(new JobRunnable(turnDrawable, controller, bitmap, 16), 160L);
                return;
        }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TaskRunnable(BrowserWebView subject, ReaderHelper payload, String label, String callback) {
        this.kind = 1;

        this.subject = subject;

        this.payload = payload;

        this.label = label;

        this.callback = callback;
    }

    /**
     * Same slots as the (Object, Object, Object, Object, int) constructor in src/main/java, with label second. kind picks the branch.
     */
    public TaskRunnable(Object subject, String label, Object callback, Object payload, int kind) {
        this.kind = kind;

        this.subject = subject;

        this.label = label;

        this.callback = callback;

        this.payload = payload;


    }
    /**
     * Throws its argument as is. The cast to T is unchecked, so any Throwable, checked or not,
     * passes through without being declared. The RuntimeException return type only lets callers
     * write throw rethrow(...), so the code after the call is seen as unreachable.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
