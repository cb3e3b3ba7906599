/*
 * Builds one tall bitmap of a whole page by scrolling the web view from top to bottom,
 * snapshotting each viewport with ViewSnapshot and drawing a slice of each snapshot into a single
 * canvas at that slice's page offset. Before stitching, an injected script hides fixed and sticky
 * elements. Every exit after that script calls restoreHiddenElements and scrolls back to where the
 * user was. Each step advances by two-thirds of the viewport height. The last step is pinned to
 * the bottom scroll limit, and only the rows not yet drawn are taken from it.
 */
package app.webview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import app.browser.callbacks.BrowserWebView
import app.screenshot.ScreenshotHelper
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class FullPageCapture(private val webView: BrowserWebView, private val capturer: ScreenshotHelper) {

    suspend fun capture(): Bitmap? {
        if (webView.width <= 0 || webView.height <= 0) return null

        val originalScrollY = webView.scrollY
        val viewportWidthPx = webView.width
        val viewportHeightPx = webView.height

        // contentHeight is in CSS pixels, so it is multiplied by the zoom to get device pixels,
        // with density as the fallback when scale is not positive. For example, 3000 at 2.625
        // gives 7875. A page shorter than the viewport is treated as exactly one viewport tall.
        val scaleFactor = webView.scale.takeIf { it > 0f } ?: webView.resources.displayMetrics.density
        val contentHeightPx = (webView.contentHeight * scaleFactor).roundToInt().let {
            if (it < viewportHeightPx) viewportHeightPx else it
        }

        val pageCaptureFraction = 0.6666667f
        // For a 1800 px viewport this gives 1200. Clamping to at least 1 keeps the scroll position
        // moving.
        val tileHeightPx = (viewportHeightPx * pageCaptureFraction).roundToInt().coerceIn(1, viewportHeightPx)

        // Hide fixed and sticky elements before stitching
        ScreenshotHelper.evaluateScript(
            webView,
            """
            (function() {
              if (window.__quaralioScreenshotHiddenElements) return;
              window.__quaralioScreenshotHiddenElements = [];
              Array.prototype.forEach.call(document.querySelectorAll('body *'), function(el) {
                var style = window.getComputedStyle(el);
                if (style.position === 'fixed' || style.position === 'sticky') {
                  window.__quaralioScreenshotHiddenElements.push([
                    el,
                    el.style.visibility || '',
                    el.style.pointerEvents || ''
                  ]);
                  el.style.visibility = 'hidden';
                  el.style.pointerEvents = 'none';
                }
              });
            })();
            """.trimIndent(),
        )
        // Gives the page time to repaint with the hidden elements before the first frame is taken.
        delay(180L)

        // At 1 the output matches device pixels, and ViewSnapshot may then use PixelCopy.
        val qualityScale = 1f
        val fullWidthPx = (viewportWidthPx * qualityScale).roundToInt()
        val fullHeightPx = (contentHeightPx * qualityScale).roundToInt()
        // A long page needs four bytes per pixel; 1080 by 7875 is about 34 MB, so an allocation
        // failure is caught and treated as no result.
        val fullBitmap = try {
            Bitmap.createBitmap(fullWidthPx, fullHeightPx, Bitmap.Config.ARGB_8888)
        } catch (_: OutOfMemoryError) {
            null
        }
        if (fullBitmap == null) {
            ScreenshotHelper.restoreHiddenElements(capturer, webView)
            webView.scrollTo(0, originalScrollY)
            return null
        }

        try {
            val fullWidth = fullBitmap.width
            val fullHeight = fullBitmap.height
            val canvas = Canvas(fullBitmap)
            // Rows that are never stitched stay white rather than transparent.
            canvas.drawColor(Color.WHITE)

            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG).apply {
                isFilterBitmap = true
                isAntiAlias = true
            }

            var drawnContentBottomPx = 0
            // With 7875 content and an 1800 viewport this is 6075.
            val maxScrollY = (contentHeightPx - viewportHeightPx).coerceAtLeast(0)
            var targetScrollY = 0

            // drawnContentBottomPx rises by at least one on each pass, so the loop ends even if
            // the view stops scrolling.
            while (drawnContentBottomPx < contentHeightPx) {
                if (targetScrollY >= maxScrollY) targetScrollY = maxScrollY
                webView.scrollTo(0, targetScrollY)

                // Lets the scroll render before the snapshot is taken.
                delay(180L)
                val frameBitmap = withContext(Dispatchers.Main) { ViewSnapshot(webView, capturer, qualityScale).capture() } ?: run {
                    ScreenshotHelper.restoreHiddenElements(capturer, webView)
                    webView.scrollTo(0, originalScrollY)
                    return null
                }

                // Offsets are computed from the position the view actually reached, not from the
                // requested target.
                val actualScrollY = webView.scrollY.coerceAtLeast(0)
                // Only the pinned final frame can start above what is already drawn. Tracing the
                // example: tiles drawn at 0, 1200 and so on up to 6000 leave the bottom at 7200.
                // The final frame at 6075 then skips 1125 rows and stitches 675.
                val overlapPx = if (targetScrollY >= maxScrollY && drawnContentBottomPx > actualScrollY) {
                    (drawnContentBottomPx - actualScrollY).coerceIn(0, frameBitmap.height - 1)
                } else 0

                val overlayContentTopPx = actualScrollY + overlapPx
                val frameAvailableHeightPx = contentHeightPx - overlayContentTopPx
                // Frames before the last contribute only their top tileHeightPx rows, and the next
                // frame starts where those rows end.
                val frameDesiredHeightPx = if (targetScrollY >= maxScrollY) {
                    frameBitmap.height - overlapPx
                } else {
                    tileHeightPx
                }
                // Capped both by the page height still remaining and by the rows the frame has
                // below the overlap.
                val stitchHeightPx = minOf(frameDesiredHeightPx, frameAvailableHeightPx).coerceAtMost(frameBitmap.height - overlapPx)

                if (stitchHeightPx > 0) {
                    // Clamped so the source rectangle always starts inside the frame.
                    val srcTopPx = (overlapPx * qualityScale).roundToInt().coerceIn(0, frameBitmap.height - 1)
                    val srcHeightPx = (stitchHeightPx * qualityScale).roundToInt().coerceAtLeast(1)
                    val srcWidthPx = frameBitmap.width
                    val srcRect = Rect(0, srcTopPx, srcWidthPx, (srcTopPx + srcHeightPx).coerceAtMost(frameBitmap.height))

                    val destTopPx = (overlayContentTopPx * qualityScale).roundToInt().coerceAtLeast(0)
                    val destHeightPx = srcRect.height()
                    // Clipped to the output height so a rounding excess is not drawn past the
                    // bottom.
                    val destRect = Rect(0, destTopPx, fullWidth, (destTopPx + destHeightPx).coerceAtMost(fullHeight))

                    canvas.drawBitmap(frameBitmap, srcRect, destRect, paint)
                    drawnContentBottomPx = (overlayContentTopPx + stitchHeightPx).coerceAtLeast(drawnContentBottomPx + 1)
                } else {
                    // When nothing is stitched, the viewport is counted as covered so the loop
                    // still advances.
                    drawnContentBottomPx = (actualScrollY + viewportHeightPx).coerceAtLeast(drawnContentBottomPx + 1)
                }
                // Each frame is a full viewport bitmap and is released once its slice is copied.
                frameBitmap.recycle()

                if (targetScrollY >= maxScrollY) break
                // Stepping from the actual scroll position keeps the tiles contiguous.
                targetScrollY = (actualScrollY + tileHeightPx).coerceAtMost(maxScrollY)
            }

            ScreenshotHelper.restoreHiddenElements(capturer, webView)
            webView.scrollTo(0, originalScrollY)
            return fullBitmap
        } catch (e: Throwable) {
            ScreenshotHelper.restoreHiddenElements(capturer, webView)
            webView.scrollTo(0, originalScrollY)
            throw e
        }
    }
}
