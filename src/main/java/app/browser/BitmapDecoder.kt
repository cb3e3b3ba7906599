package app.browser

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * The picture in [bytes], scaled down by a power of two until neither side is longer than
 * [maxSide]; null when the bytes are no picture.
 */
internal fun decodeBitmap(maxSide: Int, bytes: ByteArray): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
}
