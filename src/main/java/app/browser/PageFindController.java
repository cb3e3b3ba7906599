/*
 * Runs in-page find on the current browser view in one of two ways: the WebView's native find, or
 * an injected script that marks matches with CSS Custom Highlights. runFind starts each search: it
 * resets the per-search flags, bumps findGeneration and hands the script result to
 * FindAllCallback. stepFind moves to the next or previous match by whichever way usingHighlights
 * names, and updateCounter turns a FindResult into the "active/total" text. openFindBar shows the
 * bar and sets the native find listener, and the result callbacks are given this controller.
 */
package app.browser;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.FindCounterCallback;
import app.browser.callbacks.LayoutHolder;
import app.browser.tabs.NavigatorBackStack;
import app.download.NightModeHelper;
import app.flash.AlbumControllerBase;
import app.reader.ApiKeyValidator;
import app.reader.TtsViewModel;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.BrowserState;
import app.reader.ui2.ContainerHolder;
import app.reader.ui2.MenuToggle;
import aiprovider.serializers.AppSettings2;
import q5.Intrinsics;

public final class PageFindController {

    public final androidx.fragment.app.FragmentActivity activity;
    public final AppSettings2 settings;
    public final BrowserState browserState;
    public final TtsViewModel remoteConnModel;
    public final MenuToggle toolbarHolder;
    public final MenuToggle findBarHolder;
    /**
     * Passed to AppUtils.SearchBar by SearchContentLambda as its first argument.
     */
    public final l0.n_2 listeners = new l0.n_2();
    /**
     * Counter text the find bar shows, starting at "0/0"; runFind and updateCounter write it.
     */
    public final U.d0_2 matchCounter;
    /**
     * Bumped by every runFind call, even when no web view is current, so a generation captured for
     * an earlier FindAllCallback no longer matches.
     */
    public int findGeneration;
    public String currentQuery;
    public final U.d0_2 queryState;
    public final U.d0_2 isVisible;
    /**
     * False after every runFind; while it is false, stepFind only records the requested direction.
     */
    public boolean findActive;
    /**
     * Latest direction asked of stepFind while find was not active, or null; runFind clears it.
     */
    public Boolean pendingForward;
    /**
     * Selects stepFind's path: native findNext when false, the highlight script when true. runFind
     * sets it back to false.
     */
    public boolean usingHighlights;
    /** What ActionRunnable kind 24 shows once the find bar is open, and the field it then gives the keyboard. */
    public final ContainerHolder container;
    public View inputView;

    public PageFindController(
            androidx.fragment.app.FragmentActivity activity,
            AppSettings2 settings,
            BrowserState browserState,
            TtsViewModel remoteConnModel,
            ApiKeyValidator translationViewModel,
            MenuToggle toolbarHolder,
            BrowserActionHandler browserActionHandler,
            ContainerHolder mainContainerHolder,
            MenuToggle findBarHolder) {
        Intrinsics.f("config", settings);
        Intrinsics.f("state", browserState);
        Intrinsics.f("remoteConnViewModel", remoteConnModel);
        Intrinsics.f("translationViewModel", translationViewModel);
        this.activity = activity;
        this.settings = settings;
        this.browserState = browserState;
        this.remoteConnModel = remoteConnModel;
        this.toolbarHolder = toolbarHolder;
        this.findBarHolder = findBarHolder;
        this.container = mainContainerHolder;
        U.P key = U.P.m;
        this.matchCounter = U.d_2.N("0/0", key);
        this.currentQuery = "";
        this.queryState = U.d_2.N("", key);
        // isVisible is seeded once, here, from the global dark setting; SearchContentLambda passes
        // it to ThemeDefaults.SiteToggleRow.
        this.isVisible = U.d_2.N(settings.isGlobalEnabled(), key);
    }

