/*
 * Collects static helpers used around the app: trace-state detection, back-camera selection, Room
 * cursor copying and FTS trigger cleanup, Android overlay labels, Compose modifiers and
 * composables, and arithmetic on two floats packed into one Long. In the packed form the first
 * float's raw bits sit in the upper 32 bits and the second's in the lower 32; packFloats,
 * lerpPacked and toRectWithSize all read or write that layout. When isTraceEnabled falls back to
 * reflection, it stores the looked-up tag and method in the two companion fields so later calls
 * skip the lookup.
 */
package app.util2

import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Typeface
import android.hardware.Camera
import android.os.Trace
import android.view.View
import android.widget.EditText
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.emulator.EmulatorException
import app.enums.EnumEntriesList
import app.flash.Origin
import app.reorder.ReorderableItemScope
import app.reorder.ReorderableListState
import com.quaralio.R
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.stream.Collectors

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
         * Value of Trace.TRACE_TAG_APP, read by reflection on the first fallback call and passed
         * to isTagEnabled afterwards.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Cached reflective handle to Trace.isTagEnabled(long); once it is set, isTraceEnabled
         * goes straight to reflection.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // Trace.isEnabled() is missing on older platforms, so either linkage error falls
            // through to the reflective path instead of crashing.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
                // fall through to the reflective TRACE_TAG_APP check
            } catch (e: NoClassDefFoundError) {
                // fall through to the reflective TRACE_TAG_APP check
            }
            return try {
                if (isTagEnabledMethod == null) {
                    // The field and the method are looked up together once and then reused, so
                    // each later call costs only one invoke.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)

                    isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                val result =
                    isTagEnabledMethod?.invoke(null, traceTagApp) as Boolean
                result
            } catch (e: Exception) {
                // An error thrown inside isTagEnabled is unwrapped: a RuntimeException is rethrown
                // as is, anything else is wrapped, and every other reflection failure just reports
                // tracing as off.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                false
            }
        }

        /**
         * Returns -1 when the device has no camera, otherwise the first back-facing id, and falls
         * back to id 0 when none faces back.
         */
        @JvmStatic fun findBackCameraId(): Int {
            val count = Camera.getNumberOfCameras()

            return if (count == 0) {
                -1
            } else {
                var backId: Int? = null
                for (i in 0 until count) {
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(i, info)
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        backId = i
                        break
                    }
                }
                backId ?: 0
            }
        }

        @JvmStatic
        fun createBuffer(message: Any?): String {
            // A null message still works here, since toString on a null Any? gives "null".
            return message.toString() +
                    " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic fun hasInputType(text: EditText): Boolean {
            // Zero is InputType.TYPE_NULL, so any other input type counts as editable text.
            return text.inputType != 0
        }

        @JvmStatic
        @Throws(EmulatorException::class)
        fun throwInvalidRom() {
            // This always throws, so callers can use it as a terminating branch.
            throw EmulatorException(R.string.emu_invalid_rom)
        }

        @JvmStatic
        fun insetPackedSize(pos: Float, size: Long): Long {
            // the two float halves of the packed value, each reduced by pos but not below zero
            return AppUtils2.packTwoFloats(
                Math.max(0.0f, java.lang.Float.intBitsToFloat((size ushr 32).toInt()) - pos),
                Math.max(0.0f, java.lang.Float.intBitsToFloat((size and 0xFFFFFFFF).toInt()) - pos)
            )
        }

        @JvmStatic
        fun <T> createStateFlow(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)

        @JvmStatic
        fun queryAndCopy(
            db: RoomDatabase,
            query: SupportSQLiteQuery,
            copyInMemory: Boolean
        ): Cursor {
            var result2: Cursor

            val result: Cursor = db.query(query)

            // A plain cursor, or one not asked to be copied, is returned unchanged.
            if (!copyInMemory || result !is AbstractWindowedCursor) {
                result2 = result
            } else {
                val totalRows = result.count
                // Without a window the row count stands in for the window size, so the cursor
                // counts as fully loaded and is returned unchanged.
                val count = if (result.hasWindow()) result.window.numRows else totalRows

                // Copying happens only when the window holds fewer rows than the result, e.g. 2000
                // of 5000, so the caller never pages through a reloading window.
                if (count >= totalRows) {
                    result2 = result
                } else {
                    // use closes the source cursor once every row has been copied into the
                    // in-memory MatrixCursor.
                    result2 = result.use { source ->
                        val cursor = MatrixCursor(source.columnNames, source.count)
                        while (source.moveToNext()) {
                            val row = arrayOfNulls<Any>(source.columnCount)
                            val totalColumns = source.columnCount

                            for (columnIndex in 0 until totalColumns) {
                                row[columnIndex] =
                                    when (source.getType(columnIndex)) {
                                        0 -> null
                                        1 -> source.getLong(columnIndex)
                                        2 -> source.getDouble(columnIndex)
                                        3 -> source.getString(columnIndex)
                                        4 -> source.getBlob(columnIndex)
                                        else -> throw IllegalStateException()
                                    }
                            }
                            cursor.addRow(row)
                        }
                        cursor
                    }
                }
            }
            return result2
        }

        @JvmStatic
        @Throws(IOException::class)
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            // Trigger names are gathered first and the cursor is closed before any DROP, so
            // sqlite_master is never changed while it is being read.
            val existingTriggers = buildList {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (triggerName in existingTriggers) {
                // Only triggers with this prefix are dropped; every other trigger is left in
                // place.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun <E : Enum<E>> entriesOf(entries: Array<E>): EnumEntriesList<E> = EnumEntriesList(entries)

        @JvmStatic
        fun copyOfRangeToIndexCheck(toIndex: Int, size: Int) {
            // Only the upper bound is checked, and toIndex equal to size is allowed.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun createOverlayLabel(context: Context, textSize: Float): TextView {
            val view = TextView(context)
            view.textSize = textSize
            view.setTextColor(Color.WHITE)
            view.gravity = Gravity.CENTER
            // Up to two lines, with the end cut by an ellipsis; the 191 alpha gives a backing
            // about 75% opaque.
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            val density = context.resources.displayMetrics.density
            // Padding and corner radius are given in dp and scaled by density, e.g. 8 dp is 24 px
            // at density 3.
            val horizontalPadding = (8 * density).toInt()
            view.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            val drawable = GradientDrawable()
            drawable.setColor(Color.argb(191, 0, 0, 0))
            drawable.cornerRadius = 12 * density
            view.background = drawable
            view.visibility = View.GONE
            return view
        }

        @JvmStatic
        fun solidBorder(modifier: Modifier, width: Dp, color: ComposeColor, shape: Shape): Modifier {
            // The color is wrapped in a SolidColor brush, and the border is applied after whatever
            // the incoming modifier already does.
            return modifier.then(BorderModifierNodeElement(width, SolidColor(color), shape))
        }

        @JvmStatic val Long.hasNanComponent: Boolean
            get() {
                // per 32-bit half: zero after the xor means all exponent bits are set
                val exponents = this and 0x7f8000007f800000L xor 0x7f8000007f800000L
                // Subtracting one from each half and keeping each half's top bit flags a half
                // whose exponent result was zero, that is, one whose exponent field is all ones.
                return (exponents.inv() and (exponents - 0x100000001L) and (Long.MIN_VALUE or 0x80000000L)) != 0L
            }

        // 9205357640488583168 is two packed Float.NaN halves
        @JvmStatic fun Long.isPackedInfinite() =
            (this and 0x7fffffff7fffffffL) == 9205357640488583168L

        @JvmStatic fun Long.isPackedNotInfinite() =
            (this and 0x7fffffff7fffffffL) != 9205357640488583168L

        /**
         * Each half is interpolated separately with the same t, so width and height, or x and y,
         * move independently.
         */
        @JvmStatic fun lerpPacked(t: Float, start: Long, stop: Long): Long {
            val w = AppUtils2.lerp(
                java.lang.Float.intBitsToFloat((start ushr 32).toInt()),
                java.lang.Float.intBitsToFloat((stop ushr 32).toInt()),
                t
            )
            val h = AppUtils2.lerp(
                java.lang.Float.intBitsToFloat((start and 0xFFFFFFFF).toInt()),
                java.lang.Float.intBitsToFloat((stop and 0xFFFFFFFF).toInt()),
                t
            )

            // The low half is masked to 32 bits so that a negative float's sign extension cannot
            // overwrite the upper half.
            return java.lang.Float.floatToRawIntBits(w).toLong() shl 32 or (
                java.lang.Float.floatToRawIntBits(h).toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        @Composable
        fun ReorderableItem(
            state: ReorderableListState,
            key: Any,
            modifier: Modifier,
            dragging: Boolean,
            content: @Composable ReorderableItemScope.(Boolean) -> Unit
        ) {
            // The item's position in the root is refreshed on every layout pass, and the scope
            // reads it through a lambda, so it always sees the latest value.
            val itemPosition = remember { mutableStateOf(Offset.Zero) }
            Box(modifier = modifier.onGloballyPositioned { itemPosition.value = it.positionInRoot() }) {
                // Keyed on state and key, so a different list state or item key builds a new
                // scope.
                val itemScope = remember(state, key) {
                    ReorderableItemScope(state, key) { itemPosition.value }
                }
                itemScope.content(dragging)
            }
            // This runs on first composition and again each time the dragging key changes,
            // registering this item's key with the state.
            LaunchedEffect(state.draggingKey, true) {
                state.registerItem(key)
            }
        }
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
            // The key comes from this call's position in the composition, written in base 36, so
            // it is stable across recreation at the same position.
            val finalKey = currentCompositeKeyHash.toString(36)
            // The registry stores untyped values, so the saver is treated as converting to and
            // from Any.
            @Suppress("UNCHECKED_CAST")
            saver as Saver<T, Any>
            val registry = LocalSaveableStateRegistry.current
            val holder = remember {
                // A saved value is restored only once, when the holder is first created; otherwise
                // init supplies the value.
                val restored = registry?.consumeRestored(finalKey)?.let { saver.restore(it) }
                SaveableHolder(saver, registry, finalKey, restored ?: init(), inputs)
            }

            // When the inputs differ element by element from those stored, the remembered value is
            // dropped and init runs again.
            val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
            // SideEffect runs only after the composition is applied, so an abandoned composition
            // never writes into the holder.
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
            // offset.toInt() keeps only the low 32 bits, which hold the second float.
            val left = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
            val top = java.lang.Float.intBitsToFloat(offset.toInt())
            // Example: offset (10, 20) and size (30, 40) give Rect(10, 20, 40, 60).
            return androidx.compose.ui.geometry.Rect(left, top, left + java.lang.Float.intBitsToFloat((size ushr 32).toInt()),
                top + java.lang.Float.intBitsToFloat(size.toInt()))
        }

        @JvmStatic fun packFloats(val1: Float, val2: Float): Long {
            // Example: packFloats(1f, 2f) gives 0x3F800000_40000000, since 1f has bits 0x3F800000
            // and 2f has bits 0x40000000.
            return java.lang.Float.floatToRawIntBits(val1).toLong() shl 32 or (
                java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFF)
        }
    }
}
