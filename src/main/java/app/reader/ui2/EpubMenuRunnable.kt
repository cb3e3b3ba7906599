/*
 * Runs one reader menu action chosen by an integer code. Codes 0 to 2 reload through
 * resetAutoModeAndLoad, 3 injects the selection-change script, 4 clears the action mode, and any
 * other code shows or defers the selection popup. The popup is built once, attached to the
 * activity's content and stored on the activity, so later runs only reveal it.
 */
package app.reader.ui2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.i18n.getLocalizedString
import info.syvara.einkbro.activity.EpubReaderActivity

/**
 * action picks the branch in run, and codes 0 and 2 behave the same.
 */
class EpubMenuRunnable(
        private val activity: EpubReaderActivity,
        private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> activity.resetAutoModeAndLoad(true)
            1 -> activity.resetAutoModeAndLoad(false)
            2 -> activity.resetAutoModeAndLoad(true)
            3 -> {
                // A missing epubReader throws here, whereas code 4 simply does nothing.
                val reader = activity.epubReader
                        ?: throw UninitializedPropertyAccessException("lateinit property epubReader has not been initialized")
                reader.scriptInjector.loadScript("text_selection_change.js")
            }
            4 -> activity.epubReader?.clearActionMode("applyReaderPrefs")
            else -> {
                // Shows the copy/search popup for the selection, or defers it while a touch is active.
                activity.actionModeHideTask = null
                // The popup is handled only while an action mode exists and the reader is set. The
                // pending hide task is cleared first in every case.
                if (activity.actionMode != null && activity.epubReader != null) {
                    if (activity.touchActive) {
                        // During a touch only the pending flag is set, and no popup is shown.
                        activity.actionModeHidePending = true
                    } else {
                        activity.hideGuideOverlay()
                        var popup = activity.selectionPopupView
                        if (popup == null) {
                            popup = LinearLayout(activity).apply {
                                orientation = LinearLayout.VERTICAL
                                isClickable = true
                                isFocusable = false
                                // The background is white at alpha 230 of 255 with 28dp corners,
                                // and clipToOutline then clips the buttons to that rounded shape.
                                background = GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    cornerRadius = activity.dpToPx(28f).toFloat()
                                    setColor(Color.argb(230, 255, 255, 255))
                                }
                                clipToOutline = true
                                setPadding(
                                        activity.dpToPx(16f).toInt(),
                                        activity.dpToPx(16f).toInt(),
                                        activity.dpToPx(16f).toInt(),
                                        activity.dpToPx(16f).toInt()
                                )
                                addView(activity.createActionButton(getLocalizedString("复制"), activity::copyReaderSelection))
                                val searchButton = activity.createActionButton(getLocalizedString("搜索"), activity::searchReaderSelection)
                                (searchButton.layoutParams as LinearLayout.LayoutParams).topMargin = activity.dpToPx(14f).toInt()
                                addView(searchButton)
                                // The popup is created hidden and raised with elevation, and it
                                // becomes visible at the end of this branch.
                                visibility = View.GONE
                                elevation = activity.dpToPx(40f).toFloat()
                                translationZ = activity.dpToPx(40f).toFloat()
                            }
                            // The popup is 300dp wide, anchored at the bottom centre, 96dp above
                            // the bottom edge.
                            activity.addContentView(
                                    popup,
                                    FrameLayout.LayoutParams(
                                            activity.dpToPx(300f).toInt(),
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                                    ).apply { bottomMargin = activity.dpToPx(96f).toInt() })
                            activity.selectionPopupView = popup
                        }
                        // bringToFront and the reapplied translationZ keep an existing popup above
                        // any views added since.
                        popup.apply { visibility = View.VISIBLE; bringToFront(); translationZ = activity.dpToPx(40f).toFloat() }
                    }
                }
            }
        }
    }
}
