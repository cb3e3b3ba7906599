package app.storage

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A message dialog that waits for its answer: showAndWait gives the button pressed
 * (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE) or null when the dialog is dismissed
 * otherwise. The negative button shows only when its text is not blank.
 */
class MenuAction(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val negativeText: String,
) {
    suspend fun showAndWait(): Int? = suspendCancellableCoroutine { continuation ->
        var answer: Int? = null
        val builder = AlertDialog.Builder(activity).setTitle(title)
        if (message.isNotEmpty()) builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok) { _, which -> answer = which }
        if (negativeText.isNotBlank()) builder.setNegativeButton(negativeText) { _, which -> answer = which }
        val dialog = builder.create()
        dialog.setOnDismissListener { if (continuation.isActive) continuation.resume(answer) }
        continuation.invokeOnCancellation { dialog.dismiss() }
        dialog.show()
    }
}
