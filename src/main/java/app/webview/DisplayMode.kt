package app.webview

import android.graphics.Bitmap
import android.view.PixelCopy
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * WindowPixelCopy's PixelCopy listener: resumes the waiting copy with the filled bitmap when the
 * copy succeeded, else with null, unless the caller has already cancelled.
 */
internal class DisplayMode(
    private val cont: CancellableContinuation<Bitmap?>,
    private val bitmap: Bitmap,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (cont.isActive) cont.resume(if (copyResult == PixelCopy.SUCCESS) bitmap else null)
    }
}
