/*
 * Routes a single argument to browser behaviour chosen by the kind fixed at construction, casting
 * the argument to whatever type that kind expects. Kinds 1 and 6 turn a SettingsDestination
 * ordinal into a BrowserAction sent through the current BrowserContext's handler, or into a direct
 * activity or settings change. Kinds 2, 3 and 4 form one tab-swipe gesture that must run in that
 * order. Kind 2 parks the neighbouring tab beside the current one and records it in the
 * AlbumController's pendingAlbum and pendingDirection, kind 3 moves both tabs with the finger, and
 * kind 4 either keeps the result or animates both back. Kinds 5, 9 and 10 switch page translation
 * on or off through BrowserActivity's translationActive and translationTarget fields; the
 * remaining kinds load addresses, toggle chat, rearrange the panel layout or hand a web view to a
 * helper.
 */
package app.reader.ui2;

import app.browser.AlbumController;
import app.browser.ChatActivityHost;
import app.browser.PageFindController;
import app.browser.ReaderFragment;
import app.browser.StartChatJob;
import app.browser.StopChatJob;
import app.browser.ViewLifecycleObserver;
import app.browser.WebPagePresenter;
import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.JsBridge;
import app.browser.callbacks.JsResultCallback;
import app.browser.callbacks.LayoutHolder;
import app.browser.callbacks.SplitLayout;
import app.browser.callbacks.ValueSupplier;
import app.download.ActionCallback;
import app.download.ActionRunnable;
import app.download.BrowserUtils;
import app.download.ChildFinder;
import app.download.DocumentSaver;
import app.download.DownloadHelper;
import app.flash.AlbumControllerBase;
import app.flash.FlashNativeManager;
import app.flash.ScriptListener;
import app.locale.DomainCallback;
import app.locale.TranslationLanguage;
import app.reader.TranslatorEngine;
import app.reader.settings.SettingsUi;
import app.reader.status.PanelPosition;
import app.reader.ui.BookmarkFolder;
import app.reader.ui.DomainAction;
import app.result.ResultKt;
import app.role.RoleHelper;
import app.runtime.BrowserContext;
import app.settings.SettingsDestination;
import app.storage.SettingsUpdate;
import app.ui.ComposeDialogFragment;
import app.ui.FontDialogFragment;
import app.ui.FullscreenDialogFragment;
import app.ui.OverlayAction;
import app.ui.TranslationDialogFragment;
import app.ui.UserAgentDialogFragment;
import app.ui.UserAgentMode;
import app.ui.flows.ComposeDialog;
import aiprovider.serializers.AppSettings;
import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.PreferenceReader;
import aiprovider.serializers.ToolbarPosition;
import aiprovider.serializers.TranslateMode;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quaralio.R;

import info.syvara.einkbro.activity.AdBlockSettingActivity;
import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.EpubReaderActivity;
import info.syvara.einkbro.activity.ScanQrActivity;
import info.syvara.einkbro.activity.ToolbarConfigActivity;
import info.syvara.einkbro.activity.QuaralioClearDataActivity;
import info.syvara.einkbro.activity.QuaralioHomeSettingsActivity;
import info.syvara.einkbro.activity.QuaralioLanguageActivity;
import info.syvara.einkbro.activity.QuaralioSchemeUrlActivity;
import info.syvara.einkbro.activity.QuaralioScriptsActivity;
import info.syvara.einkbro.browser.BrowserAction;

import java.util.LinkedList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Holds no state of its own beyond the activity and the kind, so every call reads tabs, settings
 * and views from the activity at the moment it runs.
 */
public final class BrowserActionHandler implements Function1 {
    /**
     * Source of every piece of state the branches read or change: tabs, web views, settings,
     * repositories and controllers.
     */
    public final BrowserActivity activity;
    /**
     * Selects the branch of invoke; it is final, so an instance keeps the same behaviour for its
     * whole life.
     */
    public final int kind;

