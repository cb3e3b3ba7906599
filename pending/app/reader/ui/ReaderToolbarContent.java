/*
 * Carries the full argument list of Constants.renderToolbar and makes that call when h runs. The
 * arguments are toolbar visibility and action infos, page title, URL, tab count and page info,
 * loading state and progress, navigation flags, menu, bookmark, translation and reader-mode state,
 * the toolbar callbacks, and an album list with its focus holder and click formatters. The
 * constructor copies everything but its final int into final fields. h reads them back and passes
 * the composer it receives together with a fixed change mask. Instances cannot change, so a new
 * one is needed for each new set of values.
 */
package app.reader.ui;

import app.browser.tabs.ToolbarStateSupplier;
import app.locale.TranslationLanguage;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.MenuLabel;
import app.reader.ui2.MenuToggle;
import app.ui.HexFormatter;
import java.util.List;

public final class ReaderToolbarContent implements p5.e_2 {
    /**
     * Booleans, ints and state objects such as bookmarkFolder and moreMenuStatus are read straight
     * from the fields inside the renderToolbar call rather than copied to locals. Either way they
     * are the values fixed at construction.
     */
    public final boolean toolbarVisible;
    public final List toolbarActionInfos;
    public final String title;
    public final String currentUrl;
    public final String tabCount;
    public final String pageInfo;
    public final boolean loading;
    public final int progress;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final boolean menuExpanded;
    public final String hint;
    public final BookmarkFolder bookmarkFolder;
    public final TranslationLanguage translationLanguage;
    public final int selectedTab;
    public final boolean fullscreen;
    public final boolean readerMode;
    public final MoreMenuStatus moreMenuStatus;
    public final FallbackTranslationBlock translationBlock;
    /**
     * The callback fields from onBack to menuLabel keep the same positional order in the field
     * list, the constructor and the renderToolbar call, so adding one means inserting it at the
     * same position in all three places.
     */
    public final BrowserActionHandler onBack;
    public final BrowserActionHandler onForward;
    public final ToolbarStateSupplier toolbarState;
    public final BrowserActionHandler onRefresh;
    public final BrowserActionHandler onHome;
    public final MenuToggle onMenuToggle;
    public final BrowserActionHandler onOpenTabs;
    public final BrowserActionHandler onBookmark;
    public final MenuToggle onTranslateToggle;
    public final MenuToggle onReaderToggle;
    public final BrowserActionHandler onShare;
    public final BrowserActionHandler onFind;
    public final BrowserActionHandler onSettings;
    public final BrowserActionHandler onExit;
    public final MenuLabel menuLabel;
    /**
     * albumList and albumFocusIndex are U.d0_2 objects held by reference, and h passes the same
     * objects on every run.
     */
    public final U.d0_2 albumList;
    public final U.d0_2 albumFocusIndex;
    public final HexFormatter onAlbumClick;
    public final HexFormatter onAlbumLongClick;

    // the trailing change mask is not stored; h() always passes a fixed mask
    public ReaderToolbarContent(boolean toolbarVisible, List toolbarActionInfos, String title, String currentUrl, String tabCount, String pageInfo, boolean loading, int progress, boolean canGoBack, boolean canGoForward, boolean menuExpanded, String hint, BookmarkFolder bookmarkFolder, TranslationLanguage translationLanguage, int selectedTab, boolean fullscreen, boolean readerMode, MoreMenuStatus moreMenuStatus, FallbackTranslationBlock translationBlock, BrowserActionHandler onBack, BrowserActionHandler onForward, ToolbarStateSupplier toolbarState, BrowserActionHandler onRefresh, BrowserActionHandler onHome, MenuToggle onMenuToggle, BrowserActionHandler onOpenTabs, BrowserActionHandler onBookmark, MenuToggle onTranslateToggle, MenuToggle onReaderToggle, BrowserActionHandler onShare, BrowserActionHandler onFind, BrowserActionHandler onSettings, BrowserActionHandler onExit, MenuLabel menuLabel, U.d0_2 albumList, U.d0_2 albumFocusIndex, HexFormatter onAlbumClick, HexFormatter onAlbumLongClick, int changed) {
        this.toolbarVisible = toolbarVisible;
        this.toolbarActionInfos = toolbarActionInfos;
        this.title = title;
        this.currentUrl = currentUrl;
        this.tabCount = tabCount;
        this.pageInfo = pageInfo;
        this.loading = loading;
        this.progress = progress;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.menuExpanded = menuExpanded;
        this.hint = hint;
        this.bookmarkFolder = bookmarkFolder;
        this.translationLanguage = translationLanguage;
        this.selectedTab = selectedTab;
        this.fullscreen = fullscreen;
        this.readerMode = readerMode;
        this.moreMenuStatus = moreMenuStatus;
        this.translationBlock = translationBlock;
        this.onBack = onBack;
        this.onForward = onForward;
        this.toolbarState = toolbarState;
        this.onRefresh = onRefresh;
        this.onHome = onHome;
        this.onMenuToggle = onMenuToggle;
        this.onOpenTabs = onOpenTabs;
        this.onBookmark = onBookmark;
        this.onTranslateToggle = onTranslateToggle;
        this.onReaderToggle = onReaderToggle;
        this.onShare = onShare;
        this.onFind = onFind;
        this.onSettings = onSettings;
        this.onExit = onExit;
        this.menuLabel = menuLabel;
        this.albumList = albumList;
        this.albumFocusIndex = albumFocusIndex;
        this.onAlbumClick = onAlbumClick;
        this.onAlbumLongClick = onAlbumLongClick;
    }

