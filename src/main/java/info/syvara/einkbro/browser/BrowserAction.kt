package info.syvara.einkbro.browser

/**
 * An action of the browser screen, which BrowserActivity.handleAction carries out (the page menu's
 * entries reach it through BrowserActionHandler). Only the actions that built callers hand on are
 * here.
 */
sealed class BrowserAction {
    object FocusOnInput : BrowserAction()
    object HandleBackKey : BrowserAction()
    object RefreshAction : BrowserAction()
    object PageUp : BrowserAction()
    object PageDown : BrowserAction()
    object ShowOverview : BrowserAction()
    object OpenBookmarkPage : BrowserAction()
    /** Opens the history page of the overview. */
    class OpenHistoryPage : BrowserAction()
    object GoForward : BrowserAction()
    object RemoveAlbum : BrowserAction()
    object NewATab : BrowserAction()
    object ShowSearchPanel : BrowserAction()
    object DuplicateTab : BrowserAction()
    object ShareLink : BrowserAction()
    object ToggleTouchTurnPage : BrowserAction()
    object IncreaseFontSize : BrowserAction()
    object DecreaseFontSize : BrowserAction()
    object ToggleFullscreen : BrowserAction()
    object RotateScreen : BrowserAction()
    object HandleTtsButton : BrowserAction()
    object CreateShortcut : BrowserAction()
    object SaveScreenshot : BrowserAction()
    object ShowFontSizeChangeDialog : BrowserAction()

    /** Shows the current page's translation beside it (the split translation panel, NavigatorHost). */
    object ShowTranslation : BrowserAction()

    /** Turns the browser-wide night mode over (BrowserController.refreshAllWebViews). */
    object InvertColors : BrowserAction()

    /** The book's table of contents (a web page has none). */
    object ShowTocDialog : BrowserAction()

    /** The page menu's AI assistant: the page's AI chat in its tab (WebPagePresenter.openChat). */
    object ShowPageAiActionMenu : BrowserAction()

    /** Translates the current page (PageTranslator). */
    class Translate(@JvmField val mode: aiprovider.serializers.TranslateMode) : BrowserAction()

    /** Loads the address in the current tab. */
    class UpdateAlbum(@JvmField val url: String) : BrowserAction()

    /**
     * Opens the chat with the current page through the AI provider. The page menu sends it with 7,
     * kind 6's summary menu with 6; no file reads the value.
     */
    class ChatWithWeb(@JvmField val flags: Int) : BrowserAction()

    /** Bookmarks the current page in the folder with this id (0 is the top level). */
    class SaveBookmark(@JvmField val folderId: Int) : BrowserAction()
}
