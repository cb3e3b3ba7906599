/*
 * Adapts one held object to several roles, chosen by the constructor used and the methods called.
 * A CharBuffer takes JSON text through the append methods, and a Transformer serves the scroll and
 * velocity callbacks. A ValueClick gets menu open and close events, and a TextDirectionSource
 * enables first-strong text-direction detection. The target is kept as Any? and cast on each call,
 * so calling a method meant for another role throws ClassCastException. The v4_busy flag means
 * something different in each role: it enables scrolling, guards menu closing against re-entry,
 * and is the fallback answer for text direction.
 */
package app.menu

import json.JsonEscapes

import units.TimeValue

import actionbar.ValueClick

import menuview.ControlsItem
import menuview.ControlsListener

import scroll.Transformer

import nestedscroll.MenuCallback

import textdir.DirectionHolder
import textdir.TextDirectionSource

import writer.CharBuffer

open class JsonWriterAdapter : ControlsListener, MenuCallback {

    @JvmField
    val target: Any?

    @JvmField
    var v4_busy = false

    constructor(r: CharBuffer) {
        target = r
        v4_busy = true
    }

    constructor(cb: Any?, busy: Boolean) {
        v4_busy = busy
        target = cb
    }

    constructor(f: Any?) {
        target = f
    }

    /**
     * Empty adapter with a null target and a false flag, so isRtlText returns false without
     * scanning.
     */
    constructor() : this(null as Any?, false)

    /**
     * Delegates to the single-object constructor and then sets the flag, which isRtlText returns
     * when the text has no strongly directional character.
     */
    constructor(source: TextDirectionSource?, busy: Boolean) : this(source as Any?) {
        v4_busy = busy
    }

    /**
     * Reserves one slot at the current position, writes the character there and advances position
     * by one.
     */
    fun appendChar(c: Char) {
        val buffer = target as CharBuffer
        buffer.ensureCapacity(buffer.position, 1)
        (buffer.array as CharArray)[buffer.position++] = c
    }

    /**
     * Widens to Long and appends the decimal text, so -5 becomes "-5"; the short and byte variants
     * below do the same.
     */
    fun appendInt(v: Int) {
        (target as CharBuffer).append(v.toLong().toString())
    }

    fun appendShort(v: Short) {
        (target as CharBuffer).append(v.toLong().toString())
    }

    fun appendByte(v: Byte) {
        (target as CharBuffer).append(v.toLong().toString())
    }

    fun appendLong(v: Long) {
        (target as CharBuffer).append(v.toString())
    }

    fun appendValue(v: String) {
        (target as CharBuffer).append(v)
    }

    /**
     * Copies the whole value between quotes in one block, with room for value.length + 2 reserved
     * first, and then scans the copy. With position 10 and a 3-character value that needs no
     * escapes, the quotes land at 10 and 14 and position ends at 15.
     */
    fun appendQuoted(value: String) {
        val sb = target as CharBuffer
        sb.ensureCapacity(sb.position, value.length + 2)
        val copied = sb.array as CharArray
        val fromIndex = sb.position

        val toIndex = fromIndex + 1
        copied[fromIndex] = '"'
        val sourceLen = value.length
        value.toCharArray(copied, toIndex, 0, sourceLen)

        val areEscapeCharsReady = toIndex + sourceLen
        for (charIdx in toIndex until areEscapeCharsReady) {
            val ch = copied[charIdx]
            val b = JsonEscapes.escapeMarkers
            // A character needs escaping when its code falls inside the escapeMarkers table and
            // its marker is non-zero; codes past the end of the table are copied as they are.
            if (ch.code < b.size && b[ch.code] != 0.toByte()) {
                // rewrite everything from the first character that needs escaping
                var bufIdx = charIdx
                // charIdx - toIndex is the offset in value of the first escaped character. Later
                // characters are read from value and not from the copy, because wider escapes
                // overwrite the copied block as output grows.
                for (i2 in charIdx - toIndex until value.length) {
                    // Two slots cover a plain character or a backslash pair, and longer escape
                    // strings reserve their own length below. The array is re-read after each
                    // ensureCapacity instead of reusing copied.
                    sb.ensureCapacity(bufIdx, 2)
                    val escapeCharIdx = value[i2]
                    val markers = JsonEscapes.escapeMarkers
                    if (escapeCharIdx.code < markers.size) {
                        val b2 = markers[escapeCharIdx.code]
                        if (b2 != 0.toByte()) {
                            // Marker 1 means the replacement text comes whole from escapeStrings;
                            // any other non-zero marker is the character written after a
                            // backslash.
                            if (b2 == 1.toByte()) {
                                val escaped = JsonEscapes.escapeStrings[escapeCharIdx.code]!!
                                sb.ensureCapacity(bufIdx, escaped.length)
                                val j3 = sb.array
                                escaped.toCharArray(j3 as CharArray, bufIdx, 0, escaped.length)
                                bufIdx += escaped.length
                                sb.position = bufIdx
                            } else {
                                val j4 = sb.array as CharArray
                                j4[bufIdx] = '\\'
                                j4[bufIdx + 1] = b2.toInt().toChar()
                                bufIdx += 2
                                sb.position = bufIdx
                            }
                        } else {
                            val j5 = sb.array
                            val nextIdx = bufIdx + 1
                            (j5 as CharArray)[bufIdx] = escapeCharIdx
                            bufIdx = nextIdx
                        }
                    } else {
                        val j6 = sb.array
                        val nextIdx = bufIdx + 1
                        (j6 as CharArray)[bufIdx] = escapeCharIdx
                        bufIdx = nextIdx
                    }
                }
                // Plain characters copied in the loop do not move position, so it is set here, one
                // past the closing quote.
                val endIdx = bufIdx
                sb.ensureCapacity(endIdx, 1)
                val j7 = sb.array
                val endQuoteIdx = endIdx + 1
                (j7 as CharArray)[endIdx] = '"'
                sb.position = endQuoteIdx
                return
            }
        }
        // No character needed escaping, so the closing quote goes straight after the copy, in the
        // second slot reserved up front.
        copied[areEscapeCharsReady] = '"'
        sb.position = areEscapeCharsReady + 1
    }

