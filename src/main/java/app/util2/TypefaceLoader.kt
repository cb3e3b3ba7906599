package app.util2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import app.saveable.SaveableHolder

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

        @JvmStatic
        @Composable
        fun <T : Any> rememberSaveableValue(
            vararg inputs: Any?,
            saver: Saver<T, out Any> = autoSaver(),
            init: () -> T
        ): T {
            // The key comes from the position in the composition, written in base 36. The same
            // call site gets the same key back when state is restored.
            val finalKey = currentCompositeKeyHash.toString(36)
            @Suppress("UNCHECKED_CAST")
            saver as Saver<T, Any>
            val registry = LocalSaveableStateRegistry.current
            val holder = remember {
                // A saved value is consumed only when the holder is first created. After that,
                // init() is the fallback.
                val restored = registry?.consumeRestored(finalKey)?.let { saver.restore(it) }
                SaveableHolder(saver, registry, finalKey, restored ?: init(), inputs)
            }

            // When inputs differ from the ones stored with the holder, the held value is dropped
            // and init() runs again.
            val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
            // The holder is updated only after the composition is applied, so an abandoned
            // composition never registers a value.
            SideEffect {
                holder.update(saver, registry, finalKey, value, inputs)
            }

            return value
        }

        /**
         * rememberSaveable(inputs, saver, init) as R8 merged it here and app/util2 AppUtils3.2 calls it
         * from Java, with the composer, changed flags and default mask (a null saver is autoSaver());
         * the stand-in composes with the current composer.
         */
        @JvmStatic
        fun rememberSaveableValue(inputs: Array<Any?>, saver: Saver<Any, out Any>?, init: Function0<Any>,
                composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Any =
            rememberSaveableValue(*inputs, saver = saver ?: autoSaver<Any>(), init = init)

        /** Compose's Modifier.border(width, color, shape), which R8 merged here. */
        @JvmStatic fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: n0.U_2): g0.o_2 =
            a6.w_2.f(modifier, width, color, shape)

        /** Compose's Size(width, height), which R8 merged here: the two floats packed as packFloats packs them. */
        @JvmStatic fun size(width: Float, height: Float): Long = packFloats(width, height)

        /** Compose's Rect(offset, size), which R8 merged here: the packed offset's corner and the packed size's extent. */
        @JvmStatic fun toRectWithSize(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
            val left = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
            val top = java.lang.Float.intBitsToFloat(offset.toInt())
            return androidx.compose.ui.geometry.Rect(left, top, left + java.lang.Float.intBitsToFloat((size ushr 32).toInt()),
                top + java.lang.Float.intBitsToFloat(size.toInt()))
        }

        // For example, packFloats(1f, 2f) gives 0x3F80000040000000.
        @JvmStatic fun packFloats(val1: Float, val2: Float): Long {
            return java.lang.Float.floatToRawIntBits(val1).toLong() shl 32 or (
                java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFF)
        }
    }
}
