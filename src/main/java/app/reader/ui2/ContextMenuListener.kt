package app.reader.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.browser.ImageSaver
import app.browser.saveImageToastTask
import app.result.showToast
import app.ui.MenuItemType
import info.syvara.einkbro.activity.BrowserActivity
import kotlinx.coroutines.launch

/**
 * What a page's context menu (ImageSaver.showContextMenu's ContentDialog) does with the item picked:
 * the link items act on [link] (its text [linkText]), the image items on [imageUrl]; Scan QR code
 * hands on [qrText], which the menu offers only when the image held one. [fileName] is the menu's
 * name of the link or image.
 */
class ContextMenuListener(
    private val saver: ImageSaver,
    private val fileName: String?,
    private val linkText: String?,
    private val link: String?,
    private val imageUrl: String?,
    private val qrText: String?,
) : ItemSelectionCallback {

    override fun k(item: Any?): Any {
        val activity = saver.activity as BrowserActivity
        saver.contextMenuShown = false
        when (item as MenuItemType) {
            MenuItemType.NewTabForeground -> link?.let { activity.addTab(it) }
            MenuItemType.CopyLinkText -> copy(activity, linkText?.ifBlank { null } ?: fileName)
            MenuItemType.CopyLink -> copy(activity, link)
            MenuItemType.ShareLink -> link?.let {
                val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it)
                activity.startActivity(Intent.createChooser(share, null))
            }
            MenuItemType.GotoLink -> link?.let { activity.openUrl(it) }
            MenuItemType.ViewImage -> imageUrl?.let { activity.addTab(it) }
            MenuItemType.SaveAs -> imageUrl?.let { src ->
                activity.lifecycleScope.launch { saver.saveImageToastTask(src) }
            }
            MenuItemType.SearchImage -> imageUrl?.let {
                activity.addTab(IMAGE_SEARCH_URL + Uri.encode(it))
            }
            MenuItemType.ScanQrImage -> qrText?.trim()?.let { text ->
                // As the QR scanner does with what it reads: an address opens, other text is copied.
                if (BrowserActivity.looksLikeUrl(text)) activity.addTab(text) else copy(activity, text)
            }
        }
        return kotlin.Unit
    }

    private fun copy(context: Context, text: String?) {
        if (text.isNullOrEmpty()) return
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(fileName ?: text, text))
        showToast(context, app.i18n.Strings.tr("已复制"))
    }

    private companion object {
        /** A search by the image's address. */
        const val IMAGE_SEARCH_URL = "https://lens.google.com/uploadbyurl?url="
    }
}
