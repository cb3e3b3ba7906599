/*
 * Carries out commands for the browser activity in two modes, picked by constructor argument
 * order. (activity, sequence, url) builds a kind 0 task that runs a command string; (activity,
 * url, sequence) builds a kind 1 task that clicks a page element by CSS selector. Kind 0 handles
 * reader commands that open a local book and navigate commands. It also handles two commands that
 * load the home page and then post a kind 1 click task there. The activity's commandSequence is
 * checked and advanced so only the latest command acts.
 */
package app.reader.ui2;

import android.net.Uri;
import android.view.View;


import info.syvara.einkbro.activity.BrowserActivity;

import aiprovider.serializers.AlbumInfo;
import app.flash.AlbumControllerBase;
import app.browser.callbacks.BrowserWebView;
import app.download.BrowserUtils;
import app.download.ReaderHelper;
import app.reader2.LocalBook;
import panel.CommandPanel;
import q5.Intrinsics;

public final class BrowserCommandTask implements Runnable {
    public final int kind;
    public final BrowserActivity activity;
    /**
     * For kind 0, this must equal the activity's commandSequence for the command to act. For kind
     * 1, it is only passed on to the click callback.
     */
    public final int sequence;
    public final String url;

    public BrowserCommandTask(BrowserActivity browserActivity, int sequence, String url) {
        this.kind = 0;
        this.activity = browserActivity;
        this.sequence = sequence;
        this.url = url;
    }

