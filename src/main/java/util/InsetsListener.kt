/*
 * On each insets change, it stores the bottom inset on the activity, then lays the find panel out
 * again. The insets are passed on unconsumed.
 */
package util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import info.syvara.einkbro.activity.EpubReaderActivity

/** Kind 8: the reader's find panel keeps above the navigation bar and the keyboard. */
class InsetsListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val activity: EpubReaderActivity,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The union of both types takes the larger bottom: a 48 px navigation bar with an 800 px
        // keyboard open gives 800.
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).bottom
        activity.bottomInsetPx = bottom
        activity.layoutFindPanel()
        return insets
    }
}
