/*
 * Loads an image's bytes and content type and saves them to the gallery; any failure, including
 * empty data, yields false.
 */
package app.browser

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun ImageSaver.saveImageDataTask(src: String): Boolean = runCatching {
    val (data, contentType) = suspendCoroutineUninterceptedOrReturn<Pair<ByteArray, String>> { ImageSaver.loadImageBytes(this, src, it) }
    check(data.isNotEmpty()) { "Empty image data" }

    // "image/png; x" keeps "image/png", and any non-image type becomes "image/jpeg".
    val mimeType = contentType.substringBefore(';').trim().let {
        if (it.startsWith("image/")) it else "image/jpeg"
    }
    ImageSaver.saveImageToGallery(
        this,
        data,
        ImageSaver.buildImageFileName(this, src, mimeType),
        mimeType,
    )
}.isSuccess
