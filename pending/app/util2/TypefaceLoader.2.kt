package app.util2

import android.content.Context
import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.os.Trace
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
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
import app.fontres.FontFamilyFilesResourceEntry
import app.fonts.FontInfo
import app.format.StringFormats
import app.futures.AbstractResolvableFuture
import app.futures.Listener
import app.futures.Waiter
import app.net.HostNames
import app.nodes.Element
import app.reorder.ReorderableItemScope
import app.reorder.ReorderableListState
import app.saveable.SaveableHolder
import app.select.Elements
import app.select.Evaluator
import com.quaralio.R
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.stream.Collectors

// The rest of TypefaceLoader (see TypefaceLoader.kt in src/main/java, which holds createHintView):
// the members whose targets are not in the build yet. It is not compiled; each part joins the class
// in src/main/java when its targets come back.
abstract class TypefaceLoader {
    constructor() {
        ConcurrentHashMap<String, Typeface?>()
    }

    constructor(variant: Int)

    fun createTypefaceFromStream(context: Context, stream: InputStream): Typeface? {
        val tempFile = AppUtils.createTempFontFile(context) ?: return null

        // The temp file is deleted on every path. A RuntimeException from loading gives null, and
        // any other Throwable is rethrown after the file is deleted.
        return try {
            if (!AppUtils.writeStreamToFile(tempFile, stream)) {
                tempFile.delete()
                return null
            }

            // The file is deleted only after createFromFile returns, because that call reads it.
            val typeface = Typeface.createFromFile(tempFile.path)
            tempFile.delete()
            typeface
        } catch (e: RuntimeException) {
            tempFile.delete()
            null
        } catch (e: Throwable) {
            tempFile.delete()
            throw e
        }
    }

    fun createTypefaceFromResource(
        context: Context,
        resources: Resources,
        id: Int,
        cacheKey: String,
        cookie: Int
    ): Typeface? {
        val tempFile = AppUtils.createTempFontFile(context) ?: return null

        return try {
            if (!AppUtils.copyRawResourceToFile(tempFile, resources, id)) {
                tempFile.delete()
                return null
            }

            val typeface = Typeface.createFromFile(tempFile.path)
            tempFile.delete()
            typeface
        } catch (e: RuntimeException) {
            tempFile.delete()
            null
        } catch (e: Throwable) {
            tempFile.delete()
            throw e
        }
    }

    fun findBestFont(fonts: Array<FontInfo>, flags: Int): FontInfo? {
        // Bit 0 of flags asks for weight 700 instead of 400, and bit 1 asks for italic.
        var bestWeight = if ((flags and 1) == 0) 400 else 700
        var isItalic = (flags and 2) != 0
        var bestScore = Int.MAX_VALUE
        var bestFont: FontInfo? = null

        for (font in fonts) {
            // Weight distance counts double and an italic mismatch adds 1, so weight always wins.
            // For example, wanting 400 italic, a 500 upright font scores 2*100+1 = 201 and a 700
            // italic font scores 600.
            var score =
                2 * Math.abs(font.weight - bestWeight) + if (font.italic == isItalic) 0 else 1

            // Strict comparison keeps the earliest font on a tie. An empty array returns null.
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }

        return bestFont
    }

    abstract fun createFromFontFiles(context: Context, files: Array<FontInfo>, style: Int): Typeface

    abstract fun createFromFontFile(
        context: Context,
        file: FontFamilyFilesResourceEntry,
        resources: Resources,
        id: Int
    ): Typeface?

    abstract fun onFontRequestFailed(code: Int)

    abstract fun containsCacheKey(
        fontInfo: AbstractResolvableFuture<*>,
        callback: Listener?,
        listener: Listener?
    ): Boolean

    abstract fun replaceFontInCache(
        fontInfo: AbstractResolvableFuture<*>,
        callback: Waiter,
        listener: Waiter
    ): Boolean

    abstract fun replaceFontEntry(
        fontInfo: AbstractResolvableFuture<*>,
        callback: Any?,
        listener: Any?
    ): Boolean

    abstract fun onFontLoadStarted(fontInfo: Waiter, thread: Thread)

