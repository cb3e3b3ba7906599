/*
 * Saves the image through saveImageDataTask on the A5.M_2.b context, then shows a toast saying
 * whether it worked.
 */
package app.browser

import app.result.showToast
import com.quaralio.R
import kotlinx.coroutines.withContext

internal suspend fun ImageSaver.saveImageToastTask(src: String) {
    val saved = withContext(A5.M_2.b) { saveImageDataTask(src) }
    showToast(
        activity = activity,
        messageRes = if (saved) R.string.toast_image_saved_to_gallery else R.string.toast_image_save_failed,
    )
}
