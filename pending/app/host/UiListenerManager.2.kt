/*
 * Bundles unrelated helpers behind one class whose single field obj is set by the chosen
 * constructor or initializer, and each method casts obj to the one type it needs, so an instance
 * serves only the methods that match how obj was set. The companion keeps two lazily created
 * instances. getInstance builds one whose obj is a FileTracer, fed by log and the level-named
 * logging helpers. getMapInstance builds one whose obj is a synchronized HashMap of action names
 * to ListenerHolder entries, filled by setListener and drained once per action by
 * getListenerWithAction. Other constructors give obj a ScopeHashMap for add, remove and
 * removeScope, a WeakHashMap for isCurrentToken, a migration table for addMigrations or a
 * ReedSolomonDecoder for correctErrors, and handleDataToListener turns a result Intent into
 * UiListener callbacks.
 */
package app.host

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.NodeProviderApi19
import accessibility.NodeProviderApi26
import android.annotation.SuppressLint
import app.download.ReaderHelper
import errors.ColorStateHolder
import app.ui.flows.HomeContent
import unit.TextUnitTypes
import unit.TextUnits
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.core.view.B_2
import androidx.core.view.c_2
import androidx.core.view.f_2
import androidx.fragment.app.I_2
import androidx.fragment.app.L_2
import androidx.fragment.app.t_2
import androidx.profileinstaller.ProfileInstallReceiver
import barcode.ChecksumException
import collection.ScatterMaps
import collection.ScopeHashMap
import androidx.collection.MutableScatterSet
import compat.DelegateImpl
import compat.ToolbarMenuCallback
import compat.WindowCallbackWrapper
import crypto.Decrypter
import diagnostics.DiagnosticsCallback
import engine.CryptoEngine
import exception.ZipException
import holder.ListenerHolder
import java.io.Serializable
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import keyboard.KeyboardControllerBase
import listener.ContentInfoWrapper
import app.openapi.wrapper.UiListener
import migration.Migration
import org.json.JSONException
import org.json.JSONObject
import reedsolomon.GaloisField
import reedsolomon.ReedSolomonException
import result.ActivityOutcome
import result.ResultCallback
import sdk.SdkComponent
import support.MenuCallback
import support.MenuModel
import support.PresenterCallback
import support.ReedSolomonDecoder
import text.StringUtils
import util.RequestCodes
import util.SdkUtils

/**
 * The rest of UiListenerManager (src/main/java/app/host/UiListenerManager.kt holds obj and the
 * constructor that takes it, which the player's float menu uses as its host). Not compiled.
 *
 * Each constructor decides what obj holds and every other method casts obj to one type, so an
 * instance only supports the methods matching how it was built; other calls throw
 * ClassCastException.
 */
