/*
 * Produces one viewport bitmap of the web view, choosing a route in order. Below API 26, or at any
 * scale other than 1, the view is drawn onto a scaled canvas. Otherwise the view's window area is
 * copied with PixelCopy, and if that is not possible, fails or times out, the view is drawn into a
 * white bitmap.
 */
package app.webview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import app.browser.callbacks.BrowserWebView
import app.screenshot.ScreenshotHelper
import kotlin.math.roundToInt
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Captures the web view's current viewport, with PixelCopy where possible,
 * otherwise by drawing the view onto a canvas.
 */
internal class ViewSnapshot(
    private val webView: BrowserWebView,
    private val capturer: ScreenshotHelper,
    /** Scale applied when drawing the view; any value other than 1 skips PixelCopy. */
    private val scale: Float,
) {
    suspend fun capture(): Bitmap? {
        // When the view has no laid-out size, the display width and the window's decor height are
        // used instead.
        val w =
            if (webView.width > 0) {
                webView.width.toFloat()
            } else {
                capturer.owner.resources.displayMetrics.widthPixels.toFloat()
            }
        val h =
            if (webView.height > 0) {
                webView.height.toFloat()
            } else {
                (capturer.owner as Activity).window.decorView.height.toFloat()
            }

        // PixelCopy.request for a window needs API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || scale != 1f) {
            val outW = (w * scale).roundToInt().coerceAtLeast(1)
            val outH = (h * scale).roundToInt().coerceAtLeast(1)
            return try {
                val b = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888)
                Canvas(b).apply {
                    // Scaling the canvas first makes the view render at the output size.
                    scale(scale, scale)
                    webView.draw(this)
                }
                b
            } catch (e: OutOfMemoryError) {
                null
            }
        }

        val activity = capturer.owner as? Activity
        // PixelCopy needs an activity window and a view with a real size.
        if (activity != null && webView.width > 0 && webView.height > 0) {
            val loc = IntArray(2)
            webView.getLocationInWindow(loc)
            val srcRect = Rect(loc[0], loc[1], loc[0] + webView.width, loc[1] + webView.height)
            val decor = activity.window.decorView
            // The rectangle is in window coordinates and is clipped to the decor bounds; the copy
            // is skipped if nothing remains.
            if (srcRect.intersect(0, 0, decor.width, decor.height) && srcRect.width() > 0 && srcRect.height() > 0) {
                val out = Bitmap.createBitmap(srcRect.width(), srcRect.height(), Bitmap.Config.ARGB_8888)
                // A copy that returns null or takes longer than 1.5 s falls through to the canvas
                // route.
                val viaPixelCopy = withTimeoutOrNull(1500L) {
                    WindowPixelCopy(activity, srcRect, out).copy()
                }
                if (viaPixelCopy != null) return viaPixelCopy
            }
        }

        val broad = Bitmap.createBitmap(w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)
        broad.eraseColor(Color.WHITE)
        Canvas(broad).apply {
            val left = webView.left
            val top = webView.top
            val saved = save()
            translate(-left.toFloat(), -top.toFloat())
            val sx = w / webView.width
            // The scale is taken about the view's top-left corner; when w comes from the view
            // width, sx is 1.
            scale(sx, sx, left.toFloat(), top.toFloat())
            translate(left.toFloat(), top.toFloat())
            webView.draw(this)
            restoreToCount(saved)
            val paint = Paint().apply { color = Color.TRANSPARENT }
            drawRect(0f, 0f, 1f, h, paint)
            drawRect(w - 1f, 0f, w, h, paint)
            drawRect(0f, 0f, w, 1f, paint)
            drawRect(0f, h - 1f, w, h, paint)
            // Detaches the bitmap from the canvas before it is returned.
            setBitmap(null)
        }
        return broad
    }
}
