/*
 * Runs repeatedly on busyHandler, showing a bottom-centred busy view once activity.busyMillis()
 * exceeds 2500 ms and hiding it otherwise. The view is created lazily and kept on the activity. It
 * is re-attached to embedRoot, or to the window's decor view when embedRoot is null, whenever its
 * parent differs. Each run reschedules itself 500 ms later.
 */
package app.embed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import rs.rallavio.PlayerActivity

class BusyIndicatorUpdater(private val activity: PlayerActivity) : Runnable {
    override fun run() {
        // If busyMillis() throws, the elapsed time counts as 0, so the indicator stays hidden.
        val elapsedMillis = runCatching { activity.busyMillis() }.getOrDefault(0L)
        val busy = elapsedMillis > 2500L
        if (busy && activity.busyView == null) {
            activity.busyView = activity.createBusyView()
        }
        activity.busyView?.let { view ->
            val container = activity.embedRoot ?: activity.window.decorView as FrameLayout
            if (view.parent != container) {
                (view.parent as? ViewGroup)?.removeView(view)
                container.addView(
                    view,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    ).apply { bottomMargin = (36 * activity.resources.displayMetrics.density + 0.5f).toInt() },
                )
            }
            view.visibility = if (busy) View.VISIBLE else View.GONE
        }
        activity.busyHandler.postDelayed(this, 500L)
    }
}
