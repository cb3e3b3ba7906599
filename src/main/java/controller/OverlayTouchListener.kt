package controller

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import info.syvara.einkbro.activity.EpubReaderActivity
import reader.ReaderPanel

/**
 * The touch listener of the reader's overlay (kind 3): with no panel open, or only the controls, a
 * touch goes on to the page under the overlay (the activity's dispatchTouchEvent turns pages on a
 * tap); an open panel keeps the touch from the page.
 */
class OverlayTouchListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val activity: EpubReaderActivity,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val panel = activity.getOverlayState()
        return panel != ReaderPanel.Hidden && panel != ReaderPanel.Controls
    }
}