    @Override
    public final Object h(Object o, Object o1) {
        // The second argument must be an Integer. null throws NullPointerException and any other
        // type throws ClassCastException, before any field is read.
        U.p_2 composer = (U.p_2) o;
        ((Integer) o1).getClass();
        List toolbarActionInfos = this.toolbarActionInfos;
        // The string and list fields and the four album fields each go through q5.j_2.f, with a
        // name of the form "$field", before the call. The callbacks and flags do not.
        q5.j_2.f("$toolbarActionInfos", toolbarActionInfos);
        String title = this.title;
        q5.j_2.f("$title", title);
        String currentUrl = this.currentUrl;
        q5.j_2.f("$currentUrl", currentUrl);
        String tabCount = this.tabCount;
        q5.j_2.f("$tabCount", tabCount);
        String pageInfo = this.pageInfo;
        q5.j_2.f("$pageInfo", pageInfo);
        BrowserActionHandler onBack = this.onBack;
        U.d0_2 albumList = this.albumList;
        q5.j_2.f("$albumList", albumList);
        U.d0_2 albumFocusIndex = this.albumFocusIndex;
        q5.j_2.f("$albumFocusIndex", albumFocusIndex);
        HexFormatter onAlbumClick = this.onAlbumClick;
        q5.j_2.f("$onAlbumClick", onAlbumClick);
        HexFormatter onAlbumLongClick = this.onAlbumLongClick;
        q5.j_2.f("$onAlbumLongClick", onAlbumLongClick);
        // 65 is 64 + 1, so bits 0 and 6 are set regardless of the mask the caller gave the
        // constructor.
        int changedFlags = U.d_2.Y(65);
        BrowserActionHandler onForward = this.onForward;
        ToolbarStateSupplier toolbarState = this.toolbarState;
        BrowserActionHandler onRefresh = this.onRefresh;
        BrowserActionHandler onHome = this.onHome;
        MenuToggle onMenuToggle = this.onMenuToggle;
        BrowserActionHandler onOpenTabs = this.onOpenTabs;
        BrowserActionHandler onBookmark = this.onBookmark;
        MenuToggle onTranslateToggle = this.onTranslateToggle;
        MenuToggle onReaderToggle = this.onReaderToggle;
        BrowserActionHandler onShare = this.onShare;
        BrowserActionHandler onFind = this.onFind;
        BrowserActionHandler onSettings = this.onSettings;
        BrowserActionHandler onExit = this.onExit;
        MenuLabel menuLabel = this.menuLabel;
        // progress is the only value read with an explicit this. prefix. The other names resolve
        // to the same-named locals declared above where one exists, and to the fields otherwise.
        Constants.renderToolbar(toolbarVisible, toolbarActionInfos, title, currentUrl, tabCount, pageInfo, loading, this.progress, canGoBack, canGoForward, menuExpanded, hint, bookmarkFolder, translationLanguage, selectedTab, fullscreen, readerMode, moreMenuStatus, translationBlock, onBack, onForward, toolbarState, onRefresh, onHome, onMenuToggle, onOpenTabs, onBookmark, onTranslateToggle, onReaderToggle, onShare, onFind, onSettings, onExit, menuLabel, albumList, albumFocusIndex, onAlbumClick, onAlbumLongClick, composer, changedFlags);
        return a5.y_2.a;
    }
}
