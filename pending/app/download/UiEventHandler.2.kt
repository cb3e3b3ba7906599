package app.download

import android.content.Intent
import android.net.Uri
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import info.syvara.einkbro.activity.BrowserActivity
import info.syvara.einkbro.activity.EpubReaderActivity
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.reader2.ScrollToPositionTask
import app.reader2.ReaderProgressState
import app.storage.TimestampedEntry
import app.storage.TimestampedKind
import app.storage.Bookmark
import aiprovider.serializers.AlbumInfo
import aiprovider.serializers.ReaderWindowInfo
import app.reader.ui.ReaderWindowItem
import app.reader.ui.ReaderBookmarkItem
import app.reader.ui.Tab
import app.reader.ui.OverlayAction
import app.ui.TranslationDialogFragment
import app.browser.tabs.TabSwitcherOverlay
import app.reader.PlaybackViewModel
import app.flash.WebViewTracker
import app.flash.UserAgentUtils
import app.util.ToastUtils
import app.reader.settings.SettingsUi
import nodes.ComposeUtils

/** Bound function reference that dispatches to one of several members, selected by [caseIndex]. */
class UiEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Each branch casts p0 and the bound receiver to the types that branch expects, so a caseIndex
     * paired with the wrong receiver or argument throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        // Fetches a page and returns its extracted title. It returns null on a non-2xx status or
        // on any exception, so callers never see a network error.
        0 -> {
            val url = p0 as String
            val repo = receiver as HomeRepository
            var conn: HttpURLConnection? = null
            try {
                // openConnection is only cast here. The connection is not opened until connect()
                // below, and finally disconnects it even if connect or reading throws.
                conn = URL(url).openConnection() as HttpURLConnection
                conn.apply {
                    instanceFollowRedirects = true
                    // Connect and read each get their own 3000 ms limit. A slow server can
                    // therefore take about 6 s before the timeout exception is turned into null.
                    connectTimeout = 3000
                    readTimeout = 3000
                    setRequestProperty("Accept", "text/html,application/xhtml+xml")
                    setRequestProperty("Accept-Language", java.util.Locale.getDefault().toLanguageTag())
                    setRequestProperty("User-Agent", UserAgentUtils.resolve("Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 Chrome/131.0 Mobile Safari/537.36"))
                    setRequestProperty("Cache-Control", "no-cache, no-store")
                    useCaches = false
                }
                conn.connect()
                // Redirects are followed first, so this checks the status of the final response.
                if (conn.responseCode !in 200..299) return@invoke null
                // Read at most 128 KiB of the page and extract its title.
                conn.inputStream.use { input ->
                    val baos = ByteArrayOutputStream()
                    val buf = ByteArray(4096)
                    var total = 0
                    val maxBytes = 128 * 1024
                    while (total < maxBytes) {
                        // The request size shrinks as the cap nears, so total never exceeds
                        // maxBytes. For example, at total = 129,000 only 2,072 bytes are
                        // requested.
                        val r = input.read(buf, 0, minOf(buf.size, maxBytes - total))
                        // read returns -1 at end of stream. 0 cannot occur here because the
                        // requested length is always at least 1.
                        if (r <= 0) break
                        baos.write(buf, 0, r)
                        total += r
                    }
                    val snippet = baos.toByteArray()
                    // A title cut off by the 128 KiB cap is passed on as is. Only the bytes read
                    // so far reach the parser.
                    PageTitles.extractTitle(conn.contentType, snippet)
                }
            } catch (_: Exception) {
                null
            } finally {
                conn?.disconnect()
            }
        }


        1 -> {
            val n = p0 as () -> Unit
            val h = (receiver as G0.z).x0

            if (!h.h(n)) h.b(n)
            Unit
        }


        2 -> {
            val v = (p0 as l0.b_2).a
            val owner = receiver as G0.z
            // Values 7 and 8 return false before direction mapping. Any other value with no
            // mapping throws.
            if (v == 7 || v == 8) {
                false
            } else {
                val dir = l0.d_2.I(v)
                    ?: throw IllegalStateException("Invalid focus direction")
                val focusRect = owner.y()

                val selectedRect = focusRect?.let { n0.O.t(it) }
                val finder = FocusFinder.getInstance()
                // With no rect from y(), the search starts at the currently focused view.
                // Otherwise it starts from the converted rect.
                val next = if (selectedRect == null) {
                    finder.findNextFocus(owner, owner.findFocus(), dir)
                } else {
                    finder.findNextFocusFromRect(owner, selectedRect, dir)
                }
                if (next == null) {
                    false
                } else {
                    l0.d_2.D(next, dir, selectedRect)
                }
            }
        }


        7 -> {
            val ev = (p0 as x0.b_2).a
            val uiEvent = receiver as I.m0_2
            val hwResult: U0.a_2? = run {
                // Only key-down events that carry a printable character make text. Control
                // characters fall through to the key-command path.
                if (ev.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(ev.unicodeChar)) {
                    val state = uiEvent.i
                    val u = ev.unicodeChar
                    val step1 = when {

                        (u and KeyCharacterMap.COMBINING_ACCENT) != 0 -> {
                            // A dead key only stores its accent and yields no text. The accent is
                            // applied to the next character.
                            state.a = u and KeyCharacterMap.COMBINING_ACCENT_MASK

                            null
                        }

                        state.a != null -> {
                            val accent = state.a!!
                            state.a = null
                            // getDeadChar returns 0 when the accent cannot combine. The plain
                            // character is then used and the accent is dropped.
                            val composed = KeyCharacterMap.getDeadChar(accent, u)
                            composed.takeIf { it != 0 } ?: u
                        }

                        else -> u
                    }
                    step1?.let { U0.a_2(StringBuilder().appendCodePoint(it).toString(), 1) }
                } else {
                    null
                }
            }

            val ece = uiEvent.f
            val useHwIme = uiEvent.d
            var consumed = false

            if (hwResult != null) {
                // Without useHwIme the typed text is discarded and the event stays unconsumed.
                if (useHwIme) {
                    uiEvent.a(listOf(hwResult))
                    ece.a = null


                    consumed = true
                }
            } else if (x0.c_2.v(ev) == 2) {
                val keyCode = uiEvent.j.a(ev)

                if (keyCode != 0) {
                    val normalized = when (keyCode) {
                        in 1..17, in 26..43 -> 0

                        in 18..25, in 44..48 -> 1

                        else -> throw NullPointerException()
                    }
                    // Group 0 always runs, while group 1 runs only with useHwIme.
                    if (normalized == 0 || useHwIme) {
                        // handled starts true, so the event counts as consumed unless the stepper
                        // clears it.
                        val handled = Ref.BooleanRef().apply { element = true }
                        val stepper = I.l0_2(keyCode, uiEvent, handled)
                        val readOnly = uiEvent.a.d()
                        val selection = uiEvent.c
                        val offsetMapping = uiEvent.g
                        val accessors = M.J_2(selection, offsetMapping, readOnly, ece)
                        stepper(accessors)

                        // k is called only when either compared value differs from the current
                        // selection. Unchanged key commands push nothing.
                        if (!O0.H_2.a(accessors.f, selection.b) ||
                            accessors.g != selection.a
                        ) {

                            uiEvent.k(U0.z.a(selection, accessors.g, accessors.f, 4))
                        }
                        uiEvent.h?.let { it.e = true }

                        consumed = handled.element
                    }
                }
            }
            consumed
        }


        8 -> {
            val tabId = p0 as AlbumInfo
            val holder = receiver as TabSwitcherOverlay
            val pageTitle = holder.albumKey(tabId)
            val saved = holder.config().session
            saved.albums =
                holder.config().session.albums.filterNot { holder.albumKey(it) == pageTitle }
            holder.refreshTabs()
            holder.showTab(Tab.Tabs)
            Unit
        }


        9 -> {
            val bm = p0 as ReaderWindowInfo
            val holder = receiver as TabSwitcherOverlay
            val saved = holder.config().session
            saved.readerWindows =
                holder.config().session.readerWindows.filterNot { it.url == bm.url }
            holder.refreshTabs()
            holder.showTab(Tab.Tabs)
            Unit
        }


        10 -> {
            val entry = p0 as TimestampedEntry
            val holder = receiver as TabSwitcherOverlay
            holder.recentlyRemoved.remove(entry.url)
            if (entry.kind == TimestampedKind.Bookmark) {
                // Only Bookmark entries are re-added. A null title is stored as "no title".
                holder.config().addBookmark(Bookmark(entry.title ?: "no title", entry.url))
            }
            holder.refreshRecent()
            Unit
        }


        11 -> {
            val entry = p0 as TimestampedEntry
            val holder = receiver as TabSwitcherOverlay
            // The deletion runs on the lifecycle scope and is cancelled if that lifecycle ends
            // first.
            holder.lifecycleOwner.lifecycleScope.launch {
                holder.deleteEntry(entry)
            }
            Unit
        }


        12 -> {
            val value = p0 as Bookmark
            val this_ = receiver as TabSwitcherOverlay

            this_.recentlyRemoved.remove(value.url)
            this_.config().addBookmark(value)
            this_.refreshRecent()
            Unit
        }


        13 -> {
            val value = p0 as Tab
            val host = receiver as TabSwitcherOverlay

            // Dispatch uses declaration order, so reordering Tab entries changes which panel
            // opens.
            when (value.ordinal) {
                0 -> host.showTabList()
                1 -> {
                    host.panelView.visibility = View.VISIBLE
                    host.searchText.value = ""
                    host.scope.launch {
                        host.loadHistory()
                    }
                }
                2 -> {
                    host.showBookmarkList()
                }
                3 -> {
                    host.panelView.visibility = View.VISIBLE
                    host.panelView.bringToFront()
                    host.showTab(Tab.Downloads)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }


        14 -> {
            val value = p0 as OverlayAction
            val host = receiver as TabSwitcherOverlay
            host.lifecycleOwner.lifecycleScope.launch { host.handleAction(value) }
            Unit
        }


        15 -> {
            val v = (p0 as l0.b_2).a
            val ui = receiver as d1.n_2

            val composeView = d1.j_2.c(ui)
            // While the compose view or a child already has focus, the first result is returned
            // without moving focus.
            if (composeView.isFocused || composeView.hasFocus()) {
                l0.n_2.b
            } else {
                val owner = (F0.f_2.w(ui) as G0.z).focusOwner
                val hostView = F0.f_2.w(ui) as View
                val rect = d1.j_2.b(owner, hostView, composeView)
                if (l0.d_2.D(composeView, l0.d_2.I(v), rect)) l0.n_2.b else l0.n_2.c
            }
        }


        16 -> {
            val fallbackDirection = (p0 as l0.b_2).a
            val ui = receiver as d1.n_2
            val composeView = d1.j_2.c(ui)

            // If the compose view does not hold focus, the first result is returned without a
            // search.
            if (!composeView.hasFocus()) {
                l0.n_2.b
            } else {
                val owner = (F0.f_2.w(ui) as G0.z).focusOwner
                val hostView = F0.f_2.w(ui) as View
                if (composeView !is ViewGroup) {
                    // A non-group view has no children to move into, so focus goes back to the
                    // host view. The host refusing is treated as a broken state.
                    val requested = hostView.requestFocus()
                    if (!requested) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    l0.n_2.b
                } else {
                    val direction = d1.j_2.b(owner, hostView, composeView)
                    // An unmapped direction falls back to FOCUS_DOWN instead of failing.
                    val dir = l0.d_2.I(fallbackDirection) ?: View.FOCUS_DOWN
                    val next = FocusFinder.getInstance().let { finder ->
                        val indirect = ui.u
                        if (indirect != null) {
                            finder.findNextFocus(hostView as ViewGroup, indirect, dir)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, direction, dir)
                        }
                    }
                    // A found view is used only if a(composeView, next) accepts it. Otherwise
                    // focus returns to the host view.
                    if (next != null && d1.j_2.a(composeView, next)) {
                        next.requestFocus(dir, direction)
                        l0.n_2.c
                    } else {
                        val requested2 = hostView.requestFocus()
                        if (!requested2) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        l0.n_2.b
                    }
                }
            }
        }


        17 -> {
            val v = p0 as Int
            val a = receiver as BrowserActivity
            a.playbackViewModel().setSleepTimer(v)
            Unit
        }


        18 -> {
            val v = p0 as Int
            val p = receiver as BrowserActivity
            // The stored rate is clamped to 50..300 and read back, then divided by 100. For
            // example, 150 becomes 1.5f and 400 becomes 3.0f.
            p.config().ttsSpeechRate.set(v.coerceIn(50, 300))
            p.playbackViewModel().setSpeechRate(p.config().ttsSpeechRate.get() / 100f, true)
            Unit
        }


        19 -> {
            val v = p0 as String
            val p = receiver as BrowserActivity
            if (!p.playbackViewModel().setEngine(v)) {
                ToastUtils.show(p, app.i18n.Strings.localize("无法启用该语音引擎"))
            }
            Unit
        }


        20 -> {
            val v = p0 as String
            val p = receiver as BrowserActivity
            if (!p.playbackViewModel().setVoice(v)) {
                ToastUtils.show(p, app.i18n.Strings.localize("系统暂未启用该人声"))
            }
            Unit
        }


        21 -> {
            val v = p0 as Int
            val p = receiver as BrowserActivity
            val span = v.coerceIn(10, 5000)
            // A changed span is stored and onSpanChanged gets the old and the new value. An
            // unchanged span does nothing.
            val old = p.config().settings.span
            if (old != span) {
                p.config().settings.span = span
                p.onSpanChanged(old, span)
            }
            Unit
        }


        22 -> {
            val v = p0 as String
            val p = receiver as EpubReaderActivity
            // Repeating the same query does nothing, so a search already running is not restarted.
            if (p.searchQuery != v) {

                // The previous search is cancelled before the query changes, so stale results
                // cannot land under the new one.
                p.searchJob?.cancel(null)
                p.searchQuery = v
                p.lastMatchedText = ""



                // With no reader the query is still recorded, but no search starts.
                p.epubReader?.let { epubReader ->

                    epubReader.clearSearch()
                    // A blank query clears the status and starts no search.
                    if (v.isBlank()) {
                        p.searchStatus.value = ""
                    } else {

                        p.searchJob = p.lifecycleScope.launch {
                            p.searchInBook(240L, v, true, true)
                        }
                    }
                }
            }
            Unit
        }


        23 -> {
            val v = p0 as ReaderWindowItem
            val p = receiver as EpubReaderActivity


            if (v.isCurrent) {
                p.closePanels()
            } else {
                // A blank url does nothing, and the reader stays open.
                val contentUrl = v.url.takeIf { !it.isBlank() }
                if (contentUrl != null) {


                    val it = Intent("android.intent.action.VIEW", Uri.parse(contentUrl), p, BrowserActivity::class.java)
                    // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, so an
                    // existing BrowserActivity is reused instead of stacking a new one.
                    it.addFlags(603979776)
                    p.startActivity(it)
                    SettingsUi.disableTransition(p)
                    p.finish()
                    // disableTransition is called after both startActivity and finish, once for
                    // each transition.
                    SettingsUi.disableTransition(p)
                }
            }
            Unit
        }


        // Kinds 5, 6 and 24 to 29 are in UiEventHandler.kt in src/main/java.
        else -> throw UnsupportedOperationException("UiEventHandler kind $caseIndex")
    }
}
