package transition

import android.app.Activity

/** Screen changes of the reader without the window animation. */
object TransitionUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun skipTransition(activity: Activity) {
        activity.overridePendingTransition(0, 0)
    }
}
