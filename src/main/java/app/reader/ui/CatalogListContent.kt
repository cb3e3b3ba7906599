package app.reader.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.reader.ui2.ReaderSearchCallbacks
import app.reader2.ReaderChapterItem

/**
 * The reader drawer's chapter list (ReaderSettingsPanel.CatalogContent's content): one row per
 * chapter, the one read in the accent colour; a tap hands the chapter to actions, and on the contents
 * tab the list scrolls to the chapter read (refreshCatalog). The first commit makes it as kind 0.
 */
class CatalogListContent(
    val chapters: List<*>,
    val loadState: LoadRequest,
    val actions: ReaderSearchCallbacks,
    val colors: PopupColors,
    val kind: Int,
) : p5.f_2 {
    override fun g(scope: Any?, composer: Any?, changed: Any?): Any {
        val listState = rememberLazyListState()
        val current = chapters.indexOfFirst { (it as ReaderChapterItem).active }.coerceAtLeast(0)
        LaunchedEffect(loadState, chapters) { refreshCatalog(loadState, chapters, listState, current) }
        LazyColumn(Modifier, listState) {
            items(chapters) { item ->
                val chapter = item as ReaderChapterItem
                Text(
                    chapter.title, Modifier.clickable { actions.k(chapter) },
                    color = Color((if (chapter.active) colors.accent else colors.text).toULong()),
                )
            }
        }
        return Unit
    }
}