    /**
     * Parses a two-number JSON array from a script result, so "[3,12]" gives FindResult(3, 12).
     * Null input and the literal "null", which is how evaluateJavascript reports a JS null, give
     * null. A parse error is caught, and a result of type kotlin.Result.Failure also maps to null.
     */
    public static FindResult parsePageIndex(String str) {
        if (str != null) {
            Object result;
            try {
                if (y5.k_2.x0(str) || str.equals("null")) {
                    return null;
                }
                JSONArray array = new JSONArray(str);
                result = new FindResult(array.getInt(0), array.getInt(1));
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // Any thrown error becomes a Failure and so null: "[3]" fails at getInt(1). "[3,12,7]"
            // still gives FindResult(3, 12), because extra elements are ignored.
            return result instanceof kotlin.Result.Failure ? null : (FindResult) result;
        }
        return null;
    }

    public final void stepFind(boolean z) {
        // Only the direction is kept here, and a second such call overwrites the first.
        if (!this.findActive) {
            this.pendingForward = Boolean.valueOf(z);
            return;
        }
        AlbumControllerBase current = (AlbumControllerBase) this.browserState.currentView;
        BrowserWebView browserWebView;
        if (current instanceof BrowserWebView) {
            browserWebView = (BrowserWebView) current;
        } else {
            browserWebView = null;
        }
        // If the current view is not a BrowserWebView, the step is dropped.
        if (browserWebView == null) {
            return;
        }
        // Native find unless the search ran through CSS highlights
        if (!this.usingHighlights) {
            browserWebView.findNext(z);
        } else {
            // The script moves state.index one place with wraparound and marks that range active.
            // With 5 ranges, forward from index 4 gives (4+1+5)%5 = 0 and the result [1, 5];
            // backward from 0 gives 4 and [5, 5]. It returns null when no highlight state exists
            // or when the active range is detached from the document, and [0, 0] when the search
            // found nothing. FindCounterCallback kind 3 receives the result.
            browserWebView.evaluateJavascript(y5.l.V("\n        (function(forward) {\n          var state = window.__quaralioPageFind;\n          if (!state || !state.ranges || !window.CSS || !CSS.highlights) return null;\n          var ranges = state.ranges;\n          if (!ranges.length) return [0, 0];\n          var delta = forward ? 1 : -1;\n          state.index = (state.index + delta + ranges.length) % ranges.length;\n          var active = ranges[state.index];\n          if (!active || !active.startContainer || !active.startContainer.isConnected) return null;\n          CSS.highlights.set('quaralio-page-find-active', new Highlight(active));\n          var target = active.startContainer.parentElement;\n          if (target) target.scrollIntoView({block: 'center', inline: 'nearest'});\n          return [state.index + 1, ranges.length];\n        })(" + z + ")\n    "), new FindCounterCallback(3, this));
        }
    }

    public final void runFind(String str) {
        this.currentQuery = str;
        int i = this.findGeneration + 1;
        this.findGeneration = i;
        // All per-search flags return to native mode and inactive, so stepFind calls only record
        // their direction until find is active again.
        this.findActive = false;
        this.usingHighlights = false;
        this.pendingForward = null;
        AlbumControllerBase current = (AlbumControllerBase) this.browserState.currentView;
        BrowserWebView browserWebView;
        if (current instanceof BrowserWebView) {
            browserWebView = (BrowserWebView) current;
        } else {
            browserWebView = null;
        }
        if (browserWebView == null) {
            return;
        }
        // Native matches are cleared in both branches, so a highlight search never shows leftover
        // native marks.
        browserWebView.clearMatches();
        // For a query that y5.k_2.x0 accepts, the counter reads "0/0" and the script restarts any
        // carousel autoplay paused by an earlier search, deletes both highlight names and drops
        // window.__quaralioPageFind. No callback is attached.
        if (y5.k_2.x0(str)) {
            this.matchCounter.setValue("0/0");
            browserWebView.evaluateJavascript("(function() {\n  var state = window.__quaralioPageFind;\n  if (state && typeof state.resumeCarousels === 'function') {\n    try { state.resumeCarousels(); } catch (e) {}\n  }\n  if (window.CSS && CSS.highlights) {\n    CSS.highlights.delete('quaralio-page-find-all');\n    CSS.highlights.delete('quaralio-page-find-active');\n  }\n  window.__quaralioPageFind = null;\n})()", null);
        } else {
            // The query enters the script through JSONObject.quote, as a quoted JSON string. The
            // script undoes any previous search, then returns null unless the page has a carousel
            // element and the browser has CSS.highlights and Highlight. Otherwise it pauses Swiper
            // autoplay, keeping resume actions, adds the highlight colours, and gathers
            // case-insensitive matches in shown text. It skips hidden, inert or aria-hidden
            // elements, script and form tags, cloned or inactive slides and zero-size ranges.
            // Matches never overlap: "aa" in "aaaa" gives offsets 0 and 2. It returns [1, n], or
            // [0, 0].
            browserWebView.evaluateJavascript(y5.l.V("\n            (function(query) {\n              var previous = window.__quaralioPageFind;\n              if (previous && typeof previous.resumeCarousels === 'function') {\n                try { previous.resumeCarousels(); } catch (e) {}\n              }\n              if (window.CSS && CSS.highlights) {\n                CSS.highlights.delete('quaralio-page-find-all');\n                CSS.highlights.delete('quaralio-page-find-active');\n              }\n              window.__quaralioPageFind = null;\n\n              var hasCarousel = !!document.querySelector(\n                '.swiper-container,.slick-slider,.owl-carousel,.carousel,[class*=\"carousel\"]'\n              );\n              if (!hasCarousel || !window.CSS || !CSS.highlights || typeof Highlight === 'undefined') {\n                return null;\n              }\n\n              var resumeActions = [];\n              var carouselRoots = document.querySelectorAll('.swiper-container');\n              for (var c = 0; c < carouselRoots.length; c++) {\n                var swiper = carouselRoots[c].swiper;\n                if (!swiper) continue;\n                if (swiper.autoplay && typeof swiper.autoplay.stop === 'function') {\n                  var wasRunning = swiper.autoplay.running !== false;\n                  try { swiper.autoplay.stop(); } catch (e) {}\n                  if (wasRunning) resumeActions.push((function(value) {\n                    return function() { try { value.autoplay.start(); } catch (e) {} };\n                  })(swiper));\n                } else if (typeof swiper.stopAutoplay === 'function') {\n                  try { swiper.stopAutoplay(); } catch (e) {}\n                  resumeActions.push((function(value) {\n                    return function() { try { value.startAutoplay(); } catch (e) {} };\n                  })(swiper));\n                }\n              }\n\n              var style = document.getElementById('quaralio_page_find_style');\n              if (!style) {\n                style = document.createElement('style');\n                style.id = 'quaralio_page_find_style';\n                (document.head || document.documentElement).appendChild(style);\n              }\n              style.textContent =\n                '::highlight(quaralio-page-find-all){background:#fff176;color:#111;}' +\n                '::highlight(quaralio-page-find-active){background:#ff9800;color:#111;}';\n\n              var forbiddenTags = {\n                SCRIPT: true, STYLE: true, NOSCRIPT: true, TEXTAREA: true,\n                INPUT: true, SELECT: true, OPTION: true\n              };\n              var styleCache = new WeakMap();\n              function rendered(element) {\n                if (styleCache.has(element)) return styleCache.get(element);\n                var current = element;\n                var result = true;\n                while (current && current.nodeType === 1) {\n                  if (forbiddenTags[current.tagName] || current.hidden ||\n                      current.getAttribute('aria-hidden') === 'true' || current.inert) {\n                    result = false;\n                    break;\n                  }\n                  var classes = current.classList;\n                  if (classes && (\n                      classes.contains('swiper-slide-duplicate') ||\n                      classes.contains('slick-cloned') ||\n                      (classes.contains('owl-item') && classes.contains('cloned'))\n                  )) {\n                    result = false;\n                    break;\n                  }\n                  if (classes && classes.contains('swiper-slide') &&\n                      !classes.contains('swiper-slide-active')) {\n                    result = false;\n                    break;\n                  }\n                  if (classes && classes.contains('slick-slide') &&\n                      current.getAttribute('aria-hidden') !== 'false') {\n                    result = false;\n                    break;\n                  }\n                  if (classes && classes.contains('owl-item') &&\n                      !classes.contains('active')) {\n                    result = false;\n                    break;\n                  }\n                  if (classes && classes.contains('carousel-item') &&\n                      !classes.contains('active')) {\n                    result = false;\n                    break;\n                  }\n                  var computed = getComputedStyle(current);\n                  if (computed.display === 'none' || computed.visibility === 'hidden' ||\n                      computed.visibility === 'collapse' || computed.opacity === '0') {\n                    result = false;\n                    break;\n                  }\n                  current = current.parentElement;\n                }\n                styleCache.set(element, result);\n                return result;\n              }\n\n              var ranges = [];\n              var needle = String(query || '').toLocaleLowerCase();\n              if (needle) {\n                var walker = document.createTreeWalker(document.body || document.documentElement, NodeFilter.SHOW_TEXT);\n                var node;\n                while ((node = walker.nextNode())) {\n                  var parent = node.parentElement;\n                  var value = node.nodeValue || '';\n                  if (!parent || !value || !rendered(parent)) continue;\n                  var haystack = value.toLocaleLowerCase();\n                  var offset = 0;\n                  while ((offset = haystack.indexOf(needle, offset)) >= 0) {\n                    var range = document.createRange();\n                    range.setStart(node, offset);\n                    range.setEnd(node, offset + needle.length);\n                    var rect = range.getBoundingClientRect();\n                    if (rect.width > 0 && rect.height > 0) ranges.push(range);\n                    offset += Math.max(needle.length, 1);\n                  }\n                }\n              }\n\n              function resumeCarousels() {\n                for (var i = 0; i < resumeActions.length; i++) resumeActions[i]();\n              }\n              var state = {\n                query: query,\n                ranges: ranges,\n                index: ranges.length ? 0 : -1,\n                resumeCarousels: resumeCarousels\n              };\n              window.__quaralioPageFind = state;\n              CSS.highlights.set('quaralio-page-find-all', new Highlight(...ranges));\n              if (ranges.length) {\n                CSS.highlights.set('quaralio-page-find-active', new Highlight(ranges[0]));\n                var target = ranges[0].startContainer.parentElement;\n                if (target) target.scrollIntoView({block: 'center', inline: 'nearest'});\n              }\n              return [ranges.length ? 1 : 0, ranges.length];\n            })(" + JSONObject.quote(str) + ")\n        "), new FindAllCallback(i, this, str, browserWebView));
        }
    }

    /**
     * Shows the find bar of the screen's layout binding with the text in its field (the menu's find,
     * BrowserActionHandler kind 23, which no file makes): the bar's overlay over the toolbar, the
     * toolbar's floating control put back (toolbarHolder's NavigatorBackStack), and the keyboard.
     */
    public final void openFindBar(String str) {
        Intrinsics.f("initialText", str);
        BrowserState browserState = this.browserState;
        browserState.loading = true;
        this.queryState.setValue(str);
        AlbumControllerBase current = (AlbumControllerBase) browserState.currentView;
        WebView webView;
        if (current instanceof BrowserWebView) {
            webView = (BrowserWebView) current;
        } else {
            webView = null;
        }
        if (webView != null) {
            // Only a BrowserWebView gets the FindResultListener for native find results; for any
            // other view no listener is set.
            webView.setFindListener(new FindResultListener(this));
        }
        ((NavigatorBackStack) this.toolbarHolder.d()).reset();
        LayoutHolder layout = browserState.layout();
        // The toolbar's normal content is hidden and the find overlay is shown in its place, with
        // the toolbar container and separator forced visible.
        layout.barContent.setVisibility(View.GONE);
        G0.q0_2 contentView = layout.barOverlay;
        contentView.setVisibility(View.VISIBLE);
        // The ActionRunnable is posted to the overlay's queue, so it runs on a later pass of the
        // UI thread, after this method has finished changing visibility.
        contentView.post(new app.browser.callbacks.ActionRunnable(24, this));
        layout.toolbarContainer.setVisibility(View.VISIBLE);
        layout.separator.setVisibility(View.VISIBLE);
        NightModeHelper.showKeyboard(this.activity);
    }

    public final void updateCounter(FindResult findResult) {
        int i = findResult.total;
        // A total of zero or less shows "0/0" whatever the active index. Otherwise the text is
        // a6.t_2.q's result for the active index with bounds 1 and total, then a slash, then the
        // total.
        String str = i <= 0 ? "0/0" : a6.t_2.q(findResult.active, 1, i) + "/" + i;
        this.matchCounter.setValue(str);
    }
}
