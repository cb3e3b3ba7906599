/*
 * Holds a text entry bar whose EditText feeds typed text to textSink and special keys to keySink.
 * Both submitText and hide go through the same submit-and-clear step, so hiding the bar never
 * discards pending text.
 */
package app.embed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.emulator.callbacks.Factory
import app.reader.ui.ClickAction
import rs.rallavio.PlayerActivity

class TextInputBar(
    val activity: PlayerActivity,
    val textSink: ActivityStringFunction,
    val keySink: ActivityStringFunction,
) {
    var bar: LinearLayout? = null
    var input: EditText? = null

    fun submitText(editText: EditText) {
        val text = editText.text?.toString().orEmpty()
        // Empty input is not forwarded, but the field is cleared either way.
        if (text.isNotEmpty()) {
            textSink.apply2(text)
        }
        editText.setText("")
    }

    fun hide() {
        val currentBar = bar ?: return
        // hide does nothing when the bar is missing or not visible.
        if (currentBar.visibility != View.VISIBLE) return
        input?.let { editText ->
            submitText(editText)
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            editText.clearFocus()
        }
        currentBar.visibility = View.GONE
    }

    companion object {
        /**
         * Converts dp to pixels, rounding to the nearest pixel; for example, density 1.5 and 14
         * give 21.5, which truncates to 21.
         */
        fun dp(density: Float, value: Int): Int =
            (value * density + 0.5f).toInt()

        fun createButton(owner: TextInputBar, density: Float, labelResId: Int, action: Factory): TextView =
            TextView(owner.activity).apply {
                text = owner.activity.getString(labelResId)
                setTextColor(Color.rgb(0x83, 0xB7, 0xFF))
                textSize = 15f
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                gravity = Gravity.CENTER
                setPadding(dp(density, 14), 0, dp(density, 14), 0)
                // Clicks are delegated to a ClickAction that wraps the given action.
                setOnClickListener(ClickAction(1, action))
            }
    }
}
