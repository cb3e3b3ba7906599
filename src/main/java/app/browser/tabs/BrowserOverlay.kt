package app.browser.tabs

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.browser.view.Tab
import app.util2.DownloadsScreen
import info.syvara.einkbro.activity.BrowserActivity

/**
 * BrowserActivity's overlay over the page (its `tabSwitcher`), with the two members
 * DownloadHelper.openDownloads uses: its downloads page shows the downloads screen's content; the
 * tabs and bookmarks pages are BrowserActivity's own lists. The first commit's TabSwitcherOverlay
 * (tabs, bookmarks and history in one panel) waits in pending/ on TabSwitcherPanel and the classes
 * it names.
 */
class BrowserOverlay(private val activity: BrowserActivity) {
    val composeView = ComposeView(activity).apply { visibility = View.GONE }
    private val page = mutableStateOf<Tab?>(null)

    init {
        composeView.setContent {
            if (page.value == Tab.Downloads) {
                DownloadsScreen(activity, onClose = ::hide, onBookmarks = { hide(); activity.showBookmarkList() }, onHistory = ::hide)
            }
        }
    }

    fun updateState(selectedTab: Tab) {
        page.value = selectedTab
        when (selectedTab) {
            Tab.Tabs -> { hide(); activity.showTabList() }
            Tab.Bookmarks -> { hide(); activity.showBookmarkList() }
            Tab.Downloads -> Unit
        }
    }

    fun hide() {
        composeView.visibility = View.GONE
        page.value = null
    }
}
