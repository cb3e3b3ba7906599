/*
 * Packs unrelated jobs into one class, where kind says what the untyped first and second hold.
 * Kind 1 is a memory-and-disk byte cache. Kinds 3 and 11 are polynomials with a field object in
 * first and a coefficient array, highest degree first, in second. Kind 6 holds two Insets, and
 * kind 9 is an OkHttp Callback reporting to a listener in first. The Int constructor gives other
 * kinds an HTTP engine in second. The BitMatrix searches and apply read first and second as an
 * image or editing state that no constructor here sets, so callers assign them beforehand. Methods
 * cast without checking kind.
 */
package app.screenshot

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.LruCache
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowInsetsAnimation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.graphics.Insets
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.detector.MathUtils
import com.google.zxing.qrcode.detector.AlignmentPattern
import com.google.zxing.qrcode.detector.FinderPattern
import com.quaralio.R
import http.UrlConnectionEngine
import info.syvara.einkbro.activity.LongScreenshotPreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.SdkLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.connection.RealCall
import opensdk.SdkConfig
import opensdk.SdkEnvironment
import sse.EventRequest
import text.displayText
import ui.resolvePopupColors
import util.UrlUtils
import app.browser.callbacks.BrowserWebView
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.security.MessageDigest
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 多用途类：按 kind 决定 first / second 的含义（截屏、图片缓存、HTTP 服务、多项式、SSE 回调等）。
 */
class ScreenshotHelper : Callback {
    /**
     * Chosen once at construction; toString, evaluateAt, getCoefficient, getDegree and isZero
     * branch on it, while the other methods assume it from how they cast first and second.
     */
    @JvmField
    val kind: Int

    /**
     * Second untyped slot: the disk directory for kind 1, the coefficient array for polynomials,
     * the HTTP engine from the Int constructor, and the RealCall that onResponse and cancel
     * require.
     */
    @JvmField
    var second: Any? = null

    /**
     * Untyped slot whose type depends on kind, e.g. the LruCache for kind 1, the listener for kind
     * 9 and the last TextFieldValue for apply, which replaces it on every successful call.
     */
    @JvmField
    var first: Any? = null

    constructor(kind: Int, first: Any?) {
        this.kind = kind
        this.first = first
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // 图片缓存: 内存 LRU(16MB) + 磁盘目录 eink_images
    constructor(context: Context) {
        kind = 1
        // sizeOf returns the array length, so this limit is a number of bytes.
        first = object : LruCache<String, ByteArray>(16 * 1024 * 1024) {
            override fun sizeOf(key: String, value: ByteArray): Int = value.size
        }
        // The directory sits under the app cache dir; a failed mkdirs is not checked here, and
        // putToCache swallows any later write error.
        val file = File(context.cacheDir, "eink_images")
        file.mkdirs()
        second = file
    }

    /**
     * Keeps coefficients highest degree first and strips leading zeros, so coefficients[0] is
     * non-zero unless the polynomial is zero, which isZero and getDegree depend on; e.g. [0, 0, 3,
     * 5] keeps [3, 5], [0, 0] becomes [0], and an empty array is rejected.
     */
    constructor(field: L3.a_2, coefficients: IntArray) {
        kind = 3
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        first = field
        val length = coefficients.size
        var firstNonZero = 1
        // When no trimming is needed the caller's array itself is stored, not a copy, so the
        // caller must not change it afterwards.
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                second = intArrayOf(0)
            } else {
                val trimmed = IntArray(length - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
                second = trimmed
            }
        } else {
            second = coefficients
        }
    }

