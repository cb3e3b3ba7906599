package app.result

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** The toast shown last; a priority toast replaces it at once. */
private var lastToast: Toast? = null

/**
 * Shows [messageRes] as a short toast, formatted with [dynamicParam] when one is given. Callers run
 * on any thread (downloads call it from the IO dispatcher), so the toast is posted to the main
 * looper.
 */
@JvmOverloads
fun showToast(activity: Context, messageRes: Int, dynamicParam: String? = null, priority: Boolean = false) {
    val text = if (dynamicParam != null) activity.getString(messageRes, dynamicParam) else activity.getString(messageRes)
    showToast(activity, text, priority)
}

@JvmOverloads
fun showToast(activity: Context, message: String, priority: Boolean = false) {
    Handler(Looper.getMainLooper()).post {
        if (priority) lastToast?.cancel()
        lastToast = Toast.makeText(activity, message, Toast.LENGTH_SHORT).also { it.show() }
    }
}

/** The call form of the screens that show a toast on themselves. */
@JvmName("showToastOn")
fun Context.showToast(message: String) = showToast(this, message)
