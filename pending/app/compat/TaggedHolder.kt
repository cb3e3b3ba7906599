/*
 * Wraps one object, `target`, whose type is fixed by `kind` at construction: a LinkedList,
 * SparseArray, directory File, read-only RandomAccessFile, SharedPreferences, application Context
 * or a content wrapper, or an object passed in directly. Each method casts `target` to the one
 * type it needs, so calling a method that does not match the holder's kind throws
 * ClassCastException. The patch methods form a cycle: removePatch reads through loadState,
 * filters, and writes back through saveState under the "state_v1" key. The RecyclerView methods
 * adjust positions and flags on both attached and cached view holders, then ask the view to lay
 * out again.
 */
package app.compat

import A1.x_2
import G0.Z0_2
import I.M_2
import O0.H_2
import U.P
import U.Q0_2
import U0.z
import Z1.E_2
import Z1.F_2
import Z1.T_2
import Z1.c0_2
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.W_2
import androidx.core.view.j0_2
import androidx.core.view.y_2
import androidx.fragment.app.X_2
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import app.browser.WebController
import app.patch.JsonConfig
import app.patch.PatchState
import app.browser.callbacks.BrowserWebView
import com.google.android.material.behavior.SwipeDismissBehavior
import com.quaralio.R
import java.io.File
import java.io.RandomAccessFile
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.controls.E0_2
import app.controls.W0_2
import app.controls.i0_2

