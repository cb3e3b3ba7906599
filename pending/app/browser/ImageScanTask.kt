package app.browser

import android.graphics.Point
import app.ui.ContextMenuType
import kotlinx.coroutines.withContext

private suspend fun ImageSaver.imageScanTask(
    imageUrl: String,
    location: Point,
    readerOnlyImageString: String,
    tagLink: String,
) {
    val qrText = withContext(A5.M_2.b) { qrDecodeTask(imageUrl) }
    val safeFileName = imageUrl.substringAfterLast('/', imageUrl).ifBlank { imageUrl }

    showContextMenu(
        imageUrl = imageUrl,
        source = ContextMenuType.Image,
        location = location,
        fileName = safeFileName,
        readerOnlyImageString = readerOnlyImageString,
        tagLink = tagLink,
        tagLinkSimpleName = imageUrl,
        qrText = qrText,
    )
}