    @Override
    public final void run() {
        BrowserActivity this$0 = this.activity;
        int sequence = this.sequence;
        String url = this.url;
        switch (this.kind) {
            case 0: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.checkNotNull(url);
                // Runs only if the task's sequence still matches the activity's and panel
                // is visible. A task posted for an older command is dropped.
                if (sequence == this$0.commandSequence && !y5.k_2.x0(url) && this$0.getCommandPanel().viewHolder.getBinding().panelView.getVisibility() == View.VISIBLE) {
                    // Advancing the counter makes any other pending task holding the same number
                    // stale, so it is dropped.
                    this$0.commandSequence++;
                    CommandPanel commandPanel = this$0.getCommandPanel();
                    // The panel is dismissed and reset before any command branch runs.
                    commandPanel.dismiss();
                    commandPanel.reset();
                    boolean isReaderCommand = y5.r_2.h0(false, url, "reader|");
                    TabSession tabSession = this$0.tabSession;
                    if (isReaderCommand) {
                        String readerUri = y5.k_2.X0(y5.k_2.F0(url, "reader|")).toString();
                        Object obj;
                        // A parse exception becomes null, so a malformed reader command does
                        // nothing.
                        try {
                            obj = Uri.parse(readerUri);
                        } catch (Throwable th) {
                            obj = kotlin.ResultKt.createFailure(th);
                        }
                        if (obj instanceof kotlin.Result.Failure) {
                            obj = null;
                        }
                        Uri uri = (Uri) obj;
                        // Only a URI with the expected scheme and host goes on. Its uri query
                        // parameter is the book path, and a missing one is treated as empty before
                        // the x0 check.
                        if (uri != null && Intrinsics.areEqual(uri.getScheme(), "quaralio") && Intrinsics.areEqual(uri.getHost(), "reader")) {
                            String queryParameter = uri.getQueryParameter("uri");
                            if (queryParameter == null) {
                                queryParameter = "";
                            }
                            if (!y5.k_2.x0(queryParameter)) {
                                String title = uri.getQueryParameter("title");
                                // A title flagged by x0 is dropped so it takes the same fallback
                                // as a missing title.
                                if (title != null && y5.k_2.x0(title)) {
                                    title = null;
                                }
                                if (title == null) {
                                    // Fall back to the file name taken from the book path
                                    String fileName = y5.k_2.R0(queryParameter, '/', queryParameter);
                                    title = y5.k_2.U0(y5.k_2.R0(fileName, '\\', fileName), queryParameter);
                                    // If the path gives no usable name either, a translated
                                    // default label is used.
                                    if (y5.k_2.x0(title)) {
                                        title = app.i18n.Strings.tr("本地书籍");
                                    }
                                }
                                AlbumInfo albumInfo = null;
                                AlbumControllerBase albumControllerBase = (AlbumControllerBase) tabSession.currentController;
                                // Album info is attached only when a current controller exists and
                                // is not temporary; otherwise null is passed. The controller is
                                // cast to BrowserWebView, so it must be one.
                                if (albumControllerBase != null && !((BrowserWebView) albumControllerBase).isTemporary()) {
                                    BrowserWebView webView = (BrowserWebView) albumControllerBase;
                                    String albumTitle = webView.getAlbumTitle();
                                    String albumUrl = webView.getAlbumUrl();
                                    // When x0 flags the album URL, the view's initial album URL is
                                    // used in its place.
                                    albumInfo = new AlbumInfo(albumTitle, y5.k_2.x0(albumUrl) ? webView.getInitAlbumUrl() : albumUrl, webView.getAlbum().id, false);
                                }
                                ReaderHelper.openBook(this$0, new LocalBook(title, queryParameter), albumInfo, 20);
                            }
                        }
                    } else if (y5.r_2.h0(false, url, "navigate|")) {
                        String target = y5.k_2.X0(y5.k_2.F0(url, "navigate|")).toString();
                        // An empty target loads the normalized home URL instead.
                        if (target.length() == 0) {
                            target = BrowserUtils.INSTANCE.normalizeUrl(this$0.getConfig().getHomeUrl());
                        }
                        this$0.loadUrl(target);
                    } else if (url.equals("add-shortcut")) {
                        this$0.loadUrl(BrowserUtils.INSTANCE.normalizeUrl(this$0.getConfig().getHomeUrl()));
                        // The home page is loaded first, and the click task is posted 100 ms later
                        // with sequence 0. Kind 1 does not compare sequences, so that 0 only
                        // reaches the callback.
                        tabSession.getBinding().view.postDelayed(new BrowserCommandTask(this$0, ".add-shortcut", 0), 100L);
                    } else if (url.equals("add-book")) {
                        this$0.loadUrl(BrowserUtils.INSTANCE.normalizeUrl(this$0.getConfig().getHomeUrl()));
                        tabSession.getBinding().view.postDelayed(new BrowserCommandTask(this$0, ".add-book", 0), 100L);
                    }
                }
                break;
            }
            default: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.f("this$0", this$0);
                TabSession tabSession2 = this$0.tabSession;
                // With no current web view, or a page that isPageReady rejects, the click is
                // skipped and not retried here.
                if (!tabSession2.hasCurrentWebView() || !BrowserActivity.isPageReady(tabSession2.getCurrentWebView())) {
                    return;
                }
                // Backslashes are doubled first, then single quotes are escaped, so the selector
                // fits in a single-quoted JS string. For example, a'b becomes a\'b and a\b becomes
                // a\\b. Escaping quotes first would have their added backslash doubled again.
                String escapedSelector = y5.r_2.f0(y5.r_2.f0(url, "\\", "\\\\"), "'", "\\'");
                // The script returns true when an element matched and was clicked, and false
                // otherwise. That result goes to JsClickCallback along with the selector and
                // sequence.
                tabSession2.getCurrentWebView().evaluateJavascript(B.P.j("(function(){var e=document.querySelector('", escapedSelector, "');if(!e)return false;e.click();return true;})();"), new JsClickCallback(this$0, url, sequence));
                break;
            }
        }
    }

    public BrowserCommandTask(BrowserActivity browserActivity, String url, int sequence) {
        this.kind = 1;
        this.activity = browserActivity;
        this.url = url;
        this.sequence = sequence;
    }
}