    /**
     * Returns 0 when the flag is off or the transformer's state is already in progress. Otherwise
     * the offset is converted to a delta, reversed if needed and dispatched to the state. The
     * dispatched result is then reversed by the same rule and converted back to an offset.
     */
    override fun handleScroll(consumed: Long, proposedOffset: Long, allowedDirections: Int): Long {
        if (!v4_busy) return 0L
        val t = this.target as Transformer
        if (t.state.isInProgress()) return 0L

        var result1 = t.toDelta(proposedOffset)
        result1 = t.reverseIfNeeded(result1)
        val clampResult = t.state.dispatchDelta(result1)
        result1 = t.reverseIfNeeded(clampResult)
        return t.toOffset(result1)
    }

    /**
     * Reports zero when the flag is off; otherwise it returns the initial velocity minus what
     * animateVelocity returns.
     */
    override suspend fun handleVelocity(consumed: Long, initialVelocity: Long): TimeValue {
        if (!v4_busy) {
            return TimeValue(0L)
        }

        val t = this.target as Transformer
        val res = t.animateVelocity(initialVelocity)
        return TimeValue(initialVelocity) - res
    }

    /**
     * Here the flag is a re-entry guard. It is set before the overflow menu is hidden and the
     * window callback is told, so a nested close arriving meanwhile returns at once, and it is
     * cleared afterwards.
     */
    override fun onMenuClosed(menu: ControlsItem, allMenusAreClosing: Boolean) {
        if (v4_busy) return
        v4_busy = true
        val adapter1 = target as ValueClick
        val tracker = adapter1.decorToolbar.toolbar.g
        if (tracker != null) {
            val presenter = tracker.A
            if (presenter != null) {
                presenter.hideOverflowMenu()
                // The popup is dismissed only when it reports that it is showing.
                presenter.overflowPopup?.let { popup ->
                    if (popup.isShowing()) {
                        popup.popup.dismiss()
                    }
                }
            }
        }
        adapter1.windowCallback.onPanelClosed(108, menu)
        v4_busy = false
    }

    /**
     * Forwards the open with the same number used on close and always returns true.
     */
    override fun onMenuOpened(menu: ControlsItem): Boolean {
        val adapter = target as ValueClick
        adapter.windowCallback.onMenuOpened(108, menu)
        return true
    }

    fun reset() {
        v4_busy = false
    }

    fun isBusy() = v4_busy

    fun flushBuffer() {
    }

    fun finishBuffer() {
    }

    /**
     * Throws IllegalArgumentException for null text, a negative length or a length past the text.
     * Otherwise it scans until the first strongly directional character. Java's RIGHT_TO_LEFT,
     * RIGHT_TO_LEFT_ARABIC, RLE and RLO give true; LEFT_TO_RIGHT, LRE and LRO give false.
     */
    fun isRtlText(text: CharSequence?, length: Int): Boolean {
        if (text == null || length < 0 || text.length - length < 0) {
            throw IllegalArgumentException()
        }
        if ((target as TextDirectionSource?) == null) {
            return isBusy()
        }
        // 2 is the undecided state that keeps the loop going. For "12 abc" the digits and the
        // space stay at 2, and 'a' sets 1, so the result is false. With no strong character, or no
        // target, the flag is returned.
        var dir = 2
        var i = 0
        while (i < length && dir == 2) {
            val digit = Character.getDirectionality(text[i])
            DirectionHolder.shared
            val strongTextDir =
                if (digit != 0.toByte()) {
                    if (digit == 1.toByte() || digit == 2.toByte()) 0
                    else {
                        when (digit.toInt()) {
                            14, 15 -> 1
                            16, 17 -> 0
                            else -> 2
                        }
                    }
                } else {
                    1
                }
            i++
            dir = strongTextDir
        }

        return when (dir) {
            0 -> true
            1 -> false
            else -> isBusy()
        }
    }
}