    abstract fun onFontReplaced(fontInfo: Waiter, callback: Waiter)

    abstract fun onTypefaceLoaded(result: Typeface, isExternal: Boolean)

    companion object {
        @JvmField
        var traceTagApp: Long = 0

        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // Trace.isEnabled() is used only while no reflective method is cached. If it is absent
            // on this platform, the errors below fall through to looking up TRACE_TAG_APP and
            // isTagEnabled.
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
                // The field and method are looked up once and kept in the companion fields. From
                // then on every call goes straight to the reflective path.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)

                    isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                val result =
                    isTagEnabledMethod?.invoke(null, traceTagApp) as Boolean
                result
            } catch (e: Exception) {
                // A failure inside isTagEnabled itself is rethrown, as the RuntimeException itself
                // or wrapped in one. Failures to find or access the members return false instead.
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

        // Returns -1 when the device has no cameras. It returns the first back-facing index, or 0
        // when no camera faces back.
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
            return message.toString() +
                    " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic fun hasInputType(text: EditText): Boolean {
            // Zero is InputType.TYPE_NULL.
            return text.inputType != 0
        }

        @JvmStatic
        @Throws(EmulatorException::class)
        fun throwInvalidRom() {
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

            // A copy is made only when it was asked for and the cursor is windowed. Other cursors
            // are returned open, and the caller must close them.
            if (!copyInMemory || result !is AbstractWindowedCursor) {
                result2 = result
            } else {
                val totalRows = result.count
                // Reading count fills the first window, so numRows shows whether every row fit
                // into it.
                val count = if (result.hasWindow()) result.window.numRows else totalRows

                // If the whole result already fits in one window, there is nothing to gain from
                // copying.
                if (count >= totalRows) {
                    result2 = result
                } else {
                    // use closes the database cursor once all rows are in the MatrixCursor. The
                    // returned cursor holds no database resources.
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
        fun parseHttpUrl(value: String?): Origin? {
            // A malformed URI or a failed require both end up as null, not as an exception.
            return runCatching {
                val uri = URI(value)

                require(
                    ((uri.rawUserInfo == null && uri.rawQuery == null) && uri.rawFragment == null)
                            && setOf("", "/").contains(uri.rawPath ?: "")
                )

                buildHttpUrl(uri.port, uri.scheme, uri.host)
            }.getOrNull()
        }

        @JvmStatic
        fun buildHttpUrl(port: Int, scheme: String?, host: String?): Origin? {
            var resolvedPort = port
            // Locale.ROOT keeps lowercasing independent of the device locale.
            val normalizedScheme = scheme?.lowercase(Locale.ROOT)
            // Port -1 means the URI had no port. Port 0 and values above 65535 are rejected. The
            // set check also rules out a null scheme, so the !! below cannot throw.
            if (normalizedScheme in setOf("http", "https") && -1 <= port && port < 65536 && port != 0) {
                val canonicalHost = HostNames.toCanonicalHost(host) ?: return null
                val httpScheme = normalizedScheme!!
                if (resolvedPort < 0) {
                    resolvedPort = if (httpScheme == "https") 443 else 80
                }
                return Origin(resolvedPort, httpScheme, canonicalHost)
            }
            return null
        }

        @JvmStatic
        fun createFormData(name: String, filename: String?, body: RequestBody): MultipartPart {
            val disposition = StringBuilder().apply {
                append("form-data; name=")
                MultipartBodyCompanion.appendQuotedString(this, name)
                if (filename != null) {
                    append("; filename=")
                    MultipartBodyCompanion.appendQuotedString(this, filename)
                }
            }.toString()

            val namesAndValues = ArrayList<String>(20)
            val headerName = "Content-Disposition"
            for (index in 0 until headerName.length) {
                val c = headerName[index]
                // Each header name character must be printable ASCII from '!' to '~'. Space,
                // control characters and non-ASCII are rejected.
                if ('!' > c || c >= '\u007f') {
                    throw IllegalArgumentException(
                        StringFormats.format("Unexpected char %#04x at %d in header name: %s", c.code, index, headerName)
                    )
                }
            }
            namesAndValues.add(headerName)
            namesAndValues.add(disposition.trim())

            val headers = Headers(namesAndValues.toTypedArray())
            if (headers.get("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (headers.get("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            return MultipartPart(headers, body)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            // All trigger names are read and the cursor is closed before any DROP runs, so
            // sqlite_master is not changed while it is still being read.
            val existingTriggers = buildList {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (triggerName in existingTriggers) {
                // Only triggers with this prefix are dropped. IF EXISTS keeps a trigger that is
                // already gone from failing the call.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun <E : Enum<E>> entriesOf(entries: Array<E>): EnumEntriesList<E> = EnumEntriesList(entries)

        @JvmStatic
        fun copyOfRangeToIndexCheck(toIndex: Int, size: Int) {
            // Only the upper bound is checked here, and toIndex equal to size is allowed.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun collect(evaluator: Evaluator, root: Element): Elements {
            // The evaluator is reset before each traversal so that state from an earlier run does
            // not carry over. Matching always uses root as the context.
            evaluator.reset()
            return RequestBody.nodeStream(root, Element::class.java)
                .filter { element -> evaluator.matches(root, element) }
                .collect(Collectors.toCollection { Elements() })
        }

        @JvmStatic
        fun findFirst(evaluator: Evaluator, root: Element): Element? {
            evaluator.reset()
            return RequestBody.nodeStream(root, Element::class.java)
                .filter { element -> evaluator.matches(root, element) }
                .findFirst()
                .orElse(null)
        }

        @JvmStatic
        fun createOverlayLabel(context: Context, textSize: Float): TextView {
            val view = TextView(context)
            view.textSize = textSize
            view.setTextColor(Color.WHITE)
            view.gravity = Gravity.CENTER
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            val density = context.resources.displayMetrics.density
            // 8 dp is converted to pixels with the display density.
            val horizontalPadding = (8 * density).toInt()
            view.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            val drawable = GradientDrawable()
            // An alpha of 191 out of 255 makes the black about 75% opaque.
            drawable.setColor(Color.argb(191, 0, 0, 0))
            drawable.cornerRadius = 12 * density
            view.background = drawable
            // The label starts hidden.
            view.visibility = View.GONE
            return view
        }

        @JvmStatic
        fun solidBorder(modifier: Modifier, width: Dp, color: ComposeColor, shape: Shape): Modifier {
            return modifier.then(BorderModifierNodeElement(width, SolidColor(color), shape))
        }

        @JvmStatic val Long.hasNanComponent: Boolean
            get() {
                // per 32-bit half: zero after the xor means all exponent bits are set
                val exponents = this and 0x7f8000007f800000L xor 0x7f8000007f800000L
                // The borrow trick marks the top bit of each 32-bit half only when that half of
                // exponents is zero, and the mask keeps just those two top bits. So the result is
                // zero exactly when neither half had an all-ones exponent.
                return (exponents.inv() and (exponents - 0x100000001L) and (Long.MIN_VALUE or 0x80000000L)) == 0L
            }

        // 9205357640488583168 is two packed Float.NaN halves
        @JvmStatic fun Long.isPackedInfinite() =
            (this and 0x7fffffff7fffffffL) == 9205357640488583168L

        @JvmStatic fun Long.isPackedNotInfinite() =
            (this and 0x7fffffff7fffffffL) != 9205357640488583168L

        // The first float of each packed value sits in the high 32 bits and the second in the low
        // 32 bits. Each half is interpolated on its own.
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

            // The low half is masked after widening so that its sign extension cannot overwrite
            // the high half.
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
            val itemPosition = remember { mutableStateOf(Offset.Zero) }
            // The position is in root coordinates, and the scope reads it lazily through the
            // lambda.
            Box(modifier = modifier.onGloballyPositioned { itemPosition.value = it.positionInRoot() }) {
                // The scope is recreated when the list state or the item key changes.
                val itemScope = remember(state, key) {
                    ReorderableItemScope(state, key) { itemPosition.value }
                }
                itemScope.content(dragging)
            }
            // The item registers again every time the dragging key changes.
            LaunchedEffect(state.draggingKey, true) {
                state.registerItem(key)
            }
        }
    }
}
