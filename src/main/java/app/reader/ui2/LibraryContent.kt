package app.reader.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.download.ReaderHelper
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity

/**
 * The screen of QuaralioReaderLibraryActivity in its plainest form: the shelf's book titles; a
 * title opens its book in the reader (ReaderActionHandler 21, the first commit's openBook reference), and the delete button next to it takes the book off the shelf.
 */
@Composable
fun LibraryContent(activity: QuaralioReaderLibraryActivity) {
    Column {
        for (book in activity.shelfItems.toList()) {
            Row {
                Text(book.title, Modifier.clickable {
                    ReaderActionHandler(1, activity, QuaralioReaderLibraryActivity::class.java, "openBook",
                        "openBook(Linfo/syvara/einkbro/epub/EpubFileInfo;)V", 0, 21).invoke(book)
                })
                TextButton(onClick = {
                    ReaderHelper.removeBooksByUrl(activity, activity.repository, listOf(book.uri))
                    activity.refreshShelf()
                }) { Text(app.i18n.Strings.tr("删除")) }
            }
        }
    }
}
