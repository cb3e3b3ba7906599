/*
 * Shows a Compose panel of tabs, history and bookmarks on top of the activity. The show methods
 * make composeView visible and bring it to the front, then updateState copies albums, history and
 * bookmarks from the providers into Compose state. ComposeDialog reads that state, so each write
 * recomposes the panel. Dismissing hides the view and, in an EpubReaderActivity, clears its window
 * flags. Settings come lazily from Koin on first use.
 */
package app.browser.tabs

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.browser.album.Album
import app.browser.callbacks.ItemsProvider
import app.browser.callbacks.MenuCallback
import app.browser.controller.StateCallback
import app.browser.controller.TabCallback
import app.browser.view.Tab
import app.database.ListRepository
import app.dialog.ThemedDialogHelper
import app.download.HomeRepository
import app.reader.BookmarkViewModel2
import app.storage.Bookmark
import aiprovider.serializers.AppSettings2
import app.browser.callbacks.HistoryEntry
import app.download.NightModeHelper
import holders.ColorStateHolder
import info.syvara.einkbro.activity.BrowserActivity
import info.syvara.einkbro.activity.EpubReaderActivity
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Manages a Compose overlay for the tabs/bookmarks/history panel.
 */
class TabSwitcherOverlay(
    private val activity: FragmentActivity,
    private val albumList: MutableState<ArrayList<Album>>,
    private val albumFocusIndex: MutableIntState,
    val composeView: ComposeView,
    private val bookmarkViewModel: BookmarkViewModel2,
    private val tabRepository: TabCallback,
    private val bookmarkRepository: HomeRepository,
    private val historyState: StateCallback,
    historyFlow: TabCallback,
    private val tabSetting: StateCallback,
    private val bookmarkSetting: MenuCallback,
    private val tabMenuState: MenuCallback,
    private val historyProvider: ItemsProvider<List<HistoryEntry>>,
    private val bookmarkProvider: ItemsProvider<List<Bookmark>>,
    private val isAlbumMode: Boolean,
) : KoinComponent {

    /**
     * Koin lookups run only on first access; SYNCHRONIZED makes concurrent first reads resolve a
     * single instance.
     */
    private val settingsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppSettings2>() }
    private val settingsFlowLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ListRepository>() }
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ColorStateHolder>() }
    /**
     * Reads through to settingsLazy, so the first updateState call triggers the Koin lookup.
     */
    val settings: AppSettings2 get() = settingsLazy.value

    fun hideEpubOverlay() {
        composeView.visibility = View.GONE
        (activity as? EpubReaderActivity)?.apply {
            // Both flags are read before being cleared, so the layout refresh runs only when at
            // least one of them was set.
            val wasActive = windowReplaced || isNavigatingHome.value
            windowReplaced = false
            isNavigatingHome.value = false
            if (wasActive) refreshLayout(false)
        }
    }

    init {
        ThemedDialogHelper(activity)
    }

    private val lifecycleScope = activity.lifecycleScope
    private val bookmarkFolderStack = ArrayList<Any?>()
    private val tabsTab = mutableStateOf(Tab.Tabs)
    private val tabsVisible = mutableStateOf(true)
    private val tabsOpenFlag = mutableStateOf(false)
    private val tabsList = mutableStateOf(emptyList<Any?>())
    private val historyQuery = mutableStateOf("")
    private val historyItems = mutableStateOf(emptyList<Any?>())
    private val bookmarkItemsState = mutableStateOf(emptyList<Any?>())
    private val tabDataCounter = mutableIntStateOf(0)

    /**
     * Placed after the state fields because Kotlin runs initializers in textual order, so the
     * composable never reads an unset field.
     */
    init {
        composeView.setContent { ComposeDialog() }
    }

    // Loads a list from the repository; reversed unless keepOrder is set
    private suspend fun loadSortedList(id: Int, keepOrder: Boolean): List<Any?> {
        val list = settingsFlowLazy.value.loadList(id)
        return if (keepOrder) list else list.reversed()
    }

    // --- Bookmarks ---

    fun showBookmarks() {
        composeView.visibility = View.VISIBLE
        composeView.bringToFront()
        // Pops until one folder remains; an empty or single-entry stack is left as it is.
        while (bookmarkViewModel.folderStack.size > 1) bookmarkViewModel.folderStack.pop()
        bookmarkViewModel.loadBookmarks()
        updateState(Tab.Bookmarks)
    }

    // --- Tabs ---

    fun closeBrowserMenu() {
        (activity as? BrowserActivity)
            ?.browserFragment
            ?.hideBrowserMenu()
    }

    fun showTabs() {
        composeView.visibility = View.VISIBLE
        composeView.bringToFront()
        tabDataCounter.intValue++
        updateState(Tab.Tabs)
    }

    // --- State ---

    fun updateState(selectedTab: Tab) {
        tabsTab.value = selectedTab
        // The tab bar is hidden while the full-screen setting is on.
        tabsVisible.value = !settings.fullScreen.value
        // Wide layout is used on tablets or in landscape.
        tabsOpenFlag.value = NightModeHelper.isTablet(activity) || NightModeHelper.isLandscape(activity)
        // A snapshot copy of the open tabs' albums, so later changes of the list do not change the
        // shown one.
        tabsList.value = albumList.value.toList()

        // History entries already shown as albums are left out
        val albumUrls = if (isAlbumMode) {
            // Album URLs are normalized with toUrlKey and blank keys are dropped; outside album
            // mode the set is empty and excludes nothing.
            albumList.value
                .map { toUrlKey(it.url) }
                .filter { !it.isBlank() }
                .toSet()
        } else emptySet()
        // Provider order is kept; after filtering, duplicates by entryKey are removed, and the
        // first occurrence wins.
        val filtered = historyProvider.getItems()
            .filter { item ->
                val key = toUrlKey(item.url)
                !key.isBlank() && key !in albumUrls
            }
            .distinctBy { entryKey(it) }
        historyItems.value = filtered

        // Bookmarks are deduplicated by their exact URL string, not by toUrlKey, keeping the first
        // of each.
        bookmarkItemsState.value =
            bookmarkProvider.getItems().distinctBy { it.url }
    }

    // --- Dialog ---

    @Composable
    private fun ComposeDialog() {
        // onTabSelect rebuilds every list through updateState, not only the selected tab;
        // onDismiss hides the overlay.
        TabSwitcherPanel(
            selectedTab = tabsTab.value,
            showTabBar = tabsVisible.value,
            isWideLayout = tabsOpenFlag.value,
            tabs = tabsList.value,
            historyQuery = historyQuery.value,
            historyItems = historyItems.value,
            bookmarks = bookmarkItemsState.value,
            onTabSelect = { updateState(it) },
            onDismiss = { hideEpubOverlay() },
        )
    }

    // --- Helpers ---

    companion object {
        /**
         * Entries with a positive updatedAt are keyed by that time, and all others by normalized
         * URL; the prefixes keep the two kinds of key apart.
         */
        fun entryKey(entry: HistoryEntry): String =
            if (entry.updatedAt > 0) "opened:${entry.updatedAt}"
            else "url:${toUrlKey(entry.url)}"

        // Normalizes a URL for comparison: trimmed, lower-case, without trailing slash, scheme or "www."
        fun toUrlKey(url: String): String =
            url.trim().removeSuffix("/").lowercase(Locale.ROOT)
                .removePrefix("https://")
                .removePrefix("http://")
                .removePrefix("www.")
    }
}
