/*
 * Fetches image bytes, decodes them into a bitmap and scans its pixels for QR text, returning null
 * if any step fails.
 */
package app.browser

import android.os.Build
import app.download.DataUrlDecoder
import app.download.HomeRepository
import app.embed.AppUtils

internal suspend fun qrDecodeTask(imageSrc: String): String? {
    val bytes = runCatching {
        // data: URIs are decoded locally on API 26+, everything else is downloaded
        if (imageSrc.startsWith("data:image") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DataUrlDecoder.instance.decode(imageSrc).use { input ->
                AppUtils.readAllBytes(input)
            }
        } else {
            HomeRepository.fetchIconBytes(imageSrc, 5000)
        }
    }.getOrNull() ?: return null
    if (bytes.isEmpty()) return null

    val bitmap = runCatching { decodeBitmap(2048, bytes) }.getOrNull() ?: return null

    return try {
        val width = bitmap.width
        val height = bitmap.height
        // Copies all pixels as ARGB ints with a row stride equal to the width, so a 100x50 image
        // needs 5000 entries.
        val argbPixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
        qrDecodeToString(width, height, argbPixels)
    } catch (_: Throwable) {
        null
    } finally {
        // Recycled in finally so the bitmap's memory is released on both success and failure.
        bitmap.recycle()
    }
}

private fun qrDecodeToString(width: Int, height: Int, pixels: IntArray): String? {
    val source = r3.h_2(width, height, pixels)
    val binaryBitmap = r3.b_2(x3.e_2(source))
    // Blank or missing results become null, so callers only see non-empty trimmed text.
    return r3.f_2().c(binaryBitmap).a?.trim()?.takeIf { it.isNotBlank() }
}
