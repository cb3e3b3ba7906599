/*
 * Layout listener that checks whether a TextView's laid-out text, plus its compound top and bottom
 * padding, is taller than the view. If it is and the size is still above 9.5sp, it posts a
 * TextSizeTask with the mode reduced to 0 or 1.
 */
package app.embed

import android.view.View
import android.widget.TextView

internal class AutoSizeTextListener(private val mode: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val textView = view as TextView
        val layout = textView.layout ?: return
        val currentSizeSp =
            textView.textSize / textView.resources.displayMetrics.scaledDensity
        if (layout.height + textView.compoundPaddingTop + textView.compoundPaddingBottom >
            textView.height && currentSizeSp > 9.5f) {
            textView.post(TextSizeTask(textView, if (mode == 0) 0 else 1, currentSizeSp))
        }
    }
}
