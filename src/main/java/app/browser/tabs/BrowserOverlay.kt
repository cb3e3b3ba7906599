package app.browser.tabs

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.browser.album.Album
import app.browser.callbacks.HistoryEntry
import app.browser.view.Tab
import app.download.NightModeHelper
import app.storage.ReaderPrefsState
import info.syvara.einkbro.activity.BrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * BrowserActivity's overlay over the page (its `tabSwitcher`): the overview panel,
 * TabSwitcherPanel, on the page that [updateState] selects, with the open tabs as albums, the
 * history (read off the main thread, as Room asks) and the bookmarks read anew each time. It has
 * the two members DownloadHelper.openDownloads uses. It stands for the first commit's
 * TabSwitcherOverlay, which waits in pending/ on the classes it names that no file holds.
 */
class BrowserOverlay(private val activity: BrowserActivity) {
    val composeView = ComposeView(activity).apply { visibility = View.GONE }
    private val page = mutableStateOf<Tab?>(null)
    private val albums = mutableStateOf(emptyList<Album>())
    private val history = mutableStateOf(emptyList<HistoryEntry>())
    private val bookmarks = mutableStateOf(emptyList<Any?>())

    init {
        composeView.setContent {
            val shown = page.value
            if (shown != null) {
                TabSwitcherPanel(
                    selectedTab = shown,
                    showTabBar = !activity.fullscreen,
                    isWideLayout = NightModeHelper.isTablet(activity) || NightModeHelper.isLandscape(activity),
                    tabs = albums.value,
                    historyQuery = "",
                    historyItems = history.value,
                    bookmarks = bookmarks.value,
                    onTabSelect = ::updateState,
                    onDismiss = ::hide,
                )
            }
        }
    }

    fun updateState(selectedTab: Tab) {
        composeView.visibility = View.VISIBLE
        composeView.bringToFront()
        albums.value = activity.tabs.map { it.album }
        bookmarks.value = activity.bookmarks()
        page.value = selectedTab
        if (selectedTab == Tab.History) {
            activity.lifecycleScope.launch {
                history.value = withContext(Dispatchers.IO) {
                    KoinJavaComponent.get<ReaderPrefsState>(ReaderPrefsState::class.java).getAllRecords()
                        .map { HistoryEntry(it.title ?: it.url, it.url, it.timestamp) }
                }
            }
        }
    }

    fun hide() {
        composeView.visibility = View.GONE
        page.value = null
    }
}
