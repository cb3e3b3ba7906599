package util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import epub.EpubReaderView

/** View helpers of the reader screen. */
object ViewUtils {
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Whether the reader logs its page layout steps. */
    @JvmStatic
    fun setReaderDebugLogging(reader: EpubReaderView, enabled: Boolean) {
        reader.debugLogging = enabled
    }
}
