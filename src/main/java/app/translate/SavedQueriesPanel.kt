package app.translate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.weight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.reader.BookmarkListViewModel
import app.reader.ui.ReaderSectionContent2
import app.storage.ChatGptQuery
import theme.AppTheme

/**
 * The AI chat dialog's panel over the chat (app.embed.AppUtils.SettingsPanel, which R8 merged as
 * a7.u_2.a): under its title, the chat's saved queries from the view model's database's DAO
 * (AppDao.getChatGptQueries), newest first, read again whenever the table changes; each row is the first commit's ReaderSectionContent2
 * variant 3 (AppUtils.chatQueryItem); Close closes the panel (onDismiss).
 */
@Composable
fun SavedQueriesPanel(
    viewModel: BookmarkListViewModel,
    title: String,
    onDismiss: p5.a_2,
    onOpen: p5.c_2,
) {
    val colors = AppTheme.colors(currentComposer as U.p_2)
    val dao = viewModel.bookmarkManager.dao()
    var queries: List<ChatGptQuery> by remember { mutableStateOf(emptyList()) }
    LaunchedEffect(dao) {
        dao.chatGptQueries.collect { queries = it }
    }
    Column(modifier = Modifier.fillMaxWidth().background(Color(colors.panelArgb)).padding(12.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = title, modifier = Modifier.weight(1f), color = Color(colors.textArgb))
            TextButton(onClick = { onDismiss.d() }) {
                Text(text = "Close", color = Color(colors.accentArgb))
            }
        }
        val rows = ReaderSectionContent2(queries, viewModel, onOpen, 3)
        LazyColumn { n(queries.size, null, null, rows) }
    }
}

/**
 * A saved query's row (AppUtils.chatQueryItem): its text opens it (onOpen), and its delete button
 * deletes it (onDelete).
 */
@Composable
fun ChatQueryItem(query: ChatGptQuery, onDelete: p5.a_2, onOpen: p5.a_2) {
    val colors = AppTheme.colors(currentComposer as U.p_2)
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = query.selectedText.ifEmpty { query.pageTitle.ifEmpty { query.url } },
            modifier = Modifier.weight(1f).clickable { onOpen.d() }.padding(8.dp),
            color = Color(colors.textArgb),
        )
        TextButton(onClick = { onDelete.d() }) {
            Text(text = app.i18n.Strings.tr("删除"), color = Color(colors.accentArgb))
        }
    }
}
