/*
 * Runs on every global layout pass of the reader. It switches immersive touch handling and, on
 * fullscreen windows before Android R, lifts the layout above the keyboard. While the host's
 * immersiveFlag is set and the reading settings are paged, ready, not Ebook and have immersiveMode
 * on, the three touch-area views are hidden, lose their listeners and immersiveActive is set. Once
 * the flag clears, immersiveActive gates the restore, so restoreLayout runs only on a navigator
 * that was marked active.
 */
package app.browser

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import aiprovider.serializers.ReadingStyle
import androidx.constraintlayout.widget.ConstraintLayout
import app.browser.callbacks.LayoutHolder
import app.browser.tabs.NavigatorArgs

class ImmersiveLayoutListener(
    private val host: ReaderFragment,
    private val layoutHolder: LayoutHolder,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val navigator: NavigatorArgs? = host.navigatorArgs
        val flag = host.immersiveFlag.get()
        if (flag) {
            val navigator1 = navigator
            if (navigator1 != null && navigator1.config().readingSettings.style != ReadingStyle.Ebook && navigator1.config().readingSettings.isPaged() && navigator1.config().readingSettings.isReady()) {
                val ui = navigator1.config().readingSettings
                if (ui.immersiveMode) {
                    val nav = navigator1.touchArea
                    if (nav != null) {
                        navigator1.immersiveActive = true

                        nav.visibility = View.GONE
                        nav.setOnLongClickListener(null)
                        nav.setOnClickListener(null)

                        val tr = navigator1.touchAreaPageDown
                        tr.visibility = View.GONE
                        tr.setOnLongClickListener(null)
                        tr.setOnClickListener(null)

                        val prev = navigator1.touchAreaDragCustomize
                        prev.visibility = View.GONE
                        prev.setOnTouchListener(null)
                    }
                }
            }
        } else if (navigator != null && navigator.immersiveActive && navigator.config().readingSettings.isPaged() && navigator.config().readingSettings.isReady()) {
            val ui2 = navigator.config().readingSettings
            if (ui2.immersiveMode) {
                // Clearing immersiveActive here stops restoreLayout from running again on later
                // layout passes until the next hide.
                navigator.immersiveActive = false
                navigator.restoreLayout()
            }
        }
        // Before Android R a fullscreen window does not resize for the keyboard, so lift the layout by hand
        val isFullScreen = (host.hostActivity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.R && isFullScreen) {
            val rect = Rect()
            val decorView = layoutHolder.root as ConstraintLayout
            decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = decorView.rootView.height
            // This is the part of the window hidden below the visible frame; e.g. a root height of
            // 2000 with a visible bottom of 1200 gives 800.
            val heightDiff = screenHeight - rect.bottom
            val layoutParams = decorView.layoutParams as FrameLayout.LayoutParams
            // Gaps above 15% count as the keyboard: with a height of 2000 the limit is 300, so 800
            // becomes the bottom margin, while a gap of 100 resets it to 0.
            if (heightDiff > screenHeight * 0.15) {
                // Assigning layoutParams requests another layout, so it is assigned only when the
                // margin actually changes.
                if (layoutParams.bottomMargin != heightDiff) {
                    layoutParams.bottomMargin = heightDiff
                    decorView.layoutParams = layoutParams
                    return
                }
            } else if (layoutParams.bottomMargin != 0) {
                layoutParams.bottomMargin = 0
                decorView.layoutParams = layoutParams
            }
        }
    }
}
