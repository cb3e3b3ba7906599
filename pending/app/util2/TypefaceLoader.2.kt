/*
 * Turns font data into a Typeface by writing it to a temporary file and loading from that file's
 * path. It also picks, from a set of fonts, the one nearest a wanted weight and slant. Building
 * typefaces from font files and the callbacks for font requests, loads and cache entries are left
 * abstract for subclasses. The companion holds helpers that use no instance state. They parse an
 * http or https origin from text into an Origin with a default port and canonical host, build a
 * form-data multipart part with a Content-Disposition header, and run an Evaluator over an element
 * tree to gather every match or only the first.
 */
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
import okhttp3.internal.format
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

// The rest of TypefaceLoader (see TypefaceLoader.kt in src/main/java, which holds createHintView and
// the companion's members that compile):
// the members whose targets are not in the build yet. It is not compiled; each part joins the class
// in src/main/java when its targets come back.
abstract class TypefaceLoader {
    constructor() {
        ConcurrentHashMap<String, Typeface?>()
    }

    constructor(variant: Int)

    /**
     * Copies the stream into a temporary font file and loads the Typeface from that path. Null
     * comes back when no temp file can be made, when the copy reports failure, or when loading
     * throws a RuntimeException; any other Throwable is rethrown. The temp file is deleted on each
     * of these exits and after a successful load.
     */
    fun createTypefaceFromStream(context: Context, stream: InputStream): Typeface? {
        val tempFile = AppUtils.createTempFontFile(context) ?: return null

        return try {
            if (!AppUtils.writeStreamToFile(tempFile, stream)) {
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

    /**
     * Same flow as createTypefaceFromStream, except that the bytes come from the raw resource id
     * through copyRawResourceToFile.
     */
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

    /**
     * Scores each font as twice its distance from the wanted weight, plus 1 when its slant
     * differs, and keeps the lowest score. Bit 0 of flags asks for weight 700 instead of 400, and
     * bit 1 asks for italic. Example: flags 3 with a 700 upright font (2·0+1 = 1) and a 600 italic
     * one (2·100+0 = 200) picks the upright one.
     */
    fun findBestFont(fonts: Array<FontInfo>, flags: Int): FontInfo? {
        var bestWeight = if ((flags and 1) == 0) 400 else 700
        var isItalic = (flags and 2) != 0
        var bestScore = Int.MAX_VALUE
        var bestFont: FontInfo? = null

        for (font in fonts) {
            var score =
                2 * Math.abs(font.weight - bestWeight) + if (font.italic == isItalic) 0 else 1

            // The strict > keeps the earlier font on a tie, and an empty array returns null.
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }

        return bestFont
    }

    /**
     * Subclasses supply how typefaces are built from font files and how load callbacks and cache
     * entries are handled.
     */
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
        @JvmStatic
        fun parseHttpUrl(value: String?): Origin? {
            // runCatching turns any failure into null: a malformed string, a null value (which the
            // URI constructor rejects with NullPointerException) or a failed require.
            return runCatching {
                val uri = URI(value)

                // Accepts only a bare origin: no user info, query or fragment, and a path that is
                // missing, empty or "/". A path of "/a" or any query makes the result null.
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
            val normalizedScheme = scheme?.lowercase(Locale.ROOT)
            if (normalizedScheme in setOf("http", "https") && -1 <= port && port < 65536 && port != 0) {
                val canonicalHost = HostNames.toCanonicalHost(host) ?: return null
                // normalizedScheme cannot be null here, since null is not in the set tested above.
                val httpScheme = normalizedScheme!!
                // URI.getPort reports -1 when no port is written, so -1 becomes the scheme's
                // default: 443 for https, 80 for http. An explicit port such as 8080 is kept.
                if (resolvedPort < 0) {
                    resolvedPort = if (httpScheme == "https") 443 else 80
                }
                return Origin(resolvedPort, httpScheme, canonicalHost)
            }
            return null
        }

        @JvmStatic
        fun createFormData(name: String, filename: String?, body: RequestBody): MultipartPart {
            // The filename part is appended only when filename is non-null; name is always
            // appended.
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
            // Each char of the header name must lie from '!' (0x21) up to 0x7e. The first char
            // outside that range throws with its code and index.
            for (index in 0 until headerName.length) {
                val c = headerName[index]
                if ('!' > c || c >= '\u007f') {
                    throw IllegalArgumentException(
                        format("Unexpected char %#04x at %d in header name: %s", c.code, index, headerName)
                    )
                }
            }
            namesAndValues.add(headerName)
            // Name and value go in as one pair, with the value trimmed of surrounding whitespace.
            namesAndValues.add(disposition.trim())

            val headers = Headers(namesAndValues.toTypedArray())
            // A Content-Type or Content-Length header found in the built headers is rejected with
            // IllegalArgumentException.
            if (headers.get("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (headers.get("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            return MultipartPart(headers, body)
        }

        @JvmStatic
        fun collect(evaluator: Evaluator, root: Element): Elements {
            // reset runs before the stream is built. The stream is lazy, so matches is called only
            // as the terminal operation pulls elements.
            evaluator.reset()
            // Every Element from nodeStream that matches against root is gathered into a new
            // Elements, in stream order.
            return RequestBody.nodeStream(root, Element::class.java)
                .filter { element -> evaluator.matches(root, element) }
                .collect(Collectors.toCollection { Elements() })
        }

        @JvmStatic
        fun findFirst(evaluator: Evaluator, root: Element): Element? {
            // Same filter as collect, but the stream stops at the first match; with none, null is
            // returned.
            evaluator.reset()
            return RequestBody.nodeStream(root, Element::class.java)
                .filter { element -> evaluator.matches(root, element) }
                .findFirst()
                .orElse(null)
        }

    }
}
