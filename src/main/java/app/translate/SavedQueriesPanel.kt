package app.translate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.weight
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.reader.BookmarkListViewModel
import app.storage.ChatGptQuery
import theme.AppTheme

/**
 * The AI chat dialog's panel over the chat (app.embed.AppUtils.SettingsPanel, which R8 merged as
 * a7.u_2.a): under its title, the chat's saved queries from the view model's database, newest
 * first, each row opening its query (onOpen); Close closes the panel (onDismiss). While busy the
 * rows take no clicks.
 */
@Composable
fun SavedQueriesPanel(
    viewModel: BookmarkListViewModel,
    title: String,
    busy: Boolean,
    onDismiss: p5.a_2,
    onOpen: p5.c_2,
) {
    val colors = AppTheme.colors(currentComposer as U.p_2)
    val queries: List<ChatGptQuery> = viewModel.bookmarkManager.chatGptQueries
    Column(modifier = Modifier.fillMaxWidth().background(Color(colors.panelArgb)).padding(12.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = title, modifier = Modifier.weight(1f), color = Color(colors.textArgb))
            TextButton(onClick = { onDismiss.d() }) {
                Text(text = "Close", color = Color(colors.accentArgb))
            }
        }
        for (query in queries) {
            Text(
                text = query.selectedText ?: query.pageTitle ?: query.url ?: "",
                modifier = Modifier.fillMaxWidth().clickable(enabled = !busy) { onOpen.k(query) }.padding(8.dp),
                color = Color(colors.textArgb),
            )
        }
    }
}
