/*
 * Packs many one-argument callbacks into a single Function1: apply2 switches on branch, casts its
 * argument and up to three captured objects to the types that branch needs, and acts on them.
 * Several branches fill a LazyColumn scope with keyed rows of books, entries, actions, highlights,
 * bookmarks, intents or search results. Others start a download, show a translation banner, inject
 * translation flags into a page, open a choice dialog, test a drag target, clamp a drag position,
 * record an icon's window centre or save a folder location. Each constructor routes its arguments
 * into the three slots in its own order, so the caller must use the constructor whose order
 * matches the casts of the chosen branch.
 */
package app.reader.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.quaralio.R;

import app.activity.HostActivity;
import app.alert.Dialog2;
import app.alert.DialogParams;
import app.browse.BrowseHelper;
import app.browser.BannerContentLambda;
import app.browser.SearchPopupHost;
import app.browser.TranslationBanner;
import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.OverscrollCallback;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils2;
import app.controls2.LayoutEditorLambda;
import app.controls2.MenuBuilder;
import app.controls2.ProfileNameLambda;
import app.controls2.VirtualControllerManager;
import kotlin.Lazy;
import kotlin.Unit;
import app.coroutines.BuildersKt;
import app.dialog.IntentChooserDialog;
import app.dialogs.DialogBuilder;
import app.download.ActionCallback;
import app.download.DownloadHelper;
import app.download.ModelMappers;
import app.download.ReaderHelper;
import app.download.UiEventHandler;
import app.emulator.callbacks.Function1;
import app.flash.PageLabel;
import app.folders.FolderPickerCallbacks;
import app.folders.SavedLocation;
import app.font.ContentTypeLambda;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.lazylist.LayoutChild;
import app.lazylist.ReorderState;
import app.locale.LanguageTags;
import app.locale.TranslationLanguage;
import app.reader.TranslatorEngine;
import app.reader.ui2.ActionHandler;
import app.reader.ui2.ActionItemsLambda;
import app.reader.ui2.AdBlockCallback;
import app.reader.ui2.ArticleListState;
import app.reader.ui2.ChoiceCallback;
import app.reader.ui2.ChoiceClickListener2;
import app.reader.ui2.DialogButtonContent;
import app.reader.ui2.DomainActionHandler;
import app.reader.ui2.DownloadCallbacks;
import app.reader.ui2.FloatSnapLambda;
import app.reader.ui2.ItemLambda;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderSearchCallbacks;
import app.reader.ui2.ScreenMode;
import app.reader.ui2.SettingsContent;
import app.reader.ui2.SourceCancelListener;
import app.reader.ui2.SourceReloadClickListener;
import app.reader.ui2.TranslateResultCallback;
import kotlin.reflect.KProperty;
import app.result.ResultKt;
import q5.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import app.storage.BookmarkStorage;
import app.storage.SettingsUpdate;
import text.StringMatchUtilsKt;
import text.StringUtils;
import composable.ThemeStyle;
import app.toolbar.SettingsDestination;
import app.ui.HexFormatter;
import app.ui.MailtoWebViewClient;
import app.ui.SpeedSettingsKt;
import app.ui.flows.ComposeDialog;
import app.userscripts.ScriptInfo;
import app.util2.AppUtils2;
import app.util2.OffsetUtils;
import app.util2.TypefaceLoader;
import app.viewmodel.ViewModelAction;
import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.LanguagePreferences;
import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.QuaralioScriptsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// The branches of MultiLambda2 other than 0, 2, 6, 7, 9, 20, 21, 24 and the default (in the build).
// Several small lambdas sharing one class; `branch` selects which body runs.
public final class MultiLambda2 implements Function1 {
    /**
     * Final, so it fixes which body apply2 runs and how the three captures are typed for the life
     * of the instance.
     */
    public final int branch;
    /**
     * The captures are cast differently per branch; for example, branch 18 reads captured1 as a
     * visibility state, captured2 as download callbacks and captured3 as the activity.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Casts object to the input its branch expects (an Intent, a LazyColumn scope, a URL, a
     * language code, a choice list, a layout child, a Float or layout coordinates). It returns
     * Unit.INSTANCE everywhere except branch 8, which returns the Boolean result of a drop test.
     */
    @Override
    public final Object apply2(Object object) {
        switch (this.branch) {
            case 22: {
                Intent intent = (Intent) object;
                View composeView = (ComposeDialog) this.captured3;
                SearchPopupHost popupHost = (SearchPopupHost) this.captured2;
                U.Q0_2 textState = (U.W_2) this.captured1;
                Intrinsics.checkNotNullParameter("$text$delegate", textState);
                // A null intent skips launching the text-processing activity, but the popup is
                // still hidden and the selection still cleared below. The captured text is sent as
                // PROCESS_TEXT with the read-only flag set to true.
                if (intent != null) {
                    Context context = composeView.getContext();
                    intent.putExtra("android.intent.extra.PROCESS_TEXT", (String) textState.getValue());
                    intent.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", true);
                    context.startActivity(intent);
                }
                BrowserWebView currentWebView = popupHost.currentWebView;
                // Falls back to the browser state's view when the popup holds no current WebView.
                // hide(true) runs before the script that removes every selection range in the
                // page.
                BrowserWebView browserWebView = currentWebView == null ? popupHost.browserState.get() : currentWebView;
                popupHost.hide(true);
                browserWebView.webViewHolder.webView.evaluateJavascript("javascript:window.getSelection().removeAllRanges()", null);
                return Unit.INSTANCE;
            }
            case 19: {
                C.j_2 scope = (C.j_2) object;
                List books = (List) this.captured3;
                Intrinsics.checkNotNullParameter("$books", books);
                PopupColors colors = (PopupColors) this.captured1;
                ReaderActionHandler actionHandler = (ReaderActionHandler) this.captured2;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                // Each row gets a key from KeyLambda, a content type from IndexedListGetter 20 and
                // a body from ListItemContent kind 8. The row count is read once, when the scope
                // is filled.
                ViewModelAction keyMapper = new ViewModelAction(16);
                int size = books.size();
                app.textui.KeyLambda keyLambda = new app.textui.KeyLambda(keyMapper, 21, books);
                IndexedListGetter indexedListGetter = new IndexedListGetter(20, books);
                ListItemContent itemContent = new ListItemContent(books, colors, actionHandler, 8);
                scope.items(size, keyLambda, indexedListGetter, new ThemeStyle(-1091073711, itemContent, true));
                return Unit.INSTANCE;
            }
            case 18: {
                String url = (String) object;
                Activity activity = (Activity) this.captured3;
                DownloadCallbacks downloadCallbacks = (DownloadCallbacks) this.captured2;
                U.W_2 visibleState = (U.W_2) this.captured1;
                Intrinsics.checkNotNullParameter("url", url);
                DownloadHelper downloadHelper = DownloadHelper.INSTANCE;
                // The download path runs only when requestStoragePermission returns false. In
                // either case the visibility state is set to false and the callbacks are dismissed
                // afterwards.
                if (!ReaderHelper.requestStoragePermission(activity)) {
                    // Trims whitespace, then trims the ideographic space U+3000, before parsing. A
                    // string with no scheme, such as files/a.pdf, parses with a null host and
                    // shows the invalid-link error instead of downloading.
                    String trimmedUrl = StringUtils.trimChar(StringUtils.trim(url).toString(), '\u3000');
                    if (Uri.parse(trimmedUrl).getHost() == null) {
                        ResultKt.showError(activity, R.string.error_download_link_invalid);
                    } else {
                        // The file name is resolved from the trimmed URL with empty hints and then
                        // sanitized; the MIME type is guessed from that sanitized name.
                        String fileName = DownloadHelper.sanitizeFileName(DownloadHelper.resolveFileName(trimmedUrl, "", "", null));
                        downloadHelper.download(activity, trimmedUrl, DownloadHelper.getMimeType(fileName, ""), fileName, null, null, false);
                    }
                }
                visibleState.setValue(Boolean.FALSE);
                downloadCallbacks.dismiss();
                return Unit.INSTANCE;
            }
            case 17: {
                C.j_2 scope = (C.j_2) object;
                List entries = (List) this.captured3;
                Intrinsics.checkNotNullParameter("$entries", entries);
                PopupColors colors = (PopupColors) this.captured1;
                ReaderActionHandler actionHandler = (ReaderActionHandler) this.captured2;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                HexFormatter keyMapper = new HexFormatter(26);
                int size = entries.size();
                // Built the same way as the books list, but keys come from HexFormatter 26 and
                // rows from ListItemContent kind 4 over entries.
                app.textui.KeyLambda keyLambda = new app.textui.KeyLambda(keyMapper, 17, entries);
                IndexedListGetter indexedListGetter = new IndexedListGetter(13, entries);
                ListItemContent itemContent = new ListItemContent(entries, colors, actionHandler, 4);
                scope.items(size, keyLambda, indexedListGetter, new ThemeStyle(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 16: {
                C.j_2 scope = (C.j_2) object;
                U.W_2 actionsState = (U.W_2) this.captured1;
                ActionHandler firstHandler = (ActionHandler) this.captured3;
                ActionHandler secondHandler = (ActionHandler) this.captured2;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                // The row count comes from the state's current list when the scope is filled.
                // ActionItemsLambda receives the state itself plus both handlers, in that order.
                int size = ((List) actionsState.getValue()).size();
                ActionItemsLambda itemContent = new ActionItemsLambda(actionsState, firstHandler, secondHandler);
                C.j_2.o(scope, size, null, new ThemeStyle(-1586279093, itemContent, true), 6);
                return Unit.INSTANCE;
            }
            case 15: {
                C.j_2 scope = (C.j_2) object;
                runtime.MutableState articleNameState = (runtime.MutableState) this.captured1;
                Intrinsics.checkNotNullParameter("$articleName$delegate", articleNameState);
                U.W_2 highlightsState = (U.W_2) this.captured2;
                Intrinsics.checkNotNullParameter("$highlights$delegate", highlightsState);
                ArticleListState listState = (ArticleListState) this.captured3;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                // A header item built from the article-name state comes first, then one item per
                // highlight. Both delegate states are checked non-null before use.
                SettingsContent header = new SettingsContent(articleNameState, 6);
                C.j_2.m(scope, null, new ThemeStyle(1203722484, header, true), 3);
                int size = ((List) highlightsState.getValue()).size();
                ItemLambda itemContent = new ItemLambda(listState, highlightsState);
                C.j_2.o(scope, size, null, new ThemeStyle(-1470938243, itemContent, true), 6);
                return Unit.INSTANCE;
            }
            case 14: {
                m0.c_2 offset = (m0.c_2) object;
                androidx.compose.animation.core.Animatable overscroll = (androidx.compose.animation.core.Animatable) this.captured3;
                // Only a value strictly below -1 launches FloatSnapLambda in the captured
                // coroutine scope. For example, -3.5 snaps back, while -1.0, -0.5 or any positive
                // value calls release on the overscroll callback.
                if (((Number) overscroll.getValue()).floatValue() < -1.0F) {
                    FloatSnapLambda snapBack = new FloatSnapLambda(overscroll, null);
                    BuildersKt.launch((CoroutineScope) this.captured1, null, 0, snapBack, 3);
                } else {
                    ((OverscrollCallback) this.captured2).release();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                C.j_2 scope = (C.j_2) object;
                String pageUrl = (String) this.captured3;
                Intrinsics.checkNotNullParameter("$pageUrl", pageUrl);
                BookmarkStorage bookmarkStorage = (BookmarkStorage) this.captured1;
                PopupColors colors = (PopupColors) this.captured2;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                // The page-url item is added only for a non-blank URL. It and the empty
                // placeholder use fixed string keys, while bookmark rows take their keys from
                // HexFormatter 23.
                if (!StringUtils.isBlank(pageUrl)) {
                    SettingsSectionContent2 pageUrlContent = new SettingsSectionContent2(colors, pageUrl, 2);
                    C.j_2.m(scope, "page-url", new ThemeStyle(664496369, pageUrlContent, true), 2);
                }
                List bookmarks = bookmarkStorage.bookmarks;
                if (bookmarks.isEmpty()) {
                    DialogButtonContent emptyContent = new DialogButtonContent(colors, 2);
                    C.j_2.m(scope, "empty", new ThemeStyle(321458778, emptyContent, true), 2);
                } else {
                    int size = bookmarks.size();
                    HexFormatter keyMapper = new HexFormatter(23);
                    ItemLambda itemContent = new ItemLambda(bookmarkStorage, 1, colors);
                    C.j_2.o(scope, size, keyMapper, new ThemeStyle(1263742600, itemContent, true), 4);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                BrowserActivity activity = (BrowserActivity) this.captured3;
                BrowserWebView webView = (BrowserWebView) this.captured1;
                String pageUrl = (String) this.captured2;
                String detectedLanguage = (String) object;
                int requestCode = BrowserActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter("this$0", activity);
                // Acts only if this tab is still current and its URL, with null read as empty,
                // still equals the page the language was detected for. Results that arrive after
                // the user has moved on are therefore ignored.
                if (activity.tabs.getCurrent() == webView) {
                    String url = webView.getUrl();
                    if ((url != null ? url : "").equals(pageUrl) && activity.shouldTranslate(pageUrl)) {
                        ArrayList languageCodes = LanguageTags.languageCodes;
                        String localeTag = activity.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                        Intrinsics.checkNotNullExpressionValue("toLanguageTag(...)", localeTag);
                        // The target is the first configured locale mapped through
                        // findSupportedCode, falling back to en. It is cleared when detection
                        // returned null, the URL is excluded, the ninth LanguagePreferences
                        // property is true, skipAll is set, or the two languages match.
                        String targetLanguage = LanguageTags.findSupportedCode(localeTag);
                        if (targetLanguage == null) {
                            targetLanguage = "en";
                        }
                        boolean urlExcluded = activity.getAppSettings().isUrlExcluded(pageUrl);
                        LanguagePreferences languagePreferences = activity.getAppSettings().languagePreferences;
                        KProperty property = LanguagePreferences.properties[8];
                        boolean preferenceValue = languagePreferences.delegate.getValue(languagePreferences, property);
                        boolean skipAll = TranslationBanner.skipAll;
                        if (detectedLanguage == null || urlExcluded || preferenceValue || skipAll
                                || LanguageTags.isSameLanguage(detectedLanguage, targetLanguage)) {
                            targetLanguage = null;
                        }
                        // Nothing is shown if the code maps to no TranslationLanguage or if the
                        // container provider returns null.
                        if (targetLanguage != null) {
                            TranslationLanguage language = LanguageTags.findEntry(targetLanguage);
                            if (language != null) {
                                TranslationBanner banner = activity.getTranslationBanner();
                                ViewGroup container = (FrameLayout) banner.containerProvider.get();
                                if (container != null) {
                                    banner.languageState.setValue(language);
                                    banner.requestUrl = pageUrl;
                                    View bannerView = banner.bannerView;
                                    // When the banner view already sits in this container, only
                                    // the language and requestUrl change. Otherwise any old banner
                                    // is removed, and a new Compose view is built and attached.
                                    if ((bannerView != null ? bannerView.getParent() : null) != container) {
                                        banner.removeBanner();
                                        // requestUrl is written again after removeBanner, so it
                                        // holds pageUrl once the new view is attached.
                                        banner.requestUrl = pageUrl;
                                        // The margin is 12 dp converted to pixels, for example 24
                                        // at density 2.0. The cast truncates, so 12 × 1.33 gives
                                        // 15.
                                        int margin = (int) (12 * banner.context.getResources().getDisplayMetrics().density);
                                        ComposeDialog composeView = new ComposeDialog(banner.context);
                                        composeView.setFocusable(false);
                                        composeView.setFocusableInTouchMode(false);
                                        // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS; together
                                        // with the two calls above it keeps the banner from taking
                                        // focus.
                                        composeView.setDescendantFocusability(393216);
                                        BannerContentLambda bannerContent = new BannerContentLambda(banner, 1);
                                        composeView.setContent(new ThemeStyle(1963686329, bannerContent, true));
                                        banner.bannerView = composeView;
                                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                                        // height. Gravity 81 is BOTTOM (80) plus CENTER_HORIZONTAL
                                        // (1), which places the banner at the bottom centre.
                                        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -2,
                                                81);
                                        params.setMargins(margin, margin, margin, margin);
                                        container.addView(composeView, params);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String language = (String) object;
                int requestCode = BrowserActivity.REQUEST_CODE;
                BrowserActivity activity = (BrowserActivity) this.captured3;
                Intrinsics.checkNotNullParameter("this$0", activity);
                BrowserWebView webView = (BrowserWebView) this.captured1;
                TranslatorEngine translatorEngine = (TranslatorEngine) this.captured2;
                // Nothing is injected until the activity reports that it is ready.
                if (activity.isReady) {
                    AppSettings2 appSettings = activity.getAppSettings();
                    String url = webView.getUrl();
                    String pageLanguage = appSettings.getDomainSettings(url != null ? url : "").language;
                    // onlyCjk holds when no language is known, when the language starts with zh,
                    // or when it matches the domain's stored language. skipPage needs both a zh
                    // prefix and an exact match: zh-TW against zh-TW sets both flags, while en
                    // against ja leaves skipPage false.
                    boolean onlyCjk = language == null || StringMatchUtilsKt.startsWithPrefix(false, language, "zh")
                            || LanguageTags.isSameLanguage(language, pageLanguage);
                    boolean skipPage = language != null && StringMatchUtilsKt.startsWithPrefix(false, language, "zh")
                            && language.equals(pageLanguage);
                    // Both flags become page globals in one script, for example
                    // window._translateOnlyCjk = true; window._translateSkipPage = false;.
                    // TranslateResultCallback receives the activity, skipPage, the engine and the
                    // view.
                    webView.evaluateJavascript("window._translateOnlyCjk = " + onlyCjk + "; window._translateSkipPage = "
                            + skipPage + ";", new TranslateResultCallback(activity, skipPage, translatorEngine, webView));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                BrowserActivity activity = (BrowserActivity) this.captured3;
                BrowserWebView webView = (BrowserWebView) this.captured1;
                ChoiceCallback choiceCallback = (ChoiceCallback) this.captured2;
                List choices = (List) object;
                int requestCode = BrowserActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter("this$0", activity);
                Intrinsics.checkNotNullParameter("choices", choices);
                // A finishing or destroyed activity, a switched tab or a destroyed view causes the
                // WebView to be closed instead of showing a dialog.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.tabs.getCurrent() == webView && !webView.destroyed) {
                    if (choices.isEmpty()) {
                        ResultKt.showToast(activity, R.string.flash_provider_none);
                    } else {
                        DialogBuilder dialogBuilder = new DialogBuilder(activity, R.style.TouchAreaDialog);
                        DialogParams titleParams = (DialogParams) dialogBuilder.params;
                        titleParams.title = titleParams.context.getText(R.string.flash_open_game_page);
                        // The labels keep the order of choices, so row i of the dialog shows
                        // choices.get(i).label. The value 10 is only the initial capacity used
                        // when choices is not a Collection.
                        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
                        Iterator iterator = choices.iterator();
                        while (iterator.hasNext()) {
                            labels.add(((PageLabel) iterator.next()).label);
                        }
                        CharSequence[] items = (CharSequence[]) labels.toArray(new String[0]);
                        ChoiceClickListener2 clickListener = new ChoiceClickListener2(activity, webView, choices, choiceCallback);
                        DialogParams itemParams = (DialogParams) dialogBuilder.params;
                        itemParams.items = items;
                        itemParams.listener = clickListener;
                        // The Cancel button and a cancel of the dialog itself are wired to
                        // separate listeners, both bound to the same WebView.
                        dialogBuilder.setNegativeButton(android.R.string.cancel, new SourceReloadClickListener(webView, 0));
                        SourceCancelListener cancelListener = new SourceCancelListener(webView);
                        ((DialogParams) dialogBuilder.params).onCancelListener = cancelListener;
                        dialogBuilder.create().show();
                    }
                } else {
                    webView.close();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LayoutChild item = (LayoutChild) object;
                ReorderState reorderState = (ReorderState) this.captured3;
                Intrinsics.checkNotNullParameter("this$0", reorderState);
                Rect draggingItemRect = (Rect) this.captured1;
                Intrinsics.checkNotNullParameter("$draggingItemRect", draggingItemRect);
                Function1 additionalPredicate = (Function1) this.captured2;
                Intrinsics.checkNotNullParameter("$additionalPredicate", additionalPredicate);
                Intrinsics.checkNotNullParameter("item", item);
                // The offset packs x in the high 32 bits and y in the low 32 bits; for example,
                // 0x0000000A00000014 gives x 10 and y 20. The item rectangle is built from that
                // corner and the item's size.
                long itemOffset = item.getOffset();
                Rect itemRect = TypefaceLoader.toRectWithSize(OffsetUtils.fromInts((int) (itemOffset >> 32), (int) (itemOffset & 0xffffffffL)),
                        android.support.v4.media.session.b_2.M(item.getSize()));
                // All three tests must pass. Because && stops at the first false,
                // additionalPredicate runs only for items whose rectangle passes dropPredicate and
                // whose key is in visibleKeys.
                return ((Boolean) reorderState.dropPredicate.invoke(draggingItemRect, itemRect)).booleanValue()
                        && reorderState.visibleKeys.contains(item.getKey())
                        && ((Boolean) additionalPredicate.apply2(item)).booleanValue();
            }
            case 5: {
                C.j_2 scope = (C.j_2) object;
                // The chooser rows come from the captured intent list. ListItemContent kind 1 also
                // receives the dialog and the chooser so that each row can use them.
                ArrayList intents = (ArrayList) this.captured3;
                Dialog2 dialog = (Dialog2) this.captured1;
                IntentChooserDialog chooserDialog = (IntentChooserDialog) this.captured2;
                Intrinsics.checkNotNullParameter("this$0", chooserDialog);
                Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                ModelMappers keyMapper = new ModelMappers(27);
                int size = intents.size();
                app.foundation.KeyLambda keyLambda = new app.foundation.KeyLambda(keyMapper, 18, intents);
                app.layout.ContentTypeLambda contentTypeLambda = new app.layout.ContentTypeLambda(2, intents);
                ListItemContent itemContent = new ListItemContent(intents, dialog, chooserDialog, 1);
                scope.items(size, keyLambda, contentTypeLambda, new ThemeStyle(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 4: {
                C.j_2 scope = (C.j_2) object;
                Object results = this.captured3;
                ReaderSearchCallbacks searchCallbacks = (ReaderSearchCallbacks) this.captured1;
                PopupColors colors = (PopupColors) this.captured2;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                ModelMappers keyMapper = new ModelMappers(25);
                // results must be a List. The key lambda, ContentTypeLambda 1 and ListItemContent
                // kind 0 all read that same object.
                int size = ((List) results).size();
                app.foundation.KeyLambda keyLambda = new app.foundation.KeyLambda(keyMapper, 8, results);
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(1, results);
                ListItemContent itemContent = new ListItemContent(results, searchCallbacks, colors, 0);
                scope.items(size, keyLambda, contentTypeLambda, new ThemeStyle(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 3: {
                float floatValue = (Float) object;
                Object entries = this.captured3;
                U.W_2 draggingState = (U.W_2) this.captured1;
                U.W_2 positionState = (U.W_2) this.captured2;
                draggingState.setValue(Boolean.TRUE);
                // An empty list gives lastIndex -1, so the upper bound becomes 0 and the position
                // becomes 0. With 5 entries, a drag value of 7.3 is coerced into the range 0 to 4,
                // giving 4.0. Dragging is flagged first.
                int lastIndex = ((List) entries).size() - 1;
                positionState.setValue(AppUtils2.coerceInFloat(floatValue, 0.0F, lastIndex >= 0 ? lastIndex : 0));
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutCoordinates coordinates = (LayoutCoordinates) object;
                int[] iconCenterXRef = (int[]) this.captured3;
                Intrinsics.checkNotNullParameter("$iconCenterXRef", iconCenterXRef);
                int[] iconCenterYRef = (int[]) this.captured1;
                Intrinsics.checkNotNullParameter("$iconCenterYRef", iconCenterYRef);
                SettingsDestination toolbarAction = (SettingsDestination) this.captured2;
                Intrinsics.checkNotNullParameter("$toolbarAction", toolbarAction);
                Intrinsics.checkNotNullParameter("coordinates", coordinates);
                long position = coordinates.positionInWindow(0L);
                float x = m0.c_2.getX(position);
                // The size packs width in the high bits and height in the low bits. The centre is
                // the window position plus half the size: x 100 with width 48 gives 124, and the
                // int cast truncates any fraction.
                iconCenterXRef[0] = (int) ((int) (coordinates.getSize() >> 32) / 2.0F + x);
                float y = m0.c_2.getY(position);
                iconCenterYRef[0] = (int) ((int) (coordinates.getSize() & 0xffffffffL) / 2.0F + y);
                // Only the toolbar destination writes the shared BrowseHelper.cachedFloat. Other
                // destinations just fill the refs.
                if (toolbarAction == SettingsDestination.TOOLBAR) {
                    BrowseHelper.cachedFloat = Float.valueOf((float) iconCenterXRef[0]);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                String name = (String) object;
                HostActivity activity = (HostActivity) this.captured3;
                Uri uri = (Uri) this.captured1;
                Intrinsics.checkNotNullParameter("uri", uri);
                // takeUriPermission runs before the duplicate check, so it is called even for a
                // location that is already saved.
                ReaderHelper.takeUriPermission(activity, uri);
                String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", uriString);
                Object settingsLazy = ((FolderPickerCallbacks) this.captured2).settings;
                ArrayList savedLocations = ((AppSettings2) ((Lazy) settingsLazy).getValue()).getSavedLocations();
                // Nothing to add when this location is already saved.
                if (!savedLocations.isEmpty()) {
                    Iterator iterator = savedLocations.iterator();
                    while (iterator.hasNext()) {
                        // Duplicates are detected by URI string alone, so saving the same URI
                        // under another name adds nothing.
                        if (Intrinsics.areEqual(((SavedLocation) iterator.next()).uri, uriString)) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                AppSettings2 appSettings = (AppSettings2) ((Lazy) settingsLazy).getValue();
                SavedLocation location = new SavedLocation(name, uriString);
                // A mutable copy of the current list gets the new entry and is written back
                // through setSavedLocations; for example, two saved entries become three.
                ArrayList updatedLocations = CollectionUtils2.toMutableList(appSettings.getSavedLocations());
                updatedLocations.add(location);
                appSettings.setSavedLocations(updatedLocations);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the callback in captured3, the object in captured2 and the state in captured1.
     */
    public MultiLambda2(KeyEvent.Callback callback, Object object, U.W_2 mutableState, int branch) {
        this.branch = branch;
        this.captured3 = callback;
        this.captured2 = object;
        this.captured1 = mutableState;
    }

    /**
     * The argument order differs here: the first goes to captured3, the second to captured1 and
     * the third to captured2. For branch 12 the call order is therefore activity, WebView, page
     * URL.
     */
    public MultiLambda2(Object object, Object object2, Object object3, int branch) {
        this.branch = branch;
        this.captured3 = object;
        this.captured1 = object2;
        this.captured2 = object3;
    }

    /**
     * Puts the state in captured1, the object in captured2 and the function in captured3.
     */
    public MultiLambda2(int branch, U.W_2 mutableState, Object object, Function1 function1) {
        this.branch = branch;
        this.captured1 = mutableState;
        this.captured3 = function1;
        this.captured2 = object;
    }

    /**
     * Always builds branch 2, casting the function to q5.k_2 before storing it in captured3.
     */
    public MultiLambda2(U.W_2 mutableState, Function1 function1, U.W_2 mutableState2) {
        this.branch = 2;
        this.captured1 = mutableState;
        this.captured3 = (q5.k_2) function1;
        this.captured2 = mutableState2;
    }

    /**
     * Maps the three trailing arguments to captured1, captured2 and captured3 in the order given.
     */
    public MultiLambda2(int branch, U.W_2 mutableState, U.W_2 mutableState2, Object object) {
        this.branch = branch;
        this.captured1 = mutableState;
        this.captured2 = mutableState2;
        this.captured3 = object;
    }
}
