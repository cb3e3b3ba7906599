package app.browser.view

/**
 * The pages of the browser's overlay over the page (TabSwitcherOverlay, DownloadHelper.openDownloads),
 * in the order whose ordinals UiEventHandler's page switch reads.
 */
enum class Tab { Tabs, History, Bookmarks, Downloads }
