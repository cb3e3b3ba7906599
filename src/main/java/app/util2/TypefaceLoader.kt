package app.util2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

/**
 * Shared view helpers; the members whose targets are not in the build yet wait in
 * pending/app/util2/TypefaceLoader.2.kt.
 */
abstract class TypefaceLoader {
    companion object {
        /**
         * A one-line white label of [textSize] sp on a dark translucent rounded backing, readable
         * over any picture; it starts hidden.
         */
        @JvmStatic
        fun createHintView(context: Context, textSize: Float): TextView {
            val density = context.resources.displayMetrics.density
            return TextView(context).apply {
                this.textSize = textSize
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                val padding = (8 * density).toInt()
                setPadding(padding, 0, padding, 0)
                background = GradientDrawable().apply {
                    setColor(Color.argb(179, 0, 0, 0))
                    cornerRadius = 8 * density
                }
                visibility = android.view.View.GONE
            }
        }

        /** Compose's Modifier.border(width, color, shape), which R8 merged here. */
        @JvmStatic fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: n0.U_2): g0.o_2 =
            a6.w_2.f(modifier, width, color, shape)

        // For example, packFloats(1f, 2f) gives 0x3F80000040000000.
        @JvmStatic fun packFloats(val1: Float, val2: Float): Long {
            return java.lang.Float.floatToRawIntBits(val1).toLong() shl 32 or (
                java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFF)
        }
    }
}
