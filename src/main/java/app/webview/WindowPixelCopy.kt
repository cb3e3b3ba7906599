/*
 * Turns PixelCopy's callback into a suspend call, with DisplayMode passed as the completion
 * listener on the main looper. Cancelling the caller, for instance through ViewSnapshot's timeout,
 * stops the wait.
 */
package app.webview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Copies a region of the activity window into a bitmap with PixelCopy. */
internal class WindowPixelCopy(
    private val activity: Activity,
    private val rect: Rect,
    private val bitmap: Bitmap,
) {
    suspend fun copy(): Bitmap? =
        suspendCancellableCoroutine { cont ->
            try {
                PixelCopy.request(
                    activity.window,
                    rect,
                    bitmap,
                    DisplayMode(cont, bitmap),
                    Handler(Looper.getMainLooper()),
                )
            } catch (_: IllegalArgumentException) {
                // PixelCopy.request can throw when its window, rectangle or bitmap is not usable;
                // the caller then gets null instead of an exception.
                if (cont.isActive) cont.resume(null)
            }
        }
}
