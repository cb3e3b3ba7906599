/*
 * Reads any QR text from the image, then opens the image context menu with that text and a derived
 * file name.
 */
package app.browser

import android.graphics.Point
import app.ui.ContextMenuType
import kotlinx.coroutines.withContext

internal suspend fun ImageSaver.imageScanTask(
    imageUrl: String,
    location: Point,
    readerOnlyImageString: String,
    tagLink: String,
) {
    val qrText = withContext(A5.M_2.b) { qrDecodeTask(imageUrl) }
    // A URL with no slash, or one ending in a slash, falls back to the whole URL.
    val safeFileName = imageUrl.substringAfterLast('/', imageUrl).ifBlank { imageUrl }

    showContextMenu(
        imageUrl,
        ContextMenuType.Image,
        location,
        safeFileName,
        readerOnlyImageString,
        tagLink,
        imageUrl,
        qrText,
    )
}
