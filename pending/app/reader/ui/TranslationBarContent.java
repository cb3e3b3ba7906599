/*
 * Captures all thirty-four arguments of MuseScaffold.TranslationBar at construction, and h calls
 * TranslationBar again with those stored values and the composer it is handed. The constructor
 * copies each parameter one-to-one into a final field of the same name. h reads the fields back
 * and passes eight of them, with their names, to q5.j_2.f. It then forwards every field in the
 * original order, followed by three changed masks. Nothing is computed from the fields, so the
 * call depends only on what was captured.
 */
package app.reader.ui;

import java.util.List;
import app.browser.tabs.ToolbarStateSupplier;
import app.locale.TranslationLanguage;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.MenuLabel;
import app.reader.ui2.MenuToggle;

public final class TranslationBarContent implements p5.e_2 {
    public final List $toolbarActionInfos;
    public final String $currentUrl;
    public final String $tabCount;
    public final boolean $isSecure;
    public final boolean $isLoading;
    public final boolean $isBookmarked;
    public final int $progress;
    public final boolean $isDownloading;
    public final String $translationLanguageLabel;
    public final BookmarkFolder $translationEngine;
    public final TranslationLanguage $translationLanguage;
    public final int $activeTab;
    public final MoreMenuStatus $moreMenuStatus;
    public final AddressPopoverStatus $addressPopoverStatus;
    public final BrowserActionHandler $onBack;
    public final BrowserActionHandler $onForward;
    public final ToolbarStateSupplier $toolbarState;
    public final BrowserActionHandler $onReload;
    public final BrowserActionHandler $onHome;
    public final MenuToggle $onAddBookmark;
    public final BrowserActionHandler $onShare;
    public final BrowserActionHandler $onNewTab;
    public final MenuToggle $onDesktopMode;
    public final MenuToggle $onReaderMode;
    public final BrowserActionHandler $onOpenTabs;
    public final BrowserActionHandler $onMenu;
    public final BrowserActionHandler $onBookmarks;
    public final BrowserActionHandler $onDownloads;
    public final MenuLabel $onOpenReaderSettings;
    public final AddressPreview $addressUiState;
    public final AddressPreview $popoverState;
    /**
     * These three masks go to TranslationBar separately; in h only $changed gets its lowest bit
     * forced on, while $changed1 and $changed2 go to U.d_2.Y as stored.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    /**
     * The constructor does no checks or conversion, so whatever is passed here, null included, is
     * exactly what h later forwards.
     */
    public TranslationBarContent(List toolbarActionInfos, String currentUrl, String tabCount, boolean isSecure, boolean isLoading, boolean isBookmarked, int progress, boolean isDownloading, String translationLanguageLabel, BookmarkFolder translationEngine, TranslationLanguage translationLanguage, int activeTab, MoreMenuStatus moreMenuStatus, AddressPopoverStatus addressPopoverStatus, BrowserActionHandler onBack, BrowserActionHandler onForward, ToolbarStateSupplier toolbarState, BrowserActionHandler onReload, BrowserActionHandler onHome, MenuToggle onAddBookmark, BrowserActionHandler onShare, BrowserActionHandler onNewTab, MenuToggle onDesktopMode, MenuToggle onReaderMode, BrowserActionHandler onOpenTabs, BrowserActionHandler onMenu, BrowserActionHandler onBookmarks, BrowserActionHandler onDownloads, MenuLabel onOpenReaderSettings, AddressPreview addressUiState, AddressPreview popoverState, int changed, int changed1, int changed2) {
        this.$toolbarActionInfos = toolbarActionInfos;
        this.$currentUrl = currentUrl;
        this.$tabCount = tabCount;
        this.$isSecure = isSecure;
        this.$isLoading = isLoading;
        this.$isBookmarked = isBookmarked;
        this.$progress = progress;
        this.$isDownloading = isDownloading;
        this.$translationLanguageLabel = translationLanguageLabel;
        this.$translationEngine = translationEngine;
        this.$translationLanguage = translationLanguage;
        this.$activeTab = activeTab;
        this.$moreMenuStatus = moreMenuStatus;
        this.$addressPopoverStatus = addressPopoverStatus;
        this.$onBack = onBack;
        this.$onForward = onForward;
        this.$toolbarState = toolbarState;
        this.$onReload = onReload;
        this.$onHome = onHome;
        this.$onAddBookmark = onAddBookmark;
        this.$onShare = onShare;
        this.$onNewTab = onNewTab;
        this.$onDesktopMode = onDesktopMode;
        this.$onReaderMode = onReaderMode;
        this.$onOpenTabs = onOpenTabs;
        this.$onMenu = onMenu;
        this.$onBookmarks = onBookmarks;
        this.$onDownloads = onDownloads;
        this.$onOpenReaderSettings = onOpenReaderSettings;
        this.$addressUiState = addressUiState;
        this.$popoverState = popoverState;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // The first argument must be a U.p_2 and the second an Integer, otherwise a cast throws
        // ClassCastException before TranslationBar is reached.
        U.p_2 $composer = (U.p_2) composer;
        ((Integer) changed).intValue();
        List toolbarActionInfos = this.$toolbarActionInfos;
        // Each list, string, engine, language and status field goes to q5.j_2.f with its name
        // before use. The boolean and int fields, the callbacks and the two AddressPreview values
        // do not. The name strings are the only link to their fields, so a field rename should
        // rename its string too.
        q5.j_2.f("$toolbarActionInfos", toolbarActionInfos);
        String currentUrl = this.$currentUrl;
        q5.j_2.f("$currentUrl", currentUrl);
        String tabCount = this.$tabCount;
        q5.j_2.f("$tabCount", tabCount);
        String translationLanguageLabel = this.$translationLanguageLabel;
        q5.j_2.f("$translationLanguageLabel", translationLanguageLabel);
        BookmarkFolder translationEngine = this.$translationEngine;
        q5.j_2.f("$translationEngine", translationEngine);
        TranslationLanguage translationLanguage = this.$translationLanguage;
        q5.j_2.f("$translationLanguage", translationLanguage);
        MoreMenuStatus moreMenuStatus = this.$moreMenuStatus;
        q5.j_2.f("$moreMenuStatus", moreMenuStatus);
        AddressPopoverStatus addressPopoverStatus = this.$addressPopoverStatus;
        q5.j_2.f("$addressPopoverStatus", addressPopoverStatus);
        // From here the callbacks are copied to locals and forwarded without a q5.j_2.f call.
        // $onForward, $addressUiState and $popoverState are read straight from their fields in the
        // call below.
        BrowserActionHandler onBack = this.$onBack;
        ToolbarStateSupplier toolbarState = this.$toolbarState;
        BrowserActionHandler onReload = this.$onReload;
        BrowserActionHandler onHome = this.$onHome;
        MenuToggle onAddBookmark = this.$onAddBookmark;
        BrowserActionHandler onShare = this.$onShare;
        BrowserActionHandler onNewTab = this.$onNewTab;
        MenuToggle onDesktopMode = this.$onDesktopMode;
        MenuToggle onReaderMode = this.$onReaderMode;
        BrowserActionHandler onOpenTabs = this.$onOpenTabs;
        BrowserActionHandler onMenu = this.$onMenu;
        BrowserActionHandler onBookmarks = this.$onBookmarks;
        BrowserActionHandler onDownloads = this.$onDownloads;
        MenuLabel onOpenReaderSettings = this.$onOpenReaderSettings;
        // Argument order must match TranslationBar's parameters exactly. Long runs of neighbouring
        // parameters share a type, such as the BrowserActionHandler callbacks and the MenuToggle
        // ones, so a swap would still compile but hand a callback to the wrong slot. With $changed
        // 0, $changed1 8 and $changed2 2, U.d_2.Y receives 1, 8 and 2.
        MuseScaffold.TranslationBar(toolbarActionInfos, currentUrl, tabCount, this.$isSecure, this.$isLoading, this.$isBookmarked, this.$progress, this.$isDownloading, translationLanguageLabel, translationEngine, translationLanguage, this.$activeTab, moreMenuStatus, addressPopoverStatus, onBack, this.$onForward, toolbarState, onReload, onHome, onAddBookmark, onShare, onNewTab, onDesktopMode, onReaderMode, onOpenTabs, onMenu, onBookmarks, onDownloads, onOpenReaderSettings, this.$addressUiState, this.$popoverState, $composer, U.d_2.Y(this.$changed | 1), U.d_2.Y(this.$changed1), U.d_2.Y(this.$changed2));
        return a5.y_2.a;
    }
}
