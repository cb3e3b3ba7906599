package app.browser

import android.graphics.Bitmap
import app.util2.decodeIconBitmap

/** The picture in [bytes] with neither side longer than [maxSide] (the icons' decoder); null when the bytes are no picture. */
internal fun decodeBitmap(maxSide: Int, bytes: ByteArray): Bitmap? = decodeIconBitmap(maxSide, bytes)
