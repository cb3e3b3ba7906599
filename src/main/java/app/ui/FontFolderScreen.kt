package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.CustomFont
import com.quaralio.R

/**
 * The font folder screen's content (FontFolderFragment, through ErrorScreenContent kind 0): the
 * chosen folder ([folder], the stored "sp_font_folder_uri"; none yet: a notice), its button to pick
 * one ([pick]), the folder's font files (.ttf and .otf, by name, as DocumentFileLoader lists them),
 * a tap on one handing it to [choose] as a CustomFont (its name without the extension, its document's address), and Close.
 */
object FontFolderScreen {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(folder: String?, pick: p5.a_2, choose: p5.c_2, close: p5.a_2, composer: U.p_2?, changed: Int) {
        val context = LocalContext.current
        val fonts = remember(folder) { if (folder == null) emptyList() else fontsIn(context, Uri.parse(folder)) }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = stringResource(R.string.font_folder_title))
            Text(text = folder?.let { Uri.parse(it).lastPathSegment } ?: stringResource(R.string.font_folder_none))
            TextButton(onClick = { pick.d() }) { Text(text = stringResource(R.string.font_folder_choose)) }
            for ((uri, name) in fonts) {
                Text(text = name, modifier = Modifier.fillMaxWidth().clickable { choose.k(CustomFont(name.substringBeforeLast('.'), uri.toString())) }.padding(vertical = 12.dp))
            }
            TextButton(onClick = { close.d() }) { Text(text = stringResource(R.string.font_folder_close)) }
        }
    }

    /** The font files of the folder (DocumentFileLoader), by name; none when the folder can't be read. */
    @Suppress("UNCHECKED_CAST")
    private fun fontsIn(context: Context, folder: Uri): List<Pair<Uri, String>> =
        runCatching { DocumentFileLoader(context, folder.toString(), null).p(Unit) as List<Pair<Uri, String>> }.getOrDefault(emptyList())
}
