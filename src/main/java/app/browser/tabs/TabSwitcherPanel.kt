package app.browser.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.browser.album.Album
import app.browser.callbacks.HistoryEntry
import app.browser.view.Tab
import app.storage.Bookmark
import app.util2.DownloadsScreen
import com.quaralio.R
import info.syvara.einkbro.activity.BrowserActivity

/**
 * The browser's overview over the page (TabSwitcherOverlay's panel): a bar of its pages (tabs,
 * history, bookmarks, downloads) with close, then the selected page. The tabs page lists the open
 * tabs (their albums, [tabs], the shown one marked): a tap shows the tab, its close button closes it. The history
 * page lists [historyItems] whose title or address holds [historyQuery], the bookmarks page
 * [bookmarks]: a tap loads the page in the current tab. The downloads page is the downloads screen.
 * The bar is left out while [showTabBar] is off. Its host is the browser screen it lies over.
 */
@Composable
fun TabSwitcherPanel(
    selectedTab: Tab,
    showTabBar: Boolean,
    isWideLayout: Boolean,
    tabs: List<Any?>,
    historyQuery: String,
    historyItems: List<Any?>,
    bookmarks: List<Any?>,
    onTabSelect: (Tab) -> Unit,
    onDismiss: () -> Unit,
) {
    val activity = LocalContext.current as BrowserActivity
    val load = { url: String ->
        onDismiss()
        activity.openUrl(url)
    }
    Column {
        if (showTabBar) {
            Row {
                for (page in Tab.values()) {
                    TextButton(onClick = { onTabSelect(page) }) { Text(activity.getString(pageLabel(page))) }
                }
                TextButton(onClick = onDismiss) { Text(activity.getString(R.string.overview_close)) }
            }
        }
        when (selectedTab) {
            Tab.Tabs -> for ((index, album) in tabs.filterIsInstance<Album>().withIndex()) {
                // The wide layout puts a tab's close button beside it, the narrow one under it.
                val content = @Composable {
                    val label = album.title.ifEmpty { album.url }
                    TextButton(onClick = {
                        onDismiss()
                        activity.switchToTab(index)
                    }) { Text(if (index == activity.currentTab) activity.getString(R.string.overview_shown_tab, label) else label) }
                    TextButton(onClick = {
                        activity.closeTab(index)
                        if (activity.tabs.isNotEmpty()) onTabSelect(Tab.Tabs)
                    }) { Text(activity.getString(R.string.overview_close_tab, label)) }
                }
                if (isWideLayout) Row { content() } else Column { content() }
            }
            Tab.History -> {
                val shown = historyItems.filterIsInstance<HistoryEntry>().filter {
                    historyQuery.isEmpty() || it.title.contains(historyQuery, true) || it.url.contains(historyQuery, true)
                }
                if (shown.isEmpty()) Text(activity.getString(R.string.overview_empty))
                for (entry in shown) {
                    TextButton(onClick = { load(entry.url) }) { Text(entry.title.ifEmpty { entry.url }) }
                }
            }
            Tab.Bookmarks -> {
                val shown = bookmarks.filterIsInstance<Bookmark>()
                if (shown.isEmpty()) Text(activity.getString(R.string.overview_empty))
                for (bookmark in shown) {
                    TextButton(onClick = { load(bookmark.url) }) { Text(bookmark.title.ifEmpty { bookmark.url }) }
                }
            }
            Tab.Downloads -> DownloadsScreen(activity, onClose = onDismiss,
                onBookmarks = { onTabSelect(Tab.Bookmarks) }, onHistory = { onTabSelect(Tab.History) })
        }
    }
}

private fun pageLabel(page: Tab): Int = when (page) {
    Tab.Tabs -> R.string.overview_tabs
    Tab.History -> R.string.overview_history
    Tab.Bookmarks -> R.string.overview_bookmarks
    Tab.Downloads -> R.string.overview_downloads
}