    /**
     * Only the listener is stored; second must later be set to the RealCall before onResponse or
     * cancel runs.
     */
    constructor(request: EventRequest, listener: app.util2.G_2) {
        kind = 9
        first = listener
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {}
            else -> {
                // The user agent has the form AndroidSDK_<SDK>_<deviceInfo>_<release>; deviceInfo
                // must be a String or the cast throws before any engine is made.
                val userAgent = "AndroidSDK_" + Build.VERSION.SDK + "_" + (SdkEnvironment.current.deviceInfo as String) + "_" +
                    Build.VERSION.RELEASE
                // OkHttp is tried first; if its classes are absent at runtime the
                // NoClassDefFoundError is caught and only logged, so construction still succeeds.
                try {
                    val engine = OkHttpEngine()
                    engine.setUserAgent(userAgent)
                    second = engine
                } catch (e: NoClassDefFoundError) {
                    SdkLog.w("openSDK_LOG.OpenHttpService", "initClient okHttp fail NoClassDefFoundError")
                } catch (e: Throwable) {
                    SdkLog.e("openSDK_LOG.OpenHttpService", "initClient okHttp catch throwable", e)
                }
                // Whatever made the OkHttp attempt fail, including setUserAgent throwing, second
                // is still null here and the URLConnection engine takes over with the same user
                // agent.
                if (second as HttpEngine? == null) {
                    second = UrlConnectionEngine(userAgent)
                }
            }
        }
    }

    /**
     * Same trimming as the kind-3 constructor, for the kind-11 field; a zero polynomial ends up as
     * [0].
     */
    constructor(field: z3.a_2, coefficients: IntArray) {
        kind = 11
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        first = field
        val length = coefficients.size
        var firstNonZero = 1
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                second = intArrayOf(0)
            } else {
                val trimmed = IntArray(length - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
                second = trimmed
            }
        } else {
            second = coefficients
        }
    }

    /**
     * Keeps the animation bounds as compat Insets so toString can print them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 6
        first = Insets.toCompatInsets(bounds.lowerBound)
        second = Insets.toCompatInsets(bounds.upperBound)
    }

    companion object {
        private const val MAX_CACHE_SIZE = 50L * 1024 * 1024  // 50MB

        /**
         * Volatile so the double-checked locking in getInstance sees a fully built instance from
         * other threads.
         */
        @Volatile
        @JvmField
        var instance: ScreenshotHelper? = null

        /**
         * Lazily creates one kind-0 helper, which gets an HTTP engine, and re-applies timeouts on
         * every call, so a config placed in first later takes effect on the next getInstance.
         */
        @JvmStatic
        fun getInstance(): ScreenshotHelper {
            if (instance == null) {
                synchronized(ScreenshotHelper::class.java) {
                    if (instance == null) {
                        instance = ScreenshotHelper(0)
                    }
                }
            }
            instance!!.applyTimeouts()
            return instance!!
        }

        // MD5(version|hashCode) → 缓存键
        @JvmStatic
        fun md5Key(hashCode: Int, version: String): String {
            // The version comes first with a bar before the hash, e.g. version "3" and hash 42
            // digest the string "3|42"; the 16 digest bytes become 32 lowercase hex digits, used
            // as both memory key and disk file name.
            val input = "$version|$hashCode"
            val md5 = MessageDigest.getInstance("MD5").digest(input.toByteArray(Charsets.UTF_8))
            return md5.joinToString("") { "%02x".format(it) }
        }
    }

    // Kind 10 (the long screenshot: its constructor, captureAndSave, showLongScreenshotDialog)
    // is built in ScreenshotHelper.kt.

    fun sizeOfBlackWhiteBlackRun(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // Walks a Bresenham line from (fromX, fromY) toward (toX, toY); when the line is steeper
        // than 45 degrees x and y are swapped so the loop always steps one pixel along the longer
        // axis, and realX/realY swap back for each lookup.
        val steep = abs(toY - fromY) > abs(toX - fromX)
        val startX: Int
        val startY: Int
        val endX: Int
        val endY: Int
        if (steep) {
            startX = fromY
            startY = fromX
            endX = toY
            endY = toX
        } else {
            startX = fromX
            startY = fromY
            endX = toX
            endY = toY
        }
        val dx = abs(endX - startX)
        val dy = abs(endY - startY)
        var error = -dx / 2
        val xstep = if (startX < endX) 1 else -1
        val ystep = if (startY < endY) 1 else -1
        val xLimit = endX + xstep
        var y = startY
        // state counts colour changes: states 0 and 2 advance on an unset bit and state 1 on a set
        // bit, so from a point inside a set region the method returns the distance to the first
        // unset pixel after a set, unset, set sequence.
        var state = 0
        var x = startX
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            // state 1 时找白点，其余找黑点
            if ((state == 1) == (first as BitMatrix).get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.distance(x, y, startX, startY)
                }
                state++
            }
            error += dy
            // error accumulates the minor-axis slope; once it turns positive y takes one step, and
            // reaching endY stops the walk early.
            if (error > 0) {
                if (y == endY) {
                    break
                }
                y += ystep
                error -= dx
            }
            x += xstep
        }
        // If the walk ran out while still in state 2 the run is taken to end one step past the end
        // point; any other state means no full run was seen, giving NaN.
        if (state == 2) {
            return MathUtils.distance(xLimit, endY, startX, startY)
        }
        return Float.NaN
    }

    /**
     * Measures toward (toX, toY) and along the mirrored direction, then adds both lengths minus 1
     * because the start pixel is counted in each.
     */
    fun sizeOfBlackWhiteBlackRunBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY)
        // The mirrored end is clipped to the image and the other offset scaled by the same ratio:
        // fromX 10 and toX 30 mirror to -10, so scaleX is 10 / 20 = 0.5, otherToX becomes 0, and
        // the y offset is halved too.
        var otherToX = fromX - (toX - fromX)
        val image = first as BitMatrix
        val scaleX: Float
        if (otherToX < 0) {
            scaleX = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else {
            val width = image.width
            if (otherToX >= width) {
                scaleX = (width - 1 - fromX).toFloat() / (otherToX - fromX)
                otherToX = width - 1
            } else {
                scaleX = 1.0f
            }
        }
        val fromYFloat = fromY.toFloat()
        val estimatedToY = (fromYFloat - (toY - fromY) * scaleX).toInt()
        val scaleY: Float
        val otherToY: Int
        // The y end is clipped the same way, and scaleY then shrinks the x offset so the clipped
        // end stays on the mirrored line.
        if (estimatedToY < 0) {
            scaleY = fromYFloat / (fromY - estimatedToY)
            otherToY = 0
        } else {
            val height = image.height
            if (estimatedToY >= height) {
                scaleY = (height - 1 - fromY).toFloat() / (estimatedToY - fromY)
                otherToY = height - 1
            } else {
                otherToY = estimatedToY
                scaleY = 1.0f
            }
        }
        return sizeOfBlackWhiteBlackRun(fromX, fromY, ((otherToX - fromX) * scaleY + fromX).toInt(), otherToY) + result - 1.0f
    }

    /**
     * Negates each coefficient as (929 - c) % 929, so 5 becomes 924 and 0 stays 0, then adds the
     * result; subtracting zero returns this object itself.
     */
    fun subtract(other: ScreenshotHelper): ScreenshotHelper {
        val field = other.first as L3.a_2
        if ((first as L3.a_2) != field) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (other.isZero()) {
            return this
        }
        val coefficients = other.second as IntArray
        val negative = IntArray(coefficients.size)
        for (i in coefficients.indices) {
            negative[i] = (929 - coefficients[i]) % 929
        }
        return add(ScreenshotHelper(field, negative))
    }

    override fun onFailure(call: Call, e: IOException) {
        (first as app.util2.G_2).E(this, e, null)
    }

    @Throws(IOException::class)
    fun request(url: String, params: HashMap<String, String>): HttpResponse {
        if (params.isEmpty()) {
            return (second as HttpEngine).send(url, "")
        }
        val builder = StringBuilder("")
        for (key in params.keys) {
            val value = params[key]
            if (value != null) {
                builder.append(URLEncoder.encode(key, "UTF-8"))
                builder.append("=")
                builder.append(URLEncoder.encode(value, "UTF-8"))
                builder.append("&")
            }
        }
        // Removes the trailing & left by the last pair.
        if (builder.length > 0) {
            builder.deleteCharAt(builder.length - 1)
        }
        val query = builder.toString()
        return (second as HttpEngine).send(url, query)
    }

    /**
     * Aligns the arrays at their low-degree ends: the longer one's extra leading coefficients are
     * copied and the overlapping ones combined by field.a. With sizes 5 and 3, indices 0 and 1 are
     * copied and 2 to 4 pair with smaller[0] to smaller[2]; the constructor then trims any leading
     * zeros the sum produces.
     */
    fun add(other: ScreenshotHelper): ScreenshotHelper {
        val field = first as L3.a_2
        if (field != other.first as L3.a_2) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // A zero operand returns the other object itself rather than a new one.
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var larger = second as IntArray
        var smaller = other.second as IntArray
        if (larger.size <= smaller.size) {
            val temp = larger
            larger = smaller
            smaller = temp
        }
        val sumDiff = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sumDiff[i] = field.a(smaller[i - lengthDiff], larger[i])
        }
        return ScreenshotHelper(field, sumDiff)
    }

    /**
     * Same alignment as add for the kind-11 field, but overlapping coefficients are combined with
     * xor, so adding and subtracting are one operation; e.g. [1, 2] with [1, 2] gives [0, 0],
     * trimmed to [0].
     */
    fun addOrSubtract(other: ScreenshotHelper): ScreenshotHelper {
        val field = first as z3.a_2
        if (field != other.first as z3.a_2) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var larger = second as IntArray
        var smaller = other.second as IntArray
        if (larger.size <= smaller.size) {
            val temp = larger
            larger = smaller
            smaller = temp
        }
        val sumDiff = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sumDiff[i] = smaller[i - lengthDiff] xor larger[i]
        }
        return ScreenshotHelper(field, sumDiff)
    }

    /**
     * response.use closes the response on every exit, including the early returns. A non-2xx
     * status reports with no exception, and a missing or non text/event-stream content type
     * reports an IllegalStateException.
     */
    override fun onResponse(call: Call, response: Response) {
        response.use {
            val listener = first as app.util2.G_2
            if (!response.isSuccessful) {
                listener.E(this, null, response)
                return
            }
            val body = response.body!!
            val contentType = body.contentType()
            if (contentType == null || contentType.type != "text" || contentType.subtype != "event-stream") {
                listener.E(this, IllegalStateException("Invalid content-type: " + body.contentType()), response)
                return
            }
            // second must hold the RealCall before a response arrives; otherwise this throws the
            // same error as an uninitialized lateinit property.
            val realCall = second as RealCall?
                ?: throw UninitializedPropertyAccessException("lateinit property call has not been initialized")
            // Ends OkHttp's call timeout here so it does not cut off the long-lived event stream.
            realCall.timeoutEarlyExit()
            // This copy without the streaming body is what the listener receives with read errors,
            // since the real body is being consumed by the reader.
            val emptyResponse = response.newBuilder().body(EMPTY_RESPONSE).build()
            val reader = m6.a_2(body.source(), this)
            try {
                // The reader is pulled until its a() returns false; an exception from it goes to
                // the listener instead of propagating out of the OkHttp callback.
                while (reader.a()) {
                }
            } catch (e: Exception) {
                listener.E(this, e, emptyResponse)
                return
            }
        }
    }

    /**
     * Runs every command against the EditingBuffer in second, in order, then publishes the buffer
     * as a new TextFieldValue stored in first, which the next call compares against.
     */
    fun apply(editCommands: List<EditCommand>): TextFieldValue {
        val buffer = second as EditingBuffer
        var lastCommand: EditCommand? = null
        try {
            for (i in 0 until editCommands.size) {
                val command = editCommands[i]
                // lastCommand is set before applyTo, so after a failure it marks the command that
                // threw.
                lastCommand = command
                command.applyTo(buffer)
            }
        } catch (e: Exception) {
            // The message lists the whole batch, one command per line, with " > " before the
            // failing one, after the buffer's length, composition and selection at that moment.
            val message = buildString {
                append(
                    "Error while applying EditCommand batch to buffer (length=" + buffer.length + ", composition=" +
                        buffer.composition + ", selection=" + buffer.selection + "):"
                )
                append('\n')
                editCommands.joinTo(this, separator = "\n") {
                    (if (lastCommand === it) " > " else "   ") + it.toString()
                }
            }
            throw RuntimeException(message, e)
        }
        // Only the buffer's plain text is kept; the new value carries no annotations.
        val annotatedString = AnnotatedString(buffer.toString())
        val selection = buffer.selection
        // 原状态选区反向时，新选区也保持反向
        val newSelection = selection.takeIf { !(first as TextFieldValue).selection.reversed }
            ?: TextRange(selection.max, selection.min)
        // With a reversed old selection and a buffer selection of 2 to 5, newSelection is
        // TextRange(5, 2); composition is taken from the buffer as is.
        val newState = TextFieldValue(annotatedString, newSelection, buffer.composition)
        first = newState
        return newState
    }

    /**
     * Does nothing while first is null, as right after the Int constructor; a config value of 0
     * counts as unset and becomes 15000 for connect and 30000 for socket, and nothing is set when
     * second is null.
     */
    fun applyTimeouts() {
        val config = first as SdkConfig?
        if (config != null) {
            val connectTimeout = config.getInt("Common_HttpConnectionTimeout")
            val connect = if (connectTimeout == 0) 15000 else connectTimeout
            val socketTimeout = (first as SdkConfig).getInt("Common_SocketConnectionTimeout")
            val socket = if (socketTimeout == 0) 30000 else socketTimeout
            val engine = second as HttpEngine?
            engine?.setTimeouts(connect.toLong(), socket.toLong())
        }
    }

    /**
     * Estimates one QR module's size from two finder pattern centres: each both-ways run spans a
     * finder pattern 7 modules wide, so two estimates are averaged over 14, a NaN one falls back
     * to the other over 7, and two NaNs give NaN.
     */
    fun calculateModuleSizeOneWay(pattern: FinderPattern, otherPattern: FinderPattern): Float {
        val fromX = pattern.x.toInt()
        val fromY = pattern.y.toInt()
        val toX = otherPattern.x.toInt()
        val toY = otherPattern.y.toInt()
        val moduleSizeEst1 = sizeOfBlackWhiteBlackRunBothWays(fromX, fromY, toX, toY)
        // The second estimate runs from the other pattern back toward this one.
        val moduleSizeEst2 = sizeOfBlackWhiteBlackRunBothWays(otherPattern.x.toInt(), toY, pattern.x.toInt(), fromY)
        if (moduleSizeEst1.isNaN()) {
            return moduleSizeEst2 / 7.0f
        }
        if (moduleSizeEst2.isNaN()) {
            return moduleSizeEst1 / 7.0f
        }
        return (moduleSizeEst1 + moduleSizeEst2) / 14.0f
    }

    /**
     * Requires second to hold the RealCall, like onResponse.
     */
    fun cancel() {
        val realCall = second as RealCall?
            ?: throw UninitializedPropertyAccessException("lateinit property call has not been initialized")
        realCall.cancel()
    }

    /**
     * A 0 gives the constant term, a 1 folds all coefficients together, and other values use
     * Horner's scheme starting from the highest-degree coefficient.
     */
    fun evaluateAt(a: Int): Int {
        when (kind) {
            3 -> {
                if (a == 0) {
                    return getCoefficient(0)
                }
                val field = first as L3.a_2
                val coefficients = second as IntArray
                if (a == 1) {
                    var result = 0
                    for (coefficient in coefficients) {
                        result = field.a(result, coefficient)
                    }
                    return result
                }
                // Each step combines the running result with a through field.c, then the next
                // coefficient through field.a.
                var result = coefficients[0]
                for (i in 1 until coefficients.size) {
                    result = field.a(field.c(a, result), coefficients[i])
                }
                return result
            }
            else -> {
                if (a == 0) {
                    return getCoefficient(0)
                }
                val coefficients = second as IntArray
                // At 1 the kind-11 value is the xor of all coefficients, e.g. [3, 5, 6] gives 3
                // xor 5 xor 6 = 0.
                if (a == 1) {
                    var result = 0
                    for (coefficient in coefficients) {
                        result = result xor coefficient
                    }
                    return result
                }
                // Horner's scheme again: the running result goes through field.b with a, then is
                // xored with the next coefficient.
                var result = coefficients[0]
                for (i in 1 until coefficients.size) {
                    result = (first as z3.a_2).b(a, result) xor coefficients[i]
                }
                return result
            }
        }
    }

    /**
     * Searches a box around the estimated position reaching allowanceFactor module sizes each way,
     * clipped to the image; e.g. module size 4 and factor 4 give an allowance of 16, so an
     * estimate at x 100 searches x 84 to 116.
     */
    @Throws(NotFoundException::class)
    fun findAlignmentInRegion(
        overallEstModuleSize: Float,
        allowanceFactor: Float,
        estAlignmentX: Int,
        estAlignmentY: Int,
    ): AlignmentPattern {
        val allowance = (allowanceFactor * overallEstModuleSize).toInt()
        val alignmentAreaLeftX = max(0, estAlignmentX - allowance)
        val image = first as BitMatrix
        val alignmentAreaWidth = min(image.width - 1, estAlignmentX + allowance) - alignmentAreaLeftX
        val minSize = 3.0f * overallEstModuleSize
        // A region narrower or shorter than 3 module sizes cannot hold the pattern, so
        // NotFoundException is thrown before any scan.
        if (alignmentAreaWidth < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val alignmentAreaTopY = max(0, estAlignmentY - allowance)
        val alignmentAreaHeight = min(image.height - 1, estAlignmentY + allowance) - alignmentAreaTopY
        if (alignmentAreaHeight < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val finder = P3.b_2(
            first as BitMatrix,
            alignmentAreaLeftX,
            alignmentAreaTopY,
            alignmentAreaWidth,
            alignmentAreaHeight,
            overallEstModuleSize,
            second as ResultPointCallback?,
        )
        val startX = finder.c
        val maxJ = finder.e + startX
        val height = finder.f
        val middleI = height / 2 + finder.d
        val stateCount = IntArray(3)
        // 从中间行向上下交替搜索
        for (iGen in 0 until height) {
            // iGen 0, 1, 2, 3, 4 map to row offsets 0, -1, +1, -2, +2 from middleI.
            val i = (if (iGen and 1 == 0) (iGen + 1) / 2 else -((iGen + 1) / 2)) + middleI
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            // Unset pixels at the row's start are skipped, so the first counted pixel is set.
            var j = startX
            var finderImage: BitMatrix
            while (true) {
                finderImage = finder.a
                if (j >= maxJ || finderImage.get(j, i)) {
                    break
                }
                j++
            }
            // stateCount holds the unset run before, the set run, and the unset run after; a set
            // pixel while counting the last run completes a candidate.
            var currentState = 0
            while (j < maxJ) {
                if (finderImage.get(j, i)) {
                    if (currentState == 1) {
                        stateCount[1]++
                    } else if (currentState == 2) {
                        // If finder.a accepts the counts, finder.b checks the candidate at this
                        // row and column, and a non-null result ends the search.
                        if (finder.a(stateCount)) {
                            val confirmed = finder.b(i, j, stateCount)
                            if (confirmed != null) {
                                return confirmed
                            }
                        }
                        // Otherwise the trailing unset run becomes the leading one and this set
                        // pixel starts a new set run, so overlapping candidates are still tried.
                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        currentState = 1
                    } else {
                        currentState++
                        stateCount[currentState]++
                    }
                } else {
                    if (currentState == 1) {
                        currentState++
                    }
                    stateCount[currentState]++
                }
                j++
            }
            // A candidate reaching the region's right edge is checked once more at maxJ.
            if (finder.a(stateCount)) {
                val confirmed = finder.b(i, maxJ, stateCount)
                if (confirmed != null) {
                    return confirmed
                }
            }
        }
        // With no confirmed match the first entry of finder.b is returned; an empty list means not
        // found.
        val possibleCenters = finder.b
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance()
        }
        return possibleCenters[0] as AlignmentPattern
    }

    /**
     * Coefficients run highest degree first, so degree d is read from the end: for [3, 5], degree
     * 0 gives 5 and degree 1 gives 3; a degree above getDegree throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getCoefficient(degree: Int): Int {
        when (kind) {
            3 -> {
                val coefficients = second as IntArray
                return coefficients[coefficients.size - 1 - degree]
            }
            else -> {
                val coefficients = second as IntArray
                return coefficients[coefficients.size - 1 - degree]
            }
        }
    }

    /**
     * Relies on the constructors' trimming; the zero polynomial [0] reports degree 0.
     */
    fun getDegree(): Int {
        return when (kind) {
            3 -> (second as IntArray).size - 1
            else -> (second as IntArray).size - 1
        }
    }

    /**
     * Kind 3 prints terms from the highest degree down, omitting zero terms and a coefficient of 1
     * except on the constant, e.g. [3, 0, 1] gives "3x^2 + 1".
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val result = StringBuilder(getDegree() * 8)
                for (degree in getDegree() downTo 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else if (result.length > 0) {
                            result.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                }
                return result.toString()
            }
            6 -> return "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
            // Kind 11 prints each coefficient by its entry in the field's b array as 1, a or a^n,
            // e.g. an entry of 3 prints a^3; the zero polynomial prints 0.
            11 -> {
                if (isZero()) {
                    return "0"
                }
                val result = StringBuilder(getDegree() * 8)
                for (degree in getDegree() downTo 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            if (degree == getDegree()) {
                                result.append("-")
                            } else {
                                result.append(" - ")
                            }
                            coefficient = -coefficient
                        } else if (result.length > 0) {
                            result.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            val field = first as z3.a_2
                            if (coefficient == 0) {
                                throw IllegalArgumentException()
                            }
                            val alphaPower = field.b[coefficient]
                            if (alphaPower == 0) {
                                result.append('1')
                            } else if (alphaPower == 1) {
                                result.append('a')
                            } else {
                                result.append("a^")
                                result.append(alphaPower)
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                }
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Valid only because leading zeros are trimmed: the leading coefficient is 0 only for the zero
     * polynomial [0].
     */
    fun isZero(): Boolean {
        return when (kind) {
            3 -> (second as IntArray)[0] == 0
            else -> (second as IntArray)[0] == 0
        }
    }

    /**
     * Combines each coefficient with scalar through field.c into a new polynomial; scalar 1
     * returns this object and scalar 0 returns field.c.
     */
    fun multiplyModulus(scalar: Int): ScreenshotHelper {
        val field = first as L3.a_2
        if (scalar == 0) {
            return field.c
        }
        if (scalar == 1) {
            return this
        }
        val coefficients = second as IntArray
        val product = IntArray(coefficients.size)
        for (i in coefficients.indices) {
            product[i] = field.c(coefficients[i], scalar)
        }
        return ScreenshotHelper(field, product)
    }

    /**
     * Every pair of coefficients i and j is combined through field.c and accumulated with field.a
     * at index i + j, so sizes 3 and 2 give 4 coefficients; if either side is zero, field.c is
     * returned.
     */
    fun multiply(other: ScreenshotHelper): ScreenshotHelper {
        val field = first as L3.a_2
        if (field != other.first as L3.a_2) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (!isZero() && !other.isZero()) {
            val aCoefficients = second as IntArray
            val bCoefficients = other.second as IntArray
            val product = IntArray(aCoefficients.size + bCoefficients.size - 1)
            for (i in aCoefficients.indices) {
                val aCoeff = aCoefficients[i]
                for (j in bCoefficients.indices) {
                    product[i + j] = field.a(product[i + j], field.c(aCoeff, bCoefficients[j]))
                }
            }
            return ScreenshotHelper(field, product)
        }
        return field.c
    }

    /**
     * Kind-11 counterpart of multiplyModulus, combining each coefficient with scalar through
     * field.b.
     */
    fun multiplyGeneric(scalar: Int): ScreenshotHelper {
        val field = first as z3.a_2
        if (scalar == 0) {
            return field.c
        }
        if (scalar == 1) {
            return this
        }
        val coefficients = second as IntArray
        val product = IntArray(coefficients.size)
        for (i in coefficients.indices) {
            product[i] = field.b(coefficients[i], scalar)
        }
        return ScreenshotHelper(field, product)
    }

    // 写: 内存 LRU + 磁盘，磁盘超过 50MB 时按排序先删旧文件
    @Suppress("UNCHECKED_CAST")
    fun putToCache(hashCode: Int, version: String, bytes: ByteArray) {
        // The memory entry is replaced first, so it stands even if the disk write below fails.
        val key = md5Key(hashCode, version)
        (first as LruCache<String, ByteArray>).put(key, bytes)
        val diskCacheDir = second as File
        try {
            // A file with the same key is overwritten; every exception in this block is swallowed.
            File(diskCacheDir, key).writeBytes(bytes)
            val files = diskCacheDir.listFiles()
            if (files != null) {
                var total = 0L
                for (file in files) {
                    total += file.length()
                }
                // Eviction walks files oldest modification first until the total is at most 50 MB;
                // e.g. 52 MB whose oldest file is 3 MB drops just that file and stops at 49 MB.
                // The file just written takes part like any other.
                if (total > MAX_CACHE_SIZE) {
                    files.sortWith(compareBy { it.lastModified() })
                    for (file in files) {
                        if (total <= MAX_CACHE_SIZE) {
                            return
                        }
                        total -= file.length()
                        file.delete()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