    /**
     * Stores the kind before the activity; neither is checked, so a null activity only fails when
     * a branch dereferences it.
     */
    public BrowserActionHandler(BrowserActivity browserActivity, int i) {
        this.kind = i;
        this.activity = browserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                SettingsDestination it2 = (SettingsDestination) obj;
                // Read on each call rather than cached, so the branches act on whichever context
                // is current at that moment.
                final BrowserContext browserContext = (BrowserContext) this.activity.contextState.getValue();
                final FragmentActivity fragmentActivity = browserContext.activity;
                // Actions are forwarded to the context's handler rather than handled here, so what
                // each BrowserAction does is decided wherever that handler sends it.
                final BrowserActionHandler browserActionHandler = browserContext.handler;
                // An ordinal with no branch below reaches the default and throws
                // NoWhenBranchMatchedException instead of being ignored, unlike kind 6.
                switch (it2.ordinal()) {
                    // Ordinals 0-9, 12-14, 19-36, 39-42, 44-53, 55-59, 61-64
                    // are built in BrowserActionHandler.java.
                    case 10:
                        // Ordinals 10 and 11 lead to the same dialog, as ordinals 37 and 38 lead
                        // to the same touch-area toggle.
                        browserActionHandler.invoke(BrowserAction.ShowFastToggleDialog.INSTANCE);
                        return Unit.INSTANCE;
                    case 11:
                        browserActionHandler.invoke(BrowserAction.ShowFastToggleDialog.INSTANCE);
                        return Unit.INSTANCE;
                    case 15:
                        Intent intent = new Intent(fragmentActivity, ToolbarConfigActivity.class);
                        // The extra is true only when the hosting activity is an
                        // EpubReaderActivity, and false for any other activity.
                        intent.putExtra("extra_is_reader_mode", fragmentActivity instanceof EpubReaderActivity);
                        fragmentActivity.startActivity(intent);
                        return Unit.INSTANCE;
                    case 16:
                        browserActionHandler.invoke(BrowserAction.ToggleVerticalRead.INSTANCE);
                        return Unit.INSTANCE;
                    case 17:
                        browserActionHandler.invoke(BrowserAction.ToggleReaderMode.INSTANCE);
                        return Unit.INSTANCE;
                    case 18:
                        PreferenceReader preferenceReader = browserContext.settings().preferenceReader;
                        // Negates the current value, so each call toggles the reader preference.
                        // The write goes through the delegate, using the KProperty at index 1 of
                        // delegatedProperties as the property descriptor that the delegate's
                        // setValue receives.
                        boolean enabled = !preferenceReader.isEnabled();
                        KProperty property = PreferenceReader.delegatedProperties[1];
                        preferenceReader.enabledPreference.setValue(preferenceReader, property, enabled);
                        return Unit.INSTANCE;
                    case 37:
                        browserActionHandler.invoke(BrowserAction.ToggleSwitchTouchAreaAction.INSTANCE);
                        return Unit.INSTANCE;
                    case 38:
                        browserActionHandler.invoke(BrowserAction.ToggleSwitchTouchAreaAction.INSTANCE);
                        return Unit.INSTANCE;
                    case 43:
                        browserActionHandler.invoke(BrowserAction.ShowEpubDialog.INSTANCE);
                        return Unit.INSTANCE;
                    case 54:
                        browserActionHandler.invoke(BrowserAction.SavePageForLater.INSTANCE);
                        return Unit.INSTANCE;
                    case 60:
                        browserActionHandler.invoke(BrowserAction.ToggleAudioOnlyMode.INSTANCE);
                        return Unit.INSTANCE;
                    case 65:
                        browserActionHandler.invoke(BrowserAction.OpenFlashDirectly.INSTANCE);
                        return Unit.INSTANCE;
                    case 66:
                        browserActionHandler.invoke(BrowserAction.OpenFlashGamePage.INSTANCE);
                        return Unit.INSTANCE;
                    case 67:
                        // Ordinals 67 and 68 open the two panels directly on the context instead
                        // of going through a BrowserAction.
                        browserContext.primaryPanel.open();
                        return Unit.INSTANCE;
                    case 68:
                        browserContext.secondaryPanel.open();
                        return Unit.INSTANCE;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 2:
                // Places the neighbouring tab beside the current one so a swipe can slide it in
                boolean forward = (Boolean) obj;
                AlbumController albums = this.activity.albums();
                // Stays false unless the neighbour is actually parked, so a caller can tell that a
                // swipe could not start; nothing is recorded in that case.
                boolean started = false;
                // With one tab or none there is no neighbour to reveal. tabList.items is cast to
                // LinkedList, so it must be one.
                if (((LinkedList) albums.tabList.items).size() > 1) {
                    BrowserState state = albums.state;
                    AlbumControllerBase current = (AlbumControllerBase) state.currentView;
                    if (current != null) {
                        AlbumControllerBase next = albums.findAdjacentAlbum(forward);
                        // Skips a missing neighbour and also one equal to the current tab, so the
                        // current view is never moved aside to stand in for itself.
                        if (next != null && !next.equals(current)) {
                            FrameLayout container = state.getContainer();
                            int width = container.getWidth();
                            // Before layout the container reports a width of 0. A parked tab would
                            // then sit at offset 0 on top of the current one, so nothing is
                            // started.
                            if (width > 0) {
                                View view = (View) next;
                                // Recorded before the view is added, so kinds 3 and 4 can find the
                                // parked tab and the side it came from.
                                albums.pendingAlbum = next;
                                albums.pendingDirection = forward;
                                // A view already in the container is removed and added again,
                                // which puts it last among the children; adding a view that still
                                // has a parent would throw IllegalStateException.
                                if (Intrinsics.areEqual(view.getParent(), container)) {
                                    container.removeView(view);
                                }
                                // -1 is MATCH_PARENT for both width and height, so the parked tab
                                // takes exactly the container's size.
                                container.addView(view, new FrameLayout.LayoutParams(-1, -1));
                                // Example: with a container width of 1080 and forward true, the
                                // neighbour sits at x = 1080, just past the right edge; with
                                // forward false it sits at -1080. The current tab is reset to 0 in
                                // case an earlier gesture left it shifted.
                                view.setTranslationX(forward ? width : -(float) width);
                                ((View) current).setTranslationX(0.0f);
                                started = true;
                            }
                        }
                    }
                }
                // Boxed to Boolean to fit the Function1 return type.
                return started;
            case 3:
                // offset is the horizontal drag in pixels, negative toward the left. The current
                // tab moves by exactly that amount, and the parked tab keeps a distance of one
                // container width from it.
                float offset = (Float) obj;
                AlbumController albums2 = this.activity.albums();
                BrowserState state2 = albums2.state;
                AlbumControllerBase current2 = (AlbumControllerBase) state2.currentView;
                View currentView = current2 instanceof View ? (View) current2 : null;
                // Nothing moves unless both the current tab and a parked tab are views and the
                // container has a width, so a stray move event after the swipe ended, or before
                // kind 2 succeeded, changes nothing.
                if (currentView != null) {
                    AlbumControllerBase pending = albums2.pendingAlbum;
                    View nextView = pending instanceof View ? (View) pending : null;
                    if (nextView != null) {
                        int width2 = state2.getContainer().getWidth();
                        if (width2 > 0) {
                            float containerWidth = width2;
                            currentView.setTranslationX(offset);
                            // Example: width 1080, forward swipe, offset -300 puts the current tab
                            // at -300 and the parked tab at -300 + 1080 = 780. A backward swipe
                            // with offset 250 puts the parked tab at 250 - 1080 = -830.
                            nextView.setTranslationX(offset + (!albums2.pendingDirection ? -containerWidth : containerWidth));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Ends a tab swipe: keeps the new tab when completed, otherwise animates both tabs back
                boolean completed = (Boolean) obj;
                AlbumController albums3 = this.activity.albums();
                BrowserState state3 = albums3.state;
                AlbumControllerBase current3 = (AlbumControllerBase) state3.currentView;
                View albumView = current3 instanceof View ? (View) current3 : null;
                AlbumControllerBase pendingAlbum = albums3.pendingAlbum;
                View pendingView = pendingAlbum instanceof View ? (View) pendingAlbum : null;
                // When the swipe is cancelled, the current tab springs back to 0 and the parked
                // tab returns to the side it came from, both over 140 ms.
                if (!completed) {
                    if (albumView != null) {
                        albumView.animate().translationX(0.0f).setDuration(140L).start();
                    }
                    if (pendingView != null) {
                        // Uses pendingDirection from kind 2 so the tab leaves on its original
                        // side, for example +1080 for a forward swipe. The ActionRunnable built
                        // with the controller, 20 and the view runs only once this animation ends,
                        // not at once.
                        pendingView.animate().translationX(albums3.pendingDirection ? state3.getContainer().getWidth() : -(float) state3.getContainer().getWidth()).setDuration(140L).withEndAction(new ActionRunnable(albums3, 20, pendingView)).start();
                    }
                } else {
                    // A completed swipe only clears pendingAlbum. pendingDirection keeps its old
                    // value until kind 2 sets it again, and no translation is touched, so the
                    // views stay where kind 3 last put them.
                    albums3.pendingAlbum = null;
                }
                return Unit.INSTANCE;
            case 5:
                DomainAction it4 = (DomainAction) obj;
                // Of the DomainAction ordinals, only 0 (page translation on or off) and 7 (the
                // site font size dialog) have branches here.
                int ordinal = it4.ordinal();
                if (ordinal == 0) {
                    // Without an active tab the action is dropped and Unit is returned;
                    // currentWebView() is read only after this check.
                    if (this.activity.browserState.hasActiveTab()) {
                        String url0 = this.activity.browserState.currentWebView().getUrl();
                        // A page with no URL yet is looked up under an empty string rather than
                        // null.
                        if (url0 == null) {
                            url0 = "";
                        }
                        // The repository's per-URL translated state decides the direction:
                        // translated pages are restored, and all others start translating.
                        if (this.activity.getDomainRepository().isTranslated(url0)) {
                            this.activity.setOverlay(new OverlayAction(19));
                            // The activity's flags are cleared before the page is touched, so
                            // anything reading translationActive sees translation off even while
                            // the script is still running in the page.
                            this.activity.translationActive = false;
                            this.activity.translationTarget = null;
                            JsBridge jsBridge = this.activity.browserState.currentWebView().contentHolder.webView.getJsBridge();
                            // Undoes every trace of page translation inside the page. It stops
                            // observers, timers, the request pump and the scroll listener, and
                            // replaces the result callback with a no-op. It then puts saved text
                            // back into the same text nodes, unwraps inserted wrappers, removes
                            // added attributes, classes and body styles, and resets the request
                            // queues. Finally it deletes the injected bar, script and style
                            // elements along with their window flags. It returns at once if the
                            // page has no body.
                            String script =
"\n"
                                    +"            javascript:(function() {\n"
                                    +"                if (!document.body) return;\n"
                                    +"                if (window.__quaralio_google_translator__ && window.__quaralio_google_translator__.showBanner) {\n"
                                    +"                    window.__quaralio_google_translator__.showBanner(false);\n"
                                    +"                }\n"
                                    +"                if (window._translateObserver) window._translateObserver.disconnect();\n"
                                    +"                if (window._translateMutationObserver) window._translateMutationObserver.disconnect();\n"
                                    +"                if (window.__quaralio_google_translate_observer__) window.__quaralio_google_translate_observer__.disconnect();\n"
                                    +"                if (window._translateRescanTimer) clearInterval(window._translateRescanTimer);\n"
                                    +"                if (window._translateRequestPump) clearInterval(window._translateRequestPump);\n"
                                    +"                if (window._translateViewportScanListener) {\n"
                                    +"                    window.removeEventListener('scroll', window._translateViewportScanListener, true);\n"
                                    +"                }\n"
                                    +"                // Answers still on their way change nothing once translation is off.\n"
                                    +"                window.myCallback = function() {};\n"
                                    +"                // Undo the page translation in place, never by rewriting the body: a page's\n"
                                    +"                // own nodes (a game's canvas, listeners, element references) must survive.\n"
                                    +"                var originals = window._translateTextOriginals;\n"
                                    +"                if (originals) originals.forEach(function(text, node) { try { node.textContent = text; } catch (e) {} });\n"
                                    +"                function each(selector, action) {\n"
                                    +"                    Array.prototype.slice.call(document.querySelectorAll(selector)).forEach(function(el) {\n"
                                    +"                        try { action(el); } catch (e) {}\n"
                                    +"                    });\n"
                                    +"                }\n"
                                    +"                each('[data-quaralio-translate-p]', function(el) { el.parentNode.removeChild(el); });\n"
                                    +"                each('[data-quaralio-textwrap]', function(el) {\n"
                                    +"                    el.parentNode.replaceChild(document.createTextNode(el.textContent), el);\n"
                                    +"                });\n"
                                    +"                each('[data-quaralio-wrap]', function(el) {\n"
                                    +"                    while (el.firstChild) el.parentNode.insertBefore(el.firstChild, el);\n"
                                    +"                    el.parentNode.removeChild(el);\n"
                                    +"                });\n"
                                    +"                each('[data-quaralio-tid]', function(el) { el.removeAttribute('id'); el.removeAttribute('data-quaralio-tid'); });\n"
                                    +"                each('[data-original-html]', function(el) { el.removeAttribute('data-original-html'); });\n"
                                    +"                each('.to-translate, .quaralio-translation-leaf-node', function(el) {\n"
                                    +"                    el.classList.remove('to-translate', 'quaralio-translation-leaf-node');\n"
                                    +"                    if (!el.getAttribute('class')) el.removeAttribute('class');\n"
                                    +"                });\n"
                                    +"                document.body.style.top = '';\n"
                                    +"                document.body.style.position = '';\n"
                                    +"                document.body.classList.remove(\"translated\");\n"
                                    +"                document.body.classList.remove(\"translated_but_hide\");\n"
                                    +"                window._translateInPlace = false;\n"
                                    +"                delete document.originalInnerHTML;\n"
                                    +"                delete window._translateTextOriginals;\n"
                                    +"                delete window._translateRescanTimer;\n"
                                    +"                delete window._translateRequestPump;\n"
                                    +"                delete window._translateViewportScanListener;\n"
                                    +"                window._translateRequestQueue = [];\n"
                                    +"                window._translateQueuedKeys = new Set();\n"
                                    +"                window._translateInFlight = {};\n"
                                    +"                window._translateInFlightCount = 0;\n"
                                    +"                delete window._translateObservedNodes;\n"
                                    +"                delete window._translateRequested;\n"
                                    +"                delete window._translateTextCache;\n"
                                    +"                delete window._translateRebindObserver;\n"
                                    +"                delete window.__quaralio_google_translate_observer__;\n"
                                    +"                delete window.__quaralio_google_translate_bar_closed__;\n"
                                    +"                ['page_translate_elm', 'google_translate_elm', 'quaralio_google_translate_bar'].forEach(function(id) {\n"
                                    +"                    var node = document.getElementById(id);\n"
                                    +"                    if (node && node.parentNode) node.parentNode.removeChild(node);\n"
                                    +"                });\n"
                                    +"                var googleScript = document.getElementById('page_translate_google_script');\n"
                                    +"                if (googleScript && googleScript.parentNode) googleScript.parentNode.removeChild(googleScript);\n"
                                    +"                var translateStyle = document.getElementById('page_translate_style');\n"
                                    +"                if (translateStyle && translateStyle.parentNode) translateStyle.parentNode.removeChild(translateStyle);\n"
                                    +"                delete window.page_translate_injected;\n"
                                    +"                delete window.googleTranslateElementInit;\n"
                                    +"            })()\n"
                                    +"        ";
                            // evaluateJavascript runs asynchronously, and its result goes to a
                            // JsResultCallback of kind 1; the Java state below is changed without
                            // waiting for the page to finish.
                            jsBridge.webView.evaluateJavascript(script, new JsResultCallback(1, null));
                            // Both the paragraph and the whole-page translation modes are cleared
                            // on the web view, whichever was in use.
                            this.activity.browserState.currentWebView().setTranslateByParagraph(false);
                            this.activity.browserState.currentWebView().setTranslatePage(false);
                            // Its only effect is a NullPointerException if chatHost() returns
                            // null.
                            this.activity.chatHost().getClass();
                            // The toolbar's translate control is switched off last.
                            this.activity.toolbarController().setTranslateEnabled(false);
                            return Unit.INSTANCE;
                        } else {
                            List<BookmarkFolder> folders = BookmarkFolder.FOLDERS;
                            int translateLanguageIndex = this.activity.getDomainRepository().getTranslateLanguageIndex(url0);
                            // The stored language index selects a folder only when it is within
                            // range; anything else, such as -1 or an index at or past the list's
                            // size, falls back to BookmarkFolder.BuiltIn. Example: with five
                            // folders, index 2 picks the third and index 5 picks BuiltIn.
                            BookmarkFolder it5 = translateLanguageIndex >= 0 && translateLanguageIndex < folders.size() ? folders.get(translateLanguageIndex) : BookmarkFolder.BuiltIn;
                            this.activity.setOverlay(new GridItemClick(this.activity, 0, it5));
                            // translationActive is set and the toolbar is reset before
                            // startTranslation, so translation starts with the flags already in
                            // place; kind 9 repeats this sequence with a different overlay.
                            this.activity.translationActive = true;
                            this.activity.translationTarget = null;
                            this.activity.toolbarController().reset();
                            this.activity.startTranslation(it5);
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                } else if (ordinal == 7) {
                    if (this.activity.browserState.hasActiveTab()) {
                        String url7 = this.activity.browserState.currentWebView().getUrl();
                        if (url7 == null) {
                            url7 = "";
                        }
                        // A URL whose domain settings hold a blank domain gets no dialog.
                        if (StringsKt.isBlank(this.activity.getDomainRepository().getDomainSettings(url7).domain)) {
                            return Unit.INSTANCE;
                        }
                        // The dialog starts at the font size stored for this URL's domain and
                        // receives, as its callback, the BackClick built with the activity and
                        // this same URL.
                        new FontDialogFragment(new ValueSupplier(14), null, this.activity.getDomainRepository().getDomainFontSize(url7), new BackClick(this.activity, url7, 0), 2).show(this.activity.getSupportFragmentManager(), "QuaralioDomainFontDialog");
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else {
                    // Ordinals 1-6 and 8 are built in BrowserActionHandler.java.
                    throw new NoWhenBranchMatchedException();
                }
            case 6:
                SettingsDestination it6 = (SettingsDestination) obj;
                final BrowserContext browserContext2 = (BrowserContext) this.activity.contextState.getValue();
                final FragmentActivity fragmentActivity2 = browserContext2.activity;
                final BrowserActionHandler browserActionHandler2 = browserContext2.handler;
                // Same dispatch as kind 1 over a different set of ordinals. Ordinals with no
                // branch here return Unit and do nothing instead of throwing.
                switch (it6.ordinal()) {
                    case 1:
                        browserActionHandler2.invoke(new BrowserAction.OpenHistoryPage());
                        return Unit.INSTANCE;
                    case 4:
                        browserActionHandler2.invoke(BrowserAction.ToggleFullscreen.INSTANCE);
                        return Unit.INSTANCE;
                    case 5:
                        browserActionHandler2.invoke(BrowserAction.ShowTouchAreaDialog.INSTANCE);
                        return Unit.INSTANCE;
                    case 6:
                        browserActionHandler2.invoke(BrowserAction.JumpToTop.INSTANCE);
                        return Unit.INSTANCE;
                    case 7:
                        browserActionHandler2.invoke(BrowserAction.JumpToBottom.INSTANCE);
                        return Unit.INSTANCE;
                    case 8:
                        AppSettings2 settings = browserContext2.settings();
                        // Toggles incognito from the stored sp_incognito value, which counts as
                        // false when absent, so the first use turns incognito on.
                        settings.setIncognito(!settings.prefs.getBoolean("sp_incognito", false));
                        return Unit.INSTANCE;
                    case 9:
                        browserActionHandler2.invoke(BrowserAction.ToggleReaderMode.INSTANCE);
                        return Unit.INSTANCE;
                    case 10:
                        browserActionHandler2.invoke(BrowserAction.ShowFastToggleDialog.INSTANCE);
                        return Unit.INSTANCE;
                    case 11:
                        browserActionHandler2.invoke(BrowserAction.ShowSiteSettingsDialog.INSTANCE);
                        return Unit.INSTANCE;
                    case 12:
                        // Ordinals 12 and 14 both save a bookmark with argument 0.
                        browserActionHandler2.invoke(new BrowserAction.SaveBookmark(0));
                        return Unit.INSTANCE;
                    case 13:
                        browserActionHandler2.invoke(BrowserAction.SaveScreenshot.INSTANCE);
                        return Unit.INSTANCE;
                    case 14:
                        browserActionHandler2.invoke(new BrowserAction.SaveBookmark(0));
                        return Unit.INSTANCE;
                    case 18:
                        browserActionHandler2.invoke(BrowserAction.ShowFontBoldnessDialog.INSTANCE);
                        return Unit.INSTANCE;
                    case 24:
                        browserActionHandler2.invoke(new BrowserAction.ShowTranslationConfigDialog());
                        return Unit.INSTANCE;
                    case 27:
                        Object documentSaver = DocumentSaver.INSTANCE;
                        // Saves the home page, after normalizeUrl, through DocumentSaver's static
                        // save with the activity.
                        DocumentSaver.save(fragmentActivity2, BrowserUtils.INSTANCE.normalizeUrl(browserContext2.settings().getHomePage()));
                        return Unit.INSTANCE;
                    case 32:
                        new FullscreenDialogFragment().show(fragmentActivity2.getSupportFragmentManager(), "TtsSettingDialog");
                        return Unit.INSTANCE;
                    case 33:
                        browserActionHandler2.invoke(BrowserAction.SummarizeContent.INSTANCE);
                        return Unit.INSTANCE;
                    case 35:
                        TranslatorEngine translatorEngine = TranslatorEngine.GOOGLE;
                        browserActionHandler2.invoke(new BrowserAction.ConfigureTranslationLanguage());
                        return Unit.INSTANCE;
                    case 42:
                        browserActionHandler2.invoke(BrowserAction.ShareLinkLongPress.INSTANCE);
                        return Unit.INSTANCE;
                    case 45:
                        // Starts web chat with argument 6.
                        browserActionHandler2.invoke(new BrowserAction.ChatWithWeb(6));
                        return Unit.INSTANCE;
                    default:
                        return Unit.INSTANCE;
                }
            case 9:
                BookmarkFolder it9 = (BookmarkFolder) obj;
                // Starts translation with the given BookmarkFolder for the current tab, in the
                // same order as kind 5's start path: overlay, flags, toolbar reset, then
                // startTranslation. With no active tab nothing happens.
                if (this.activity.browserState.hasActiveTab()) {
                    this.activity.setOverlay(new ActionCallback(this.activity, it9));
                    this.activity.translationActive = true;
                    this.activity.translationTarget = null;
                    this.activity.toolbarController().reset();
                    this.activity.startTranslation(it9);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 10:
                TranslationLanguage it10 = (TranslationLanguage) obj;
                // Saves the chosen TranslationLanguage to the translation repository before
                // updateTranslationUi runs; unlike kind 9, it does not call startTranslation.
                if (this.activity.browserState.hasActiveTab()) {
                    this.activity.setOverlay(new ActionCallback(28, it10));
                    this.activity.translationRepo().saveLanguage(it10);
                    this.activity.translationActive = true;
                    this.activity.translationTarget = null;
                    this.activity.toolbarController().reset();
                    this.activity.updateTranslationUi();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 12:
                BrowserActivity browserActivity3 = this.activity;
                String url8 = (String) obj;
                WebPagePresenter presenter = browserActivity3.presenter();
                // Without an API key the user sees a toast, and no web view is created or loaded.
                if (!presenter.aiSettings.hasApiKey()) {
                    ResultKt.showToast(presenter.activity, R.string.gpt_api_key_not_set);
                    return Unit.INSTANCE;
                }
                // Reuses the hidden web view unless it was never created or has been destroyed
                BrowserWebView browserWebView = presenter.webView;
                if (browserWebView == null || browserWebView.destroyed) {
                    FragmentActivity fragmentActivity3 = presenter.activity;
                    // The activity is cast to ScriptListener, so it must implement that interface
                    // or this throws ClassCastException.
                    browserWebView = new BrowserWebView(fragmentActivity3, (ScriptListener) fragmentActivity3);
                    presenter.webView = browserWebView;
                    // The renderer-gone and page-finished callbacks are attached only when the
                    // view is created; a reused view keeps the ones set at its creation.
                    browserWebView.setOnRendererGone(new SwitchLambda(8, presenter));
                    browserWebView.setOnPageFinishedAction(new PageFinishedLambda(presenter, 10, browserWebView));
                }
                // Every call loads the URL into the same hidden view, replacing whatever it showed
                // before.
                browserWebView.loadUrl(url8);
                return Unit.INSTANCE;
            case 13:
                String url9 = (String) obj;
                ChatActivityHost chatHost = this.activity.chatHost();
                // Passes the activity's lifecycle scope and a StartChatJob holding the chat host
                // and the URL; kind 14 does the same with a StopChatJob.
                A5.E_2.u(LifecycleOwnerKt.getLifecycleScope(chatHost.activity), null, 0, new StartChatJob(null, chatHost, url9), 3);
                return Unit.INSTANCE;
            case 14:
                String url10 = (String) obj;
                ChatActivityHost chatHost2 = this.activity.chatHost();
                A5.E_2.u(LifecycleOwnerKt.getLifecycleScope(chatHost2.activity), null, 0, new StopChatJob(null, chatHost2, url10), 3);
                return Unit.INSTANCE;
            case 15:
                boolean it12 = (Boolean) obj;
                // Kinds 15, 16 and 20 are identical: each passes the Boolean straight to
                // setChatEnabled.
                this.activity.chatHost().setChatEnabled(it12);
                return Unit.INSTANCE;
            case 16:
                boolean it13 = (Boolean) obj;
                this.activity.chatHost().setChatEnabled(it13);
                return Unit.INSTANCE;
            case 19:
                PanelPosition position = (PanelPosition) obj;
                ReaderFragment readerFragment = this.activity.readerFragment();
                BrowserState state4 = readerFragment.state;
                // Works on a copy of the root layout's constraints; nothing on screen changes
                // until applyTo below.
                final LayoutHolder layoutHolder = state4.layoutHolder();
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout composeHost = (ConstraintLayout) layoutHolder.root;
                constraintSet.clone(composeHost);
                final int id = ((ComposeDialog) state4.layoutHolder().composeHost).getId();
                final int id2 = ((SplitLayout) state4.layoutHolder().splitHost).getId();
                final int id3 = ((FrameLayout) state4.layoutHolder().container).getId();
                boolean homeLeftHandedMode = readerFragment.settings.toolbar.isLeftHanded();
                boolean isAtTop = readerFragment.settings.toolbar.position() == ToolbarPosition.Top;
                // In ConstraintSet, side 3 is TOP and side 4 is BOTTOM, and 0 as a target is the
                // parent. The vertical anchors of the compose host and the split host are cleared
                // first, so no anchor from the previous layout survives.
                constraintSet.clear(id, 3);
                constraintSet.clear(id, 4);
                constraintSet.clear(id2, 3);
                constraintSet.clear(id2, 4);
                // Position ordinal 0 puts the compose host above the split host. With the toolbar
                // at the top, the compose host hangs from the container's bottom; otherwise it
                // hangs from the parent's top. The split host fills the rest down to the parent's
                // bottom, except with a bottom toolbar in right-handed mode, where it stops at the
                // container's top.
                switch (position.ordinal()) {
                    case 0:
                        if (isAtTop) {
                            constraintSet.connect(id, 3, id3, 4);
                            constraintSet.connect(id2, 3, id, 4);
                            constraintSet.connect(id2, 4, 0, 4);
                        } else if (homeLeftHandedMode) {
                            constraintSet.connect(id, 3, 0, 3);
                            constraintSet.connect(id2, 3, id, 4);
                            constraintSet.connect(id2, 4, 0, 4);
                        } else {
                            constraintSet.connect(id, 3, 0, 3);
                            constraintSet.connect(id2, 3, id, 4);
                            constraintSet.connect(id2, 4, id3, 3);
                        }
                        constraintSet.applyTo(composeHost);
                        return Unit.INSTANCE;
                    case 1:
                        // Ordinal 1 mirrors this, with the compose host at the bottom and the
                        // split host above it. With a bottom toolbar, the compose host rests on
                        // the container's top, except in left-handed mode, where it reaches the
                        // parent's bottom. With the toolbar at the top, the split host starts
                        // below the container.
                        if (!isAtTop) {
                            if (homeLeftHandedMode) {
                                constraintSet.connect(id, 4, 0, 4);
                                constraintSet.connect(id2, 3, 0, 3);
                                constraintSet.connect(id2, 4, id, 3);
                            } else {
                                constraintSet.connect(id, 4, id3, 3);
                                constraintSet.connect(id2, 3, 0, 3);
                                constraintSet.connect(id2, 4, id, 3);
                            }
                        } else {
                            constraintSet.connect(id, 4, 0, 4);
                            constraintSet.connect(id2, 3, id3, 4);
                            constraintSet.connect(id2, 4, id, 3);
                        }
                        constraintSet.applyTo(composeHost);
                        return Unit.INSTANCE;
                    default:
                        // Any other PanelPosition throws before applyTo, leaving the layout
                        // unchanged.
                        throw new NoWhenBranchMatchedException();
                }
            case 20:
                boolean it16 = (Boolean) obj;
                this.activity.chatHost().setChatEnabled(it16);
                return Unit.INSTANCE;
            case 22:
                String text = (String) obj;
                BrowserActivity browserActivity4 = this.activity;
                // The text is passed both as-is and turned into a search URL by buildSearchUrl;
                // the remaining arguments are true and 24.
                BrowserActivity.openWithSearch(browserActivity4, text, BrowserUtils.INSTANCE.buildSearchUrl(browserActivity4, text), true, 24);
                return Unit.INSTANCE;
            case 23:
                // getValue() on findController returns the controller, which opens its find bar
                // with the given text.
                String text2 = (String) obj;
                ((PageFindController) this.activity.findController.getValue()).openFindBar(text2);
                return Unit.INSTANCE;
            case 25:
                BrowserWebView it19 = (BrowserWebView) obj;
                ReaderFragment readerFragment2 = this.activity.readerFragment();
                FragmentActivity fragmentActivity4 = readerFragment2.activity;
                // The observer is tied to the web view, the reader fragment and its activity, and
                // is registered on that activity's lifecycle.
                ViewLifecycleObserver lifecycleObserver = new ViewLifecycleObserver(it19, readerFragment2, fragmentActivity4);
                fragmentActivity4.getLifecycle().addObserver(lifecycleObserver);
                // Returned instead of Unit, so the caller receives the observer that was
                // registered.
                return lifecycleObserver;
            case 26:
                BrowserWebView it20 = (BrowserWebView) obj;
                VolumeKeyHandler volumeKeyHandler = this.activity.volumeKeyHandler();
                // Replaces any web view set earlier; the handler works on whichever view was set
                // last.
                volumeKeyHandler.webView = it20;
                return Unit.INSTANCE;
            // The default (a BrowserAction to handleAction) is built in BrowserActionHandler.java.
        }
    }
}