/** Shared holder whose methods interpret [target] according to [kind]. */
open class TaggedHolder(
    val kind: Int,
    var target: Any?,
) : K1.j_2,
    x_2,
    c0_2,
    g.b_2,
    w1.e_2,
    b7.s_2,
    i0_2,
    W0_2,
    E0_2,
    o.j_2 {
    /**
     * Leaves `target` null. The Boolean is never read; it only separates this overload from the
     * kind-only constructor, which does fill `target`.
     */
    constructor(kind: Int, ignored: Boolean) : this(kind, null)

    /**
     * Kind 26 gets an empty LinkedList, which is the list that destroyAll and destroyAndRemove
     * cast to. Every other kind gets a SparseArray with an initial capacity of 10.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            26 -> target = LinkedList<Any>()
            else -> target = SparseArray<Any>(10)
        }
    }

    /**
     * Kind 12 treats `file` as a directory and creates it, with any missing parents, so that
     * writeFile and deleteFile can resolve names inside it. Any other kind opens the file
     * read-only, which throws FileNotFoundException if the file is absent.
     */
    constructor(file: File, kind: Int) : this(kind, null) {
        when (kind) {
            12 -> {
                target = file
                if (!file.exists()) file.mkdirs()
            }

            else -> target = RandomAccessFile(file, "r")
        }
    }

    /**
     * Keeps only the application context, never the passed one. Kind 6 instead stores the
     * private-mode (0) preferences file that saveState and loadState use.
     */
    constructor(context: Context, kind: Int) : this(kind, null) {
        when (kind) {
            6 -> target = context.applicationContext.getSharedPreferences("quaralio_ai_css_patches", 0)
            else -> target = context.applicationContext
        }
    }

    /**
     * Fixes kind 2 and chooses the wrapper by API level. From API 25 up, E1.e_2 takes the three
     * values; below that, o4.s_2 takes them plus a 4th argument, 3.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(2, null) {
        this.target = if (Build.VERSION.SDK_INT >= 25) E1.e_2(
            contentUri,
            description,
            linkUri
        )
        else o4.s_2(contentUri, description, linkUri, 3)
    }

    /**
     * If env.b() returns 1, this returns W0.i_2(true) at once. Otherwise it builds a new provider,
     * hands env a task made from that provider and this holder, and returns the provider.
     */
    fun stateProvider(): Q0_2<*> {
        val env = K1.k_2.a()
        if (env.b() == 1) return W0.i_2(true)
        val provider = U.d_2.N(false, P.m)
        env.g(M1.c_2(provider, this))
        return provider
    }


    override fun y(): ArrayList<*> =
        ((this.target as D.r_2).g as Iterable<*>).mapTo(ArrayList<b7.L_2>()) { b7.L_2(it as D.s_2) }
    /**
     * These five calls pass this holder to the matching a6.t_2 helper rather than reading `target`
     * directly.
     */
    override fun z(span: b7.b_2) = a6.t_2.D(this, span)
    override fun c(span: b7.b_2) = a6.t_2.z(this, span)
    override fun f(value: b7.a_2) = a6.t_2.A(this, value)
    override fun e(value: b7.a_2) = a6.t_2.C(this, value)
    override fun i() = a6.t_2.B(this)
    override fun b(): y.i0_2 = (this.target as D.r_2).l
    override fun h(): Boolean = (this.target as D.r_2).k
    /**
     * Returns `h` negated, so a stored 5 comes back as -5.
     */
    override fun m(): Int = -(this.target as D.r_2).h
    override fun o(): Long = (this.target as D.r_2).a()


    /**
     * Does nothing when `target` is not a View. Otherwise asks the input method service to hide
     * the soft keyboard for that view's window, with flags 0.
     */
    fun hideKeyboard() {
        val v = target as? View ?: return
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * The controller is destroyed before it is removed. remove matches by equals and leaves the
     * list unchanged if the controller is not in it.
     */
    fun destroyAndRemove(controller: WebController) {
        (controller as BrowserWebView).destroy()
        (target as LinkedList<Any?>).remove(controller)
    }

    /**
     * Synchronized so two removals cannot both load the same state and then overwrite each other's
     * save.
     */
    @Synchronized
    fun removePatch(url: String, patchId: String): Boolean {
        // The url passes through Y6.h_2.M, and entries match only against that result.
        val normalized = Y6.h_2.M(url)
        val current = loadState()
        val next = current.patches.filterNot { it.url == normalized && it.patchId == patchId }
        // If no entry matched both url and patchId, nothing is written and false is returned.
        if (next.size == current.patches.size) return false
        saveState(PatchState(1, next))
        return true
    }


    /**
     * Flags attached holders whose position c lies in [p, p+c): for p=3 and c=2, positions 3 and
     * 4. Each gets flags 2 and 1024, and its layout params are marked; holders for which o() is
     * true are skipped.
     */
    fun invalidateRange(p: Int, c: Int) {
        val rv = target as RecyclerView
        val cc = rv.l.C()
        for (i in 0 until cc) {
            val view = rv.l.B(i)
            val vh = RecyclerView.I(view)
            if (vh != null && !vh.o() && vh.c >= p && vh.c < p + c) {
                vh.a(2)
                vh.a(1024)
                (view.layoutParams as F_2).c = true
            }
        }
        // Walks the cached list backwards, so if e(i) shrinks `c`, the indices still to be visited
        // keep their entries.
        val rec = rv.i
        val size = rec.c.size
        for (i in size - 1 downTo 0) {
            val vh = rec.c[i] ?: continue
            if (vh.c >= p && vh.c < p + c) {
                vh.a(2)
                rec.e(i)
            }
        }
        rv.n0 = true
    }


    /**
     * The lock is on the class, so allocation is serialized across every holder in the process.
     * The counter reads as 0 when missing and wraps from Int.MAX_VALUE to 0. j() sits in finally
     * so it runs even if the read or the write throws.
     */
    fun nextJobSchedulerId(max: Int): Int {
        synchronized(TaggedHolder::class.java) {
            val db = this.target as WorkDatabase
            db.c()
            val i: Int
            try {
                i = db.q().k("next_job_scheduler_id")?.toInt() ?: 0
                val next = if (i == Int.MAX_VALUE) 0 else i + 1
                db.q().l(z2.b_2("next_job_scheduler_id", next.toLong()))
                db.n()
            } finally {
                db.j()
            }
            // An id outside 0..max resets the stored value to 1 and returns 0. For example, with
            // max=100 and a stored 101, it writes 102, then overwrites that with 1 and returns 0,
            // so the next call returns 1. This reset write happens outside the c()/j() pair.
            if (i < 0 || i > max) {
                (this.target as WorkDatabase).q()
                    .l(z2.b_2("next_job_scheduler_id", 1))
                return 0
            } else return i
        }
    }


    /**
     * Keys and values come from the same map, so their arrays line up by index. Granted maps to 0
     * and denied to -1, the platform's permission result values.
     */
    override fun k(grants: Any?) {
        val params = grants as Map<String, Boolean>
        val keys = params.keys.toTypedArray()
        val values = params.values.toTypedArray()
        val gs = IntArray(values.size) { if (values[it]) 0 else -1 }
        val activity = this.target as androidx.fragment.app.L_2
        // Takes the oldest pending request, or returns if there is none. The result reaches the
        // fragment at index g with request code h, and is dropped if n(index) returns null.
        val pendingRequest = activity.C.pollFirst() ?: return
        val index = pendingRequest.g
        activity.c.n(index)?.onRequestPermissionsResult(pendingRequest.h, keys, gs)
    }

    fun seekTo(pos: Long) = (target as RandomAccessFile).seek(pos)
    fun writeFile(name: String, byteArray: ByteArray) = m5.k_2.b0(File(target as File, name), byteArray)
    fun deleteFile(name: String) {
        File(target as File, name).delete()
    }

    /**
     * Stores the whole PatchState as one JSON string. apply updates the in-memory preferences at
     * once and writes to disk later, so a loadState right after this sees the new state.
     */
    fun saveState(state: PatchState) = (target as SharedPreferences).edit()
        .putString(
            "state_v1", JsonConfig.json.b(
                PatchState.serializer(), state
            )
        ).apply()

    /**
     * Returns PatchState(3, null) both when the key is missing and when parsing throws, so absent
     * or unreadable data never surfaces as an exception.
     */
    fun loadState(): PatchState =
        (target as SharedPreferences).getString("state_v1", null)
            ?.let { raw ->
                runCatching {
                    JsonConfig.json.a(raw, PatchState.serializer()) as PatchState
                }.getOrDefault(PatchState(3, null))
            } ?: PatchState(3, null)


    fun destroyAll() {
        val ts = this.target as LinkedList<WebController>
        for (controller in ts) (controller as BrowserWebView).destroy()
        ts.clear()
    }

    /**
     * Core size 0, at most 1 thread and an unbounded queue: tasks wait and run one at a time.
     * allowCoreThreadTimeOut lets that thread end after 15 idle seconds. The task also receives
     * the executor.
     */
    override fun a(b: android.support.v4.media.session.b_2?) {
        val factory = K1.a_2("EmojiCompatInitializer", 0)
        val executor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable?>(),
            factory,
        )
        executor.allowCoreThreadTimeOut(true)

        executor.execute(B4.f_2(this, b, executor, 3))
    }


    fun requestFocusIfNeeded() {
        val view = this.target as? View ?: return
        // Edit-mode views and text editors take focus themselves. Otherwise the root's current
        // focus is used, falling back to the content view. y_2 is posted only when the chosen view
        // has window focus.
        val v = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        }

        val targetView = v ?: view.rootView.findViewById<View>(android.R.id.content)
        if (targetView != null && targetView.hasWindowFocus()) {
            targetView.post(y_2(targetView, 0))
        }
    }

    /**
     * Calls M.M_2.a with two extra false flags. If H_2.b holds for the result, the mode passed to
     * n is Cursor; otherwise it is Selection.
     */
    fun applySelection(z: z, xOffset: Long, scrollIntoView: Boolean, layoutDir: Z0_2) {
        (this.target as M.M_2).n(
            if (H_2.b(
                    M.M_2.a(
                        this.target as M.M_2,
                        z,
                        xOffset,
                        scrollIntoView,
                        false,
                        layoutDir,
                        false
                    )
                )
            ) M_2.Cursor
            else M_2.Selection
        )
    }

    /**
     * For x=2 and y=5, the range is 2..5 and the step is -1. The holder at 2 receives y-x = 3, and
     * those at 3, 4 and 5 each receive -1. For x=5 and y=2, the holder at 5 receives -3 and those
     * at 2..4 receive +1.
     */
    fun onItemRangeMoved(x: Int, y: Int) {
        val rv = target as RecyclerView
        val cc = rv.l.C()
        val min = if (x < y) x else y
        val max = if (x < y) y else x
        val step = if (x < y) -1 else 1
        for (i in 0 until cc) {
            val phl = RecyclerView.I(rv.l.B(i)) ?: continue
            val pos = phl.c
            if (pos in min..max) {
                if (pos == x) phl.l(y - x, false)
                else phl.l(step, false)
                rv.j0.f = true
            }
        }
        // Cached holders get the same offsets, but j0.f is set only for attached ones.
        val min2 = if (x < y) x else y
        val max2 = if (x < y) y else x
        val step2 = if (x < y) -1 else 1
        val rer = rv.i
        for (i in 0 until rer.c.size) {
            val phl = rer.c[i] ?: continue
            val pos = phl.c
            if (pos in min2..max2) {
                if (pos == x) phl.l(y - x, false)
                else phl.l(step2, false)
            }
        }
        rv.requestLayout()
        rv.m0 = true
    }

    fun onPreviewFailed() {
        // Locks on target's `h` and sends the preview-failed message through `c` only while `g` is
        // true.
        synchronized((target as Q3.k_2).h) {
            val instance = target as Q3.k_2
            if (instance.g) instance.c.obtainMessage(R.id.zxing_preview_failed).sendToTarget()
        }

    }

    /**
     * Attached holders at or after x, excluding those where o() is true, receive y with false.
     * Cached holders at or after x receive y with true and have no o() check. For x=4 and y=3,
     * positions 4, 5 and so on each receive 3.
     */
    fun onItemRangeInserted(x: Int, y: Int) {
        val rv = target as RecyclerView
        val cc = rv.l.C()
        for (i in 0 until cc) {
            val phl = RecyclerView.I(rv.l.B(i)) ?: continue
            val pos = phl.c
            if (!phl.o() && pos >= x) {
                phl.l(y, false)
                rv.j0.f = true
            }
        }
        val rer = rv.i
        for (i in 0 until rer.c.size) {
            val phl = rer.c[i] ?: continue
            val pos = phl.c
            if (pos >= x) phl.l(y, true)
        }
        rv.requestLayout()
        rv.m0 = true
    }

    /**
     * Has an empty body and changes nothing.
     */
    fun onReset() {

    }

    /**
     * Clears every pending post on the popup's handler, then finds `menu` among o_3 by identity
     * and returns if it is absent. Otherwise it schedules j0_2 with the following entry (null when
     * menu is last) 200 ms later, using menu as the token.
     */
    override fun g(menu: o.l, item: o.o_2) {
        val popup = target as o.f_2
        val handler = popup.m
        handler.removeCallbacksAndMessages(null)
        val infos = popup.o_3
        var position = -1
        val size = infos.size
        for (i in 0 until size) if (menu === infos[i].b) {
            position = i
            break
        }
        if (position == -1) return
        val next = if (position + 1 < popup.o_3.size) popup.o_3.get(position + 1) else null
        val runnable = j0_2(this, next, item, menu)
        val time = SystemClock.uptimeMillis() + 200L
        val delayedHandler = popup.m
        delayedHandler.postAtTime(runnable, menu, time)
    }

    /**
     * Cancels only the posts whose token is this menu, leaving those for other menus.
     */
    override fun p(menu: o.l, item: o.o_2) {
        (target as o.f_2).m.removeCallbacksAndMessages(menu)
    }

    /**
     * For kind 28, the toolbar's N handler wins first. After that, the item goes to the listener
     * chain with feature id 0, and the result is false when no listener is set. Other kinds defer
     * to the Toolbar's V callback, returning false if there is none.
     */
    override fun j(menu: o.l, item: MenuItem): Boolean {
        when (kind) {
            28 -> {
                val actionMenuView = target as ActionMenuView
                val menuListener = actionMenuView.H
                if (menuListener != null) {
                    val toolbar = (menuListener as n1.a_2).g as Toolbar
                    if (with(toolbar.N) { a() }) return true
                    val listener = toolbar.P
                    if (listener != null) return ((listener as TaggedHolder).target as k.H_2).b.g.onMenuItemSelected(
                        0,
                        item
                    )
                }
                return false
            }

            else -> {
                val menuCallback = (target as Toolbar).V
                return menuCallback != null && menuCallback.j(menu, item)
            }
        }
    }

    override fun q(menu: o.l) {
        when (kind) {
            28 -> {
                val actionMenuView = target as ActionMenuView
                val callback = actionMenuView.C
                if (callback != null) callback.q(menu)
            }

            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.g.A
                // Calls s() on each provider only when there is no presenter or e() returns false,
                // then forwards to V.
                if (presenter == null || !presenter.e()) for (provider in toolbar.N.b) (provider as androidx.fragment.app.E_2).a.s()
                val menuCallback = toolbar.V
                if (menuCallback != null) menuCallback.q(menu)
            }
        }
    }

    /**
     * Returns child top minus params.b.top minus topMargin. For example, top 50, inset 10 and
     * margin 4 give 36. w mirrors this for the bottom using additions.
     */
    override fun n(childProxy: View): Int {
        val params = childProxy.layoutParams as F_2
        val e = target as E_2
        val behavior = childProxy.top - params.b.top
        val b = params.topMargin
        return behavior - b
    }

    override fun w(childProxy: View): Int {
        val params = childProxy.layoutParams as F_2
        val e = target as E_2
        val behavior = childProxy.bottom + params.b.bottom
        val b = params.bottomMargin
        return behavior + b
    }

    /**
     * Runs only when r(childView) is true. The child moves left by its width when direction d is 0
     * and the layout is right-to-left, or d is 1 and the layout is left-to-right; otherwise it
     * moves right. It is then made fully transparent.
     */
    override fun d(childView: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<View?>
        if (swipeDismissBehavior.r(childView)) {
            val viewMap = W_2.a
            val z: Boolean = childView.layoutDirection == 1
            val direction = swipeDismissBehavior.d
            var dir: Byte =
                if ((direction != 0 || !z) && (direction != 1 || z)) 1 else 0
            val width = childView.width
            val sign = if (dir.toInt() == 0) -1 else 1
            childView.offsetLeftAndRight(sign * width)
            childView.alpha = 0.0f
            return true
        }
        return false
    }

    override fun u(): Int {
        return (target as E_2).G()
    }

    /**
     * Returns `o` minus D().
     */
    override fun l(): Int {
        val l = target as E_2
        val size = l.o
        val computeVerticalScrollOffset = l.D()
        return size - computeVerticalScrollOffset
    }

    override fun t(index: Int): View? {
        return (target as E_2).u(index)
    }

    override fun onCancel() {
        (target as X_2).a()
    }

    /**
     * Attached holders for which h() is false and c equals position qualify. A match not in rv.l.k
     * returns at once; a match in k is kept, with the last one winning, and is returned only if
     * nothing else matched.
     */
    fun findViewHolderForPosition(position: Int): T_2? {
        val rv = target as RecyclerView
        var t: T_2? = null
        val cc = rv.l.C()
        for (i in 0 until cc) {
            val candidate = RecyclerView.I(rv.l.B(i)) ?: continue
            if (!candidate.h() && candidate.c == position) {
                if ((rv.l.k as ArrayList<*>).contains(candidate.a)) t = candidate
                else return candidate
            }
        }
        if (t != null && (rv.l.k as ArrayList<*>).contains(t.a)) return t
        return null
    }

    /**
     * Command codes 1, 2, 4 and 8 route to W, Z, a0 and Y with b and c. Any other code is ignored.
     */
    fun dispatchUpdate(update: Z1.a_2) {
        val cmd = update.a
        val rv = target as RecyclerView
        when (cmd) {
            8 -> rv.s.Y(update.b, update.c)
            4 -> rv.s.a0(update.b, update.c)
            2 -> rv.s.Z(update.b, update.c)
            1 -> rv.s.W(update.b, update.c)
        }
    }

    /**
     * readFully throws EOFException when fewer than len bytes remain, so whenever this returns,
     * the result is len.
     */
    fun readFully2(len: Int, b: ByteArray): Int {
        (target as RandomAccessFile).readFully(b, 0, len)
        return len
    }
}