@Suppress("DEPRECATION")
open class UiListenerManager : Decrypter, SdkComponent, DiagnosticsCallback, c_2, ResultCallback,
    PresenterCallback, MenuCallback {

    /**
     * Mode picks obj's type: 2 gives a WeakHashMap for isCurrentToken, 3 a ReedSolomonDecoder for
     * correctErrors, 12 a ScopeHashMap for add, remove and removeScope, 15 a migration table for
     * addMigrations, and 8 a ConcurrentHashMap. Any other mode builds a node provider around this,
     * using the API 26 class from SDK 26 up.
     */
    constructor(mode: Int) {
        when (mode) {
            8 -> `obj` = ConcurrentHashMap<Any, Any>(16)
            2 -> `obj` = WeakHashMap<Any, Any?>()
            3 -> `obj` = ReedSolomonDecoder(GaloisField.maxiCodeField)
            12 -> {
                val emptyGroup = ScatterMaps.emptyGroup
                `obj` = ScopeHashMap<Any?, Any?>()
            }
            15 -> `obj` = LinkedHashMap<Int, TreeMap<Int, Migration>>()

            else -> `obj` =
                if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderApi19(this)
        }
    }

    /**
     * obj is whatever HomeContent.createBuilder returns; a, e, h and i cast it to
     * ContentInfo.Builder, so they work only when it is one.
     */
    constructor(clipData: ClipData, i: Int) {
        `obj` = HomeContent.createBuilder(clipData, i)
    }

    /**
     * From SDK 30 up, obj is a B_2 built from 17 and view, with its j field also set to view.
     * Below that, obj is a KeyboardControllerBase built from the same arguments.
     */
    constructor(view: View?) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = B_2(17, view)
            controller.j = view
            `obj` = controller
        } else {
            `obj` = KeyboardControllerBase(17, view)
        }
    }

    /**
     * Leaves obj null; getInstance and getMapInstance use this constructor and then assign obj
     * themselves.
     */
    constructor()

    /**
     * Requires obj to be a ProfileInstallReceiver; only the code is forwarded, and the
     * serializable goes nowhere.
     */
    override fun setResultCode2(i: Int, serializable: Serializable?) {
        if (i == 6 || i == 7 || i == 8) {
            val error = serializable as Throwable?
        }
        (this.`obj` as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Every message goes to logcat, and to the file tracer held in obj when its level passes the
     * mask below. While versionLogPending is set, a header line with the SDK version is first
     * written at level 32 to both.
     */
    fun log(i: Int, str: String?, str2: String?, th: Throwable?) {
        if (versionLogPending) {
            val header = SdkUtils.getLogHeader()
            if (!TextUtils.isEmpty(header)) {
                val message = StringUtils.concat(
                    header,
                    " SDK_VERSION:3.5.18.lite"
                )
                // With no tracer in obj, the method returns here before tracing the caller's
                // message, and versionLogPending stays true, so a later call tries the header
                // again.
                if (`obj` as FileTracer? == null) {
                    return
                }

                //日志输出
                LogcatTracer.instance.trace(
                    32, Thread.currentThread(),
                    System.currentTimeMillis(),
                    "openSDK_LOG",
                    message,
                    null
                )
                (`obj` as FileTracer?)!!.trace(
                    32, Thread.currentThread(),
                    System.currentTimeMillis(),
                    "openSDK_LOG",
                    message,
                    null
                )
                // Cleared only after both sinks got the header. It is also left set when
                // getLogHeader is empty.
                versionLogPending = false
            }
        }
        LogcatTracer.instance.trace(i, Thread.currentThread(), System.currentTimeMillis(), str, str2, th)
        val bufferSize = TracerDefaults.bufferSize
        // The mask 60 lets levels 4, 8, 16 and 32 through. For level 1, 1 and 60 is 0, not 1, so
        // trace and verbose (2) messages reach logcat only. For 16, 16 and 60 is 16, so errors
        // reach the file too.
        if (i == (i and 60)) {
            `obj` as FileTracer? ?: return
            (`obj` as FileTracer?)!!.trace(i, Thread.currentThread(), System.currentTimeMillis(), str, str2, th)
        }
    }

    /**
     * A one-shot lookup: the holder is removed as it is read, so a second call for the same action
     * returns null until setListener stores a new one.
     */
    fun getListenerWithAction(action: String?): UiListener? {
        if (action == null) {
            logError("openSDK_LOG.UIListenerManager", "getListnerWithAction action is null!")
            return null
        }
        val map = `obj` as MutableMap<String?, Any?>
        // A Collections.synchronizedMap wrapper locks on itself, so this block makes get and
        // remove one step against a concurrent put from setListener.
        val holder = synchronized(map) {
            val found = map[action] as ListenerHolder?
            map.remove(action)
            found
        }
        if (holder == null) {
            return null
        }
        return holder.listener
    }

    /**
     * Maps the request code to an action through RequestCodes, then consumes that action's
     * listener.
     */
    fun getListener(requestCode: Int): UiListener? {
        val action = RequestCodes.getAction(requestCode)
        if (action == null) {
            logError("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=$requestCode")
            return null
        }
        return getListenerWithAction(action)
    }

    /**
     * Compares by identity with the value stored for owner. An owner that is absent yields null,
     * so the result is false.
     */
    @Synchronized
    fun isCurrentToken(owner: Any, token: ReaderHelper): Boolean {
        return (`obj` as WeakHashMap<Any, Any?>)[owner] === token
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Drops one scope from key. A set left empty removes the whole key, as does a matching bare
     * value. Returns false when the key or scope isn't there.
     */
    fun remove(key: Any?, scope: Any?): Boolean {
        val map = `obj` as ScopeHashMap<Any?, Any?>
        val value = map.get(key) ?: return false
        if (value is MutableScatterSet<*>) {
            val set = value as MutableScatterSet<Any?>
            val removed = set.remove(scope)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        // A bare value is matched by equals here, while removeScope matches it by identity.
        if (value == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    // Walks the map's control bytes group by group and drops every entry left without scopes.
    fun removeScope(scope: Any?) {
        val map = `obj` as ScopeHashMap<Any?, Any?>
        val metadata = map.metadata
        // With 3 metadata words, lastIndex is 1 and groups 0 and 1 are scanned. With fewer than 2
        // words, nothing is scanned.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                // Groups that fail this mask test are skipped whole, without reading their eight
                // control bytes.
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Before the last group, groupIndex - lastIndex is negative, its inverse is
                    // non-negative and shifts to 0, so count is 8. At groupIndex == lastIndex, the
                    // inverse of 0 is -1, which shifts to 1, so count is 7.
                    val count = 8 - (groupIndex - lastIndex).inv().ushr(31)
                    for (offset in 0 until count) {
                        // A low byte below 128 marks a slot whose key and value are read. The
                        // shift at the end of each step brings the next control byte down.
                        if ((slot and 0xffL) < 128L) {
                            // Slot index is group times 8 plus offset, e.g. group 2, offset 3
                            // gives 19.
                            val index = (groupIndex shl 3) + offset
                            val key = map.keys[index]
                            val value = map.values[index]
                            val empty: Boolean
                            if (value is MutableScatterSet<*>) {
                                val set = value as MutableScatterSet<Any?>
                                set.remove(scope)
                                empty = set.isEmpty()
                            } else {
                                empty = value === scope
                            }
                            if (empty) {
                                // The group's control bytes were copied into slot, so removing an
                                // entry mid-scan does not change which slots this loop visits.
                                map.removeValueAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    // count is below 8 only in the last group, so this return ends the scan there.
                    if (count != 8) {
                        return
                    }
                }
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * Stores the listener under the action for the fixed request code 11101, replacing any holder
     * already stored for that action.
     */
    fun setListener(listener: UiListener?) {
        val action = RequestCodes.getAction(11101)
        if (action == null) {
            logError("openSDK_LOG.UIListenerManager", "setListener action is null! rquestCode=11101")
            return
        }
        // Same lock as getListenerWithAction, so a put never interleaves with its read-and-remove.
        synchronized(`obj` as MutableMap<String?, Any?>) {
            val map = `obj` as MutableMap<String?, Any?>
            val holder = ListenerHolder()
            holder.listener = listener
            map.put(action, holder)
        }
    }

    /**
     * Builds the ContentInfo from the builder in obj and returns it wrapped in f_2.
     */
    override fun a(): f_2 {
        return f_2(ContentInfoWrapper((`obj` as ContentInfo.Builder).build()))
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (`obj` as DelegateImpl).closeActionMenu(menu)
    }

    override fun e(bundle: Bundle?) {
        HomeContent.setExtras(`obj` as ContentInfo.Builder, bundle)
    }

    /**
     * Returns true even when the window has no callback and nobody was told.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback: Window.Callback? = (`obj` as DelegateImpl).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    @Throws(ZipException::class)
    override fun decryptData(buff: ByteArray, start: Int, len: Int): Int {
        // Only negative start or len is rejected here. Bytes from start to start + len - 1 are
        // then decrypted in place, and len is returned.
        if (start < 0 || len < 0) {
            throw ZipException("one of the input parameters were null in standard decrypt data")
        }
        for (i in start until start + len) {
            val value = buff[i].toInt() and 0xff
            val engine = `obj` as CryptoEngine
            // The key-stream byte must be taken before updateKeys. The keys advance with the
            // decrypted byte, not the input byte, so swapping these steps would corrupt every
            // following byte.
            val b = ((value xor engine.decryptByte().toInt()) and 0xff).toByte()
            engine.updateKeys(b)
            buff[i] = b
        }
        return len
    }

    override fun h(uri: Uri?) {
        HomeContent.setLinkUri(`obj` as ContentInfo.Builder, uri)
    }

    override fun i(flags: Int) {
        HomeContent.setFlags(`obj` as ContentInfo.Builder, flags)
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    override fun onResult(result: Any?) {
        val outcome = result as ActivityOutcome?
        val manager = `obj` as L_2
        // pollFirst removes the head entry even when no fragment is found for its g, so each
        // result uses up one entry. An empty C makes the result go nowhere.
        val info = manager.C.pollFirst() as I_2?
        if (info != null) {
            val who = info.g
            val fragment: t_2? = manager.c.n(who)
            if (fragment != null) {
                // A null result throws here, but only once a fragment was found.
                val resultCode = outcome!!.resultCode
                fragment.onActivityResult(info.h, resultCode, outcome.data)
                if (L_2.G(2)) {
                    fragment.toString()
                    Objects.toString(outcome.data)
                }
            }
        }
    }

    fun add(key: Any?, scope: Any?) {
        val map = `obj` as ScopeHashMap<Any?, Any?>
        // findInsertIndex returns the slot of an existing key, or the inverse of a free slot for a
        // new one.
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val existing: Any? = if (isNew) null else map.values[index]
        // A single scope is stored bare; a second distinct scope turns the value into a MutableScatterSet,
        // and adding the same instance again leaves it unchanged.
        var value = scope
        if (existing != null) {
            if (existing is MutableScatterSet<*>) {
                (existing as MutableScatterSet<Any?>).add(scope)
                value = existing
            } else if (existing !== scope) {
                val set = MutableScatterSet<Any?>()
                set.add(existing)
                set.add(scope)
                value = set
            } else {
                value = existing
            }
        }
        if (isNew) {
            // Inverting the negative index recovers the free slot, e.g. -6 gives 5.
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = value
            return
        }
        map.values[index] = value
    }

    open fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfoCompat?,
        extraDataKey: String?,
        arguments: Bundle?
    ) {
    }

    /**
     * Groups migrations by start version, each with a TreeMap keyed by end version. Migrations 1→2
     * and 1→3 give {1: {2: m12, 3: m13}}.
     */
    fun addMigrations(vararg migrations: Migration) {
        for (migration in migrations) {
            val start = migration.startVersion
            val map = `obj` as LinkedHashMap<Int, TreeMap<Int, Migration>>
            var existing = map[start]
            if (existing == null) {
                existing = TreeMap()
                map[start] = existing
            }
            val targets = existing
            val end = migration.endVersion
            // A second migration with the same start and end replaces the first. The toString
            // calls leave the table unchanged.
            if (targets.containsKey(end)) {
                Objects.toString(targets[end])
                migration.toString()
            }
            targets[end] = migration
        }
    }

    // Sets up the file tracer with its two buffers and its writer thread.
    fun initTracer() {
        val bufferSize = TracerDefaults.bufferSize
        val config = TracerConfig()
        config.bufferSize = bufferSize
        val tracer = FileTracer()
        tracer.flushing = false
        tracer.config = config
        tracer.bufferA = TraceBuffer()
        tracer.bufferB = TraceBuffer()
        // Two separate buffers start as the write and read sides.
        tracer.writeBuffer = tracer.bufferA
        tracer.readBuffer = tracer.bufferB
        tracer.charBuffer = CharArray(config.bufferSize)
        val thread = HandlerThread("OpenSDK.Client.File.Tracer", 10)
        tracer.thread = thread
        thread.start()
        // The handler is created only when the thread is alive and has a looper; otherwise
        // tracer.handler is left unset.
        if (thread.isAlive && thread.looper != null) {
            val looper: Looper = thread.looper
            tracer.handler = Handler(looper, tracer)
        }
        // obj gets the tracer only after every field above is set.
        `obj` = tracer
    }

    // Mode 0 corrects all codewords, modes 1 and 2 only the even or odd ones.
    @Throws(ChecksumException::class)
    fun correctErrors(
        codewordBytes: ByteArray,
        start: Int,
        dataCodewords: Int,
        ecCodewords: Int,
        mode: Int
    ): Int {
        // Mode 1 with 10 data and 10 EC codewords: 20 codewords, divisor 2, a 10-int array filled
        // from even positions 0, 2, … 18, decoded with 5 EC words. Mode 2 uses odd positions.
        val codewords = dataCodewords + ecCodewords
        val divisor = if (mode == 0) 1 else 2
        val codewordsInts = IntArray(codewords / divisor)
        for (i in 0 until codewords) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordsInts[i / divisor] = codewordBytes[i + start].toInt() and 0xff
            }
        }
        // Decoder failure surfaces as the shared ChecksumException, without the
        // ReedSolomonException.
        val errorsCorrected = try {
            (`obj` as ReedSolomonDecoder).decode(codewordsInts, ecCodewords / divisor)
        } catch (e: ReedSolomonException) {
            throw ChecksumException.getInstance()
        }
        // Only data positions are written back; corrected EC codewords stay in the int array.
        for (i in 0 until dataCodewords) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordBytes[i + start] = codewordsInts[i / divisor].toByte()
            }
        }
        return errorsCorrected
    }

    /**
     * Requires obj to be a ToolbarMenuCallback. While the overflow menu shows, the panel is
     * reported closed. Otherwise the menu is reported opened only if onPreparePanel accepts it.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val callback = `obj` as ToolbarMenuCallback
        val overflowShowing = callback.actionBar.toolbar.isOverflowMenuShowing()
        val windowCallback: WindowCallbackWrapper = callback.windowCallback
        if (overflowShowing) {
            windowCallback.onPanelClosed(108, menu)
            return
        }
        if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
    }

    open fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun encodeByte(b: Byte) {
        (`obj` as Parcel).writeByte(b)
    }

    fun encodeFloat(f: Float) {
        (`obj` as Parcel).writeFloat(f)
    }

    // Writes the unit type as a byte (0, 1 or 2), followed by the value unless the type is 0.
    fun encodeTextUnit(value: Long) {
        // Requires obj to be a Parcel. Code 1 or 2 is written when the type equals one of the two
        // constants, and 0 when the type is 0.
        val type = TextUnits.getType(value)
        val isUnspecified = TextUnitTypes.isEqual(type, 0L)
        var code = 0
        if (!isUnspecified) {
            if (TextUnitTypes.isEqual(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.isEqual(type, 8589934592L)) {
                code = 2
            }
        }
        encodeByte(code.toByte())
        // The type is read again from value; when it is 0, only the code byte is written.
        if (!TextUnitTypes.isEqual(TextUnits.getType(value), 0L)) {
            encodeFloat(TextUnits.getValue(value))
        }
    }

    open fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }


    companion object {
        @JvmField
        var instance: UiListenerManager? = null
        /**
         * Set by getInstance for each new instance and cleared by log once the version header is
         * written.
         */
        @JvmField
        var versionLogPending: Boolean = false
        @JvmField
        var sequence: Int = 0
        @JvmField
        var sharedInstance: UiListenerManager? = null
        @JvmField
        var mapInstance: UiListenerManager? = null

        /**
         * Unlike getInstance, creation here takes no lock. The map it builds is what setListener
         * and getListenerWithAction lock on.
         */
        @JvmStatic
        @SuppressLint("StaticFieldLeak")
        fun getMapInstance(): UiListenerManager {
            if (mapInstance == null) {
                mapInstance = UiListenerManager()
                mapInstance!!.`obj` = Collections.synchronizedMap(HashMap<String, Any?>())
                if (mapInstance!!.`obj` == null) {
                    mapInstance!!.`obj` = Collections.synchronizedMap(HashMap<String, Any?>())
                }
            }
            return mapInstance!!
        }

        /**
         * Flushes, closes and stops the tracer thread, then drops obj and the singleton, so the
         * next getInstance builds a new tracer and writes the header again.
         */
        @JvmStatic
        fun release() {
            synchronized(UiListenerManager::class.java) {
                // getInstance here creates an instance when none exists.
                val tracer = getInstance().`obj` as FileTracer?
                if (tracer != null) {
                    tracer.flush()
                    (getInstance().`obj` as FileTracer).close()
                    (getInstance().`obj` as FileTracer).thread.quit()
                    getInstance().`obj` = null
                }
                if (instance != null) {
                    instance = null
                }
            }
        }

        /**
         * 日志输出
         * */
        @JvmStatic
        fun logTrace(str: String?, str2: String?) {
            // Levels used: 1 trace, 2 verbose, 4 info, 8 debug, 16 error; see the mask in log for
            // which reach the file.
            getInstance().log(1, str, str2, null)
        }

        @JvmStatic
        fun logDebug(str: String?, str2: String?) {
            getInstance().log(8, str, str2, null)
        }

        @JvmStatic
        fun logInfo(str: String?, str2: String?) {
            getInstance().log(4, str, str2, null)
        }

        @JvmStatic
        fun logVerbose(str: String?, str2: String?) {
            getInstance().log(2, str, str2, null)
        }

        @JvmStatic
        fun logError(str: String?, str2: String?) {
            getInstance().log(16, str, str2, null)
        }

        @JvmStatic
        fun logErrorWithThrowable(str: String?, str2: String?, th: Throwable?) {
            getInstance().log(16, str, str2, th)
        }

        /**
         * 单例模式
         * */
        @JvmStatic
        @SuppressLint("StaticFieldLeak")
        fun getInstance(): UiListenerManager {
            // The second null check inside the class lock keeps two threads from each creating and
            // initializing an instance.
            if (instance == null) {
                synchronized(UiListenerManager::class.java) {
                    if (instance == null) {
                        instance = UiListenerManager()
                        // The tracer is set up before versionLogPending is raised, so the first
                        // log call can write the header.
                        instance!!.initTracer()
                        versionLogPending = true
                    }
                }
            }
            return instance!!
        }

        /**
         * Only "action_login" and "action_share" lead to a callback; any other action, or a share
         * result other than cancel, error or complete, calls nothing.
         */
        @JvmStatic
        fun handleDataToListener(intent: Intent, listener: UiListener) {
            logInfo("openSDK_LOG.UIListenerManager", "handleDataToListener")
            val action = intent.getStringExtra("key_action")
            if ("action_login" == action) {
                // A missing error code counts as 0, which is success.
                val retCode = intent.getIntExtra("key_error_code", 0)
                if (retCode == 0) {
                    val response = intent.getStringExtra("key_response")
                    if (response != null) {
                        try {
                            // A parse failure reports -4 to the listener with the raw response as
                            // detail.
                            val jsonResponse = SdkUtils.parseJson(response)
                            listener.onComplete(jsonResponse)
                        } catch (e: JSONException) {
                            listener.onError(ColorStateHolder(-4, "服务器返回数据格式有误!", response))
                            logErrorWithThrowable("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e)
                        }
                    } else {
                        logVerbose("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete")
                        // A success without a response body completes with an empty JSONObject.
                        listener.onComplete(JSONObject())
                    }
                } else {
                    logError("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = $retCode")
                    val errorMsg = intent.getStringExtra("key_error_msg")
                    val errorDetail = intent.getStringExtra("key_error_detail")
                    listener.onError(ColorStateHolder(retCode, errorMsg, errorDetail))
                }
            } else if ("action_share" == action) {
                val result = intent.getStringExtra("result")
                val response = intent.getStringExtra("response")
                if ("cancel" == result) {
                    listener.onCancel()
                    return
                } else if ("error" == result) {
                    listener.onError(ColorStateHolder(-6, "unknown error", StringUtils.concat(response, "")))
                    return
                } else if ("complete" == result) {
                    try {
                        // A missing response completes as {"ret": 0}; an unparsable one reports -4
                        // with the response text.
                        val jsonRet = JSONObject(response ?: "{\"ret\": 0}")
                        listener.onComplete(jsonRet)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        listener.onError(ColorStateHolder(-4, "json error", StringUtils.concat(response, "")))
                    }
                    return
                }
            }
        }
    }
}
