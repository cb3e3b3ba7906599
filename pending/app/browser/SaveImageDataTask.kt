package app.browser

/**
 * Any exception, including the empty-data check, makes this return false.
 */
internal suspend fun ImageSaver.saveImageDataTask(src: String): Boolean = runCatching {
    val (data, contentType) = ImageSaver.loadImageBytes(this, src)
    check(data.isNotEmpty()) { "Empty image data" }

    // "image/png; q=1" gives "image/png"; a missing or non-image type becomes image/jpeg.
    val mimeType = contentType.substringBefore(';').trim().let {
        if (it.startsWith("image/")) it else "image/jpeg"
    }
    ImageSaver.saveImageToGallery(
        activity = this,
        data = data,
        fileName = ImageSaver.buildImageFileName(this, src, mimeType),
        mimeType = mimeType,
    )
}.isSuccess
