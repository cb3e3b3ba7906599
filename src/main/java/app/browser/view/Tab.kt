package app.browser.view

/** The pages of the browser's overlay over the page (TabSwitcherOverlay, DownloadHelper.openDownloads). */
enum class Tab { Tabs, Bookmarks, Downloads }
