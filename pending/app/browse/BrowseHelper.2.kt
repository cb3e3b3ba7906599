/*
 * Provides static helpers for the browse screens. Two list filters keep albums of one privacy
 * setting and keep saved windows that no album already covers. Four Compose builders draw the
 * voice list, a menu row, the mode and site-settings section and a voice row. Three small lookups
 * resolve a Koin Context, wrap a view's autofill id and cache a coroutine dispatcher per database.
 * Both filters compare URLs only after normalizeUrl, so a URL that normalizes to blank never
 * survives either filter. Each composable opens with composer.X and a fixed key, and ends by
 * handing the scope from composer.u() an object that carries its own arguments.
 */
package app.browse

import kotlinx.coroutines.asCoroutineDispatcher
import kotlin.NoWhenBranchMatchedException
import B.J0_2
import B.r0_2
import B.t0_2
import B.x_2
import G0.E0_2
import K0.d_2
import N.E_2
import N.K0_2
import N.N2_2
import N.Y_2
import N.a0_2
import N.q0_2
import O0.B_2
import O0.C_2
import O0.I_2
import O0.t_2
import O0.v_2
import O0.w_2
import U.P
import U.P0_2
import U.Q0_2
import U.W_2
import U.g0_2
import U.l
import U.l0_2
import U.p_2
import V.D_2
import Y6.h_2
import Z0.m
import Z0.n_2
import Z0.o_2
import app.util2.G_2
import album.AlbumItem
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.LocaleList
import android.text.Layout
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.autofill.AutofillId
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import browser.ClickAction
import browser.ListContent
import browser.UrlRules
import browser.VoiceSelectionHandler
import com.quaralio.R
import g0.f_2
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.Executor
import n0.T_2
import app.storage.s_2
import org.xmlpull.v1.XmlPullParserException
import p.b0_2
import p0.g_2
import s.r_2
import s0.c_2
import screens.ClickHandler
import screens.InvokeAction
import screens.ModeMenuContent
import screens.RestartLambda
import screens.StateToggle
import settings.TextContent
import settings.VoiceRowRestart
import t0.H_2
import t0.e_2
import voice.VoiceItem
import windows.BrowseMode
import windows.SavedWindow

/**
 * The rest of BrowseHelper (see BrowseHelper.kt in src/main/java, which holds cachedFloat,
 * normalizeUrl, windowKey, the icon caches and the Compose helpers that compile; a SavedWindow is
 * aiprovider.serializers.AlbumInfo, its url the uri): not compiled; each member joins the class in
 * src/main/java when what it names is in the build.
 *
 * The abstract members take B2 futures and waiters with the values to store. The companion holds
 * static helpers and caches that are filled lazily.
 */
abstract class BrowseHelper {

    abstract fun setWaiterNext(waiter: B2.h_2?, next: B2.h_2?)

    abstract fun setWaiterThread(waiter: B2.h_2?, thread: Thread?)

    abstract fun casListeners(future: B2.i_2?, expect: B2.d_2?, update: B2.d_2?): Boolean

    abstract fun casValue(future: B2.i_2?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: B2.i_2?, expect: B2.h_2?, update: B2.h_2?): Boolean

    companion object {
        /**
         * Applies three filters in order and keeps the input order. An album must first match
         * isPrivate. Then, only when hideBlankPlaceholders is set, placeholders whose entity URL
         * is exactly "about:blank" are dropped. Last, blank normalized URLs are dropped. For
         * example, with isPrivate false, a private album goes at the first step, and a public
         * placeholder on about:blank goes only if the flag is true. The result is a new ArrayList,
         * and the input list is not changed.
         */
        @JvmStatic
        fun filterAlbums(albums: List<AlbumItem>, isPrivate: Boolean, hideBlankPlaceholders: Boolean): ArrayList<AlbumItem> {
            // Internal URLs normalize to "", so the last filter drops them along with URLs that
            // are blank after normalizing.
            return albums.filter { it.isPrivate() == isPrivate }
                .filterNot { hideBlankPlaceholders && it.isPlaceholder && it.entity.albumUrl == "about:blank" }
                .filterTo(ArrayList()) { !normalizeUrl(it.url()).isBlank() }
        }

        /**
         * Keeps the saved windows that add something beyond the albums. For example, with saved
         * windows A at x, B at y and C sharing B's windowKey, and an album at x, A is dropped as
         * already an album, C is dropped as a repeat of B, and the result is [B].
         */
        @JvmStatic
        fun filterUnsaved(saved: List<SavedWindow>, albums: List<AlbumItem>): ArrayList<SavedWindow> {
            // Blank album URLs are removed so they can never match, or hide, a window whose URL is
            // also blank.
            val albumUrls = albums.map { normalizeUrl(it.url()) }.filter { !it.isBlank() }.toSet()
            // HashSet.add returns false for a key it already holds, so only the first window with
            // each windowKey passes the final filter. Later duplicates are dropped even if their
            // other fields differ.
            val seen = HashSet<String>()
            // Windows with a blank URL, or whose URL already belongs to an album, are dropped
            // first. Duplicates are removed after that.
            return saved.filter {
                val url = normalizeUrl(it.url)
                !url.isBlank() && !albumUrls.contains(url)
            }.filterTo(ArrayList()) { seen.add(windowKey(it)) }
        }

        @JvmStatic
        fun voiceList(selected: VoiceItem, voices: List<VoiceItem>, handler: VoiceSelectionHandler, composer: p_2, changed: Int) {
            composer.X(-953350794)
            // distinct keeps the first occurrence of each code, in voice order.
            val languages = ArrayList(voices.map { it.languageCode() }.distinct())
            // Pin these languages to the top, in this order.
            languages.remove("en")
            languages.remove("zh")
            languages.remove("ja")
            languages.remove("ko")
            languages.remove("fr")
            // Each add(0, …) goes to the front, so the later adds end up first. The result starts
            // en, zh, ja, ko, fr, followed by the rest. All five are always present, even with no
            // voice for them.
            languages.add(0, "fr")
            languages.add(0, "ko")
            languages.add(0, "ja")
            languages.add(0, "zh")
            languages.add(0, "en")
            // The reordered languages, the full voice list, the selected voice and the handler all
            // go into one ListContent, so grouping voices under each language is left to that
            // content. The five pinned languages can therefore appear with no voices under them.
            u6.b_2.G(
                androidx.compose.foundation.layout.c_2.n(g0.l.a, 400f), null, null, false, null, null, null, false,
                ListContent(languages, voices, selected, handler, 2), composer, 6, 254
            )
            // The same four arguments go into a RestartLambda stored in the scope's d. The
            // trailing number passed to it differs by method: 8 here, 6 in menuItemRow and 10 in
            // modeSettingsSection.
            val scope: l0_2? = composer.u()
            if (scope != null) {
                scope.d = RestartLambda(selected, voices, handler, changed, 8)
            }
        }

        /**
         * Lays out a full-width clickable row with 4 and 10 padding. It holds an optional 32-unit
         * icon, then the title in a weighted text slot with a 16-unit start inset and size 15. The
         * node set-up sequence used here, from the measure policy to the materialized modifier, is
         * repeated in modeSettingsSection for its column and its row.
         */
        @JvmStatic
        fun menuItemRow(title: String, icon: c_2?, onClick: ClickHandler, composer: p_2, changed: Int) {
            composer.X(-1099588857)
            val base = g0.l.a
            val weight = 1.0f
            val rowModifier: g0.o_2 = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(base, 1.0f), false, null, onClick, 7),
                4f, 10f
            )
            val alignment: f_2 = g0.b_2.r
            val measurePolicy: t0_2 = r0_2.b(B.i_2.a, alignment, composer, 54)
            val compoundKey = composer.P_2
            val locals: g0_2 = composer.m()
            val materialized: g0.o_2 = g0.a_2.c(composer, rowModifier)
            val factory: F0.i_2 = F0.j_2.b
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f)
            U.d_2.U(composer, locals, F0.j_2.e)
            val setCompoundKey: F0.h_2 = F0.j_2.g
            if (composer.O || composer.L() != compoundKey) {
                b0_2.m(compoundKey, composer, compoundKey, setCompoundKey)
            }
            U.d_2.U(composer, materialized, F0.j_2.d)
            composer.V(-1742454080)
            // With a null icon nothing is drawn in its place, so the title starts at the row's own
            // padding.
            if (icon != null) {
                G_2.h(icon, null, androidx.compose.foundation.layout.c_2.k(base, 32f), null, null, 0.0f, composer, 440, 120)
            }
            composer.q(false)
            // weight is the constant 1.0f, so this check passes and the clamp below leaves 1.0f.
            // The same pattern appears for the site-settings label.
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
            }
            val textModifier: g0.o_2 = androidx.compose.foundation.layout.b_2.m(
                LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                16f, 0.0f, 0.0f, 0.0f, 14
            )
            val fontSize = i6.d_2.N(15)
            N2_2.b(
                title, textModifier, (composer.k(a0_2.a) as Y_2).c(), fontSize, null, null, 0L, null, 0L, 2, false,
                1, 0, null, null, composer, 3072, 3120, 120816
            )
            composer.q(true)
            val scope: l0_2? = composer.u()
            if (scope != null) {
                scope.d = RestartLambda(title, icon, onClick, changed, 6)
            }
        }

        /**
         * Shows a button labelled with the current mode that opens a dropdown of modes. When
         * onSiteSettings is given, a clickable Site settings row with the Tune icon, the label and
         * a trailing icon follows it.
         */
        @JvmStatic
        fun modeSettingsSection(mode: BrowseMode, onModeSelected: p5.c_2, onSiteSettings: p5.a_2?, composer: p_2, changed: Int) {
            composer.X(46577548)
            // Each argument adds one of two bits. mode adds 4 or 2, onModeSelected adds 32 or 16,
            // and onSiteSettings adds 256 or 128, choosing the higher bit when composer.f or
            // composer.h returns true.
            val dirty = changed or (if (composer.f(mode)) 4 else 2) or
                (if (composer.h(onModeSelected)) 32 else 16) or
                (if (composer.h(onSiteSettings)) 256 else 128)
            // The mask 0x2db keeps bits 1, 2, 8, 16, 64, 128 and 512. With changed 0 and all three
            // checks false, dirty is 2|16|128 = 146, so when composer.C() is also true the body is
            // skipped via composer.P(). If f(mode) is true, bit 4 replaces bit 2 and the masked
            // value is 144, so the body runs.
            if ((dirty and 0x2db) == 146 && composer.C()) {
                composer.P()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.V(-901661383)
                var expandedHolder = composer.L()
                val empty: P = l.a
                // expanded is created only when the slot is empty. The toggles below are also
                // created only once, so they always capture this same state.
                if (expandedHolder === empty) {
                    expandedHolder = U.d_2.N(false, P.m)
                    composer.f0(expandedHolder)
                }
                val expanded = expandedHolder as W_2<Any?>
                composer.q(false)
                // The label is built from the current mode's string resource through the local
                // Context, so it follows that Context's locale, for example "Mode: " followed by
                // the mode's name.
                val modeLabel = "Mode: " + context.getString(mode.labelRes)
                val base = g0.l.a
                val columnModifier: g0.o_2 = androidx.compose.foundation.layout.b_2.n(base)
                val columnPolicy: x_2 = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0)
                val compoundKey = composer.P_2
                val locals: g0_2 = composer.m()
                val materialized: g0.o_2 = g0.a_2.c(composer, columnModifier)
                val factory: F0.i_2 = F0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy: F0.h_2 = F0.j_2.f
                U.d_2.U(composer, columnPolicy, setMeasurePolicy)
                val setLocals: F0.h_2 = F0.j_2.e
                U.d_2.U(composer, locals, setLocals)
                val setCompoundKey: F0.h_2 = F0.j_2.g
                if (composer.O || composer.L() != compoundKey) {
                    b0_2.m(compoundKey, composer, compoundKey, setCompoundKey)
                }
                val setModifier: F0.h_2 = F0.j_2.d
                U.d_2.U(composer, materialized, setModifier)
                composer.V(-832578097)
                // This toggle and the dismiss toggle below both wrap the same expanded state and
                // differ only in the number passed, 23 here and 24 there. Each is stored once and
                // then read back unchanged on every later pass.
                var openHolder = composer.L()
                if (openHolder === empty) {
                    openHolder = StateToggle(expanded, 23)
                    composer.f0(openHolder)
                }
                val openMenu = openHolder as p5.a_2
                composer.q(false)
                q0_2.n(openMenu, null, null, c0.g_2.b(-1715987649, TextContent(modeLabel, 1), composer), composer, 805306374, 510)
                val spacing = 8f
                val menuModifier: g0.o_2 = androidx.compose.foundation.layout.b_2.i(base, spacing)
                // The expanded value is read during composition, so a change to it made through
                // either toggle reaches the dropdown's first argument on the next pass.
                val isExpanded = expanded.value as Boolean
                composer.V(-832566768)
                var dismissHolder = composer.L()
                if (dismissHolder === empty) {
                    dismissHolder = StateToggle(expanded, 24)
                    composer.f0(dismissHolder)
                }
                val dismissMenu = dismissHolder as p5.a_2
                composer.q(false)
                // ModeMenuContent gets the Context, the expanded state and onModeSelected, so
                // picking a mode and closing the menu are handled there rather than here.
                q0_2.e(
                    isExpanded, dismissMenu, menuModifier, 0L, null, null,
                    c0.g_2.b(1052812405, ModeMenuContent(2, context, expanded, onModeSelected), composer), composer,
                    1573296, 56
                )
                composer.V(-832552866)
                // With a null onSiteSettings the whole row, icon build included, is skipped. Only
                // the two surrounding composer.q calls still run.
                if (onSiteSettings != null) {
                    val rowBase: g0.o_2 = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                    composer.V(-832548911)
                    // Bit 256 comes from h(onSiteSettings) on line 533. A new callback therefore
                    // gets a new click wrapper, and an unchanged one reuses the stored wrapper.
                    val callbackChanged = (dirty and 0x380) == 256
                    var clickHolder = composer.L()
                    if (callbackChanged || clickHolder === empty) {
                        clickHolder = InvokeAction(12, onSiteSettings)
                        composer.f0(clickHolder)
                    }
                    val openSiteSettings = clickHolder as p5.a_2
                    composer.q(false)
                    val rowModifier: g0.o_2 = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.a_2.e(rowBase, false, null, openSiteSettings, 7), 16f, 12f
                    )
                    val alignment: f_2 = g0.b_2.r
                    val rowPolicy: t0_2 = r0_2.b(B.i_2.a, alignment, composer, 48)
                    val rowKey = composer.P_2
                    val rowLocals: g0_2 = composer.m()
                    val rowMaterialized: g0.o_2 = g0.a_2.c(composer, rowModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    U.d_2.U(composer, rowPolicy, setMeasurePolicy)
                    U.d_2.U(composer, rowLocals, setLocals)
                    if (composer.O || composer.L() != rowKey) {
                        b0_2.m(rowKey, composer, rowKey, setCompoundKey)
                    }
                    U.d_2.U(composer, rowMaterialized, setModifier)
                    // The icon is built on first use and stored in a.a_2.h, and later calls reuse
                    // it.
                    var tuneIcon: e_2? = a.a_2.h
                    if (tuneIcon == null) {
                        // The builder sets a 24 by 24 size and viewport, so every coordinate in
                        // the path below lies in that 0 to 24 space. The path is closed once per
                        // sub-shape, six in all.
                        val builder = t0.d_2("Outlined.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = n0.W_2(n0.v_2.b)
                        val path = P0_2(2)
                        path.j(3.0f, 17.0f)
                        path.n(2.0f)
                        path.g(6.0f)
                        path.n(-2.0f)
                        path.h(3.0f, 17.0f)
                        path.b()
                        path.j(3.0f, 5.0f)
                        path.n(2.0f)
                        path.g(10.0f)
                        path.h(13.0f, 5.0f)
                        path.h(3.0f, 5.0f)
                        path.b()
                        path.j(13.0f, 21.0f)
                        path.n(-2.0f)
                        path.g(8.0f)
                        path.n(-2.0f)
                        path.g(-8.0f)
                        path.n(-2.0f)
                        path.g(-2.0f)
                        path.n(6.0f)
                        path.g(2.0f)
                        path.b()
                        path.j(7.0f, 9.0f)
                        path.n(2.0f)
                        path.h(3.0f, 11.0f)
                        path.n(2.0f)
                        path.g(4.0f)
                        path.n(2.0f)
                        path.g(2.0f)
                        path.h(9.0f, 9.0f)
                        path.h(7.0f, 9.0f)
                        path.b()
                        path.j(21.0f, 13.0f)
                        path.n(-2.0f)
                        path.h(11.0f, 11.0f)
                        path.n(2.0f)
                        path.g(10.0f)
                        path.b()
                        path.j(15.0f, 9.0f)
                        path.g(2.0f)
                        path.h(17.0f, 7.0f)
                        path.g(4.0f)
                        path.h(21.0f, 5.0f)
                        path.g(-4.0f)
                        path.h(17.0f, 3.0f)
                        path.g(-2.0f)
                        path.n(6.0f)
                        path.b()
                        t0.d_2.a(builder, path.g, fill, 1.0f, 1.0f)
                        tuneIcon = builder.b()
                        a.a_2.h = tuneIcon
                    }
                    val colorLocal: U.R0_2 = a0_2.a
                    // The tint is read from the same local as the label colour, so the leading
                    // icon, the label and the trailing icon all share one colour.
                    K0_2.b(tuneIcon, null, null, (composer.k(colorLocal) as Y_2).c(), composer, 48, 4)
                    // This spacer reuses spacing, the same 8 units used for the dropdown's
                    // modifier.
                    B.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(base, spacing))
                    // The label comes from R.string.site_settings at size 16 and takes the
                    // weighted slot, which pushes the trailing icon to the row's end.
                    val label = x0.c_2.C(R.string.site_settings, composer)
                    val fontSize = i6.d_2.N(16)
                    val color = (composer.k(colorLocal) as Y_2).c()
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    N2_2.b(
                        label, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056
                    )
                    K0_2.b(i6.l.x(), null, null, (composer.k(colorLocal) as Y_2).c(), composer, 48, 4)
                    composer.q(true)
                }
                composer.q(false)
                composer.q(true)
            }
            val scope: l0_2? = composer.u()
            if (scope != null) {
                scope.d = RestartLambda(mode, onModeSelected, onSiteSettings, changed, 10)
            }
        }

        @JvmStatic
        fun voiceRow(voice: VoiceItem, isSelected: Boolean, onClick: ClickAction, composer: p_2, changed: Int) {
            composer.X(194169336)
            val language = voice.languageCode()
            val fullName = voice.voiceName
            // Voice names look like "<language>-<country>-<name>".
            val country = fullName.split("-")[1]
            val displayCountry = Locale(language, country).displayCountry
            val styles = if (!voice.styles().isEmpty()) "(" + voice.styles().joinToString(", ") + ")" else ""
            // Example: "en-US-JennyNeural" with styles chat and cheerful gives "en-US-Jenny
            // (chat, cheerful)". The last "-" part is then "Jenny  (chat, cheerful)". A "-" inside
            // a style would cut the label at that point.
            val shortName = (fullName.replace("Neural", "") + "  " + styles).split("-").last()
            val rowBase: g0.o_2 = androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0f)
            val padding = 16f
            val rowModifier: g0.o_2 = androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.b_2.l(rowBase, 28f, padding, padding, padding), false, null, onClick, 7
            )
            N2_2.b(
                (if (isSelected) "✓ " else "") + "$displayCountry - $shortName", rowModifier, (composer.k(a0_2.a) as Y_2).c(), 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064
            )
            q0_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            val scope: l0_2? = composer.u()
            if (scope != null) {
                scope.d = VoiceRowRestart(voice, isSelected, onClick, changed, 1)
            }
        }

        /**
         * The Context is fetched from the Koin scope by its class. Any exception, including a
         * ClassCastException from the cast, is replaced by B2.b_2 with a fixed message, and the
         * original exception is not attached to it.
         */
        @JvmStatic
        fun androidContext(scope: R6.a_2): Context {
            try {
                // Any failure to resolve is reported as B2.b_2 carrying the setup hint.
                return scope.a(null, null, Context::class) as Context
            } catch (e: Exception) {
                throw B2.b_2(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                    1
                )
            }
        }

        /**
         * The AutofillId is read with J0.e_2.a and wrapped in an a4.a_2, so callers never handle
         * AutofillId directly.
         */
        @JvmStatic
        fun autofillIdOf(view: View): a4.a_2? {
            // AutofillId exists only from API 26, and older versions get null.
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId = J0.e_2.a(view)
                return a4.a_2(id)
            }
            return null
        }

        /**
         * For example, the first call on a database builds a dispatcher from its executor b and
         * stores it in k. A second call finds that entry and returns the same dispatcher without
         * touching the executor. The final cast assumes that whatever sits under "QueryDispatcher"
         * in k is a CoroutineDispatcher.
         */
        @JvmStatic
        fun queryDispatcher(database: a2.u_2): kotlinx.coroutines.CoroutineDispatcher {
            val backingFields = database.k
            // One dispatcher is stored per database under this key and reused on later calls.
            var dispatcher = backingFields["QueryDispatcher"]
            if (dispatcher == null) {
                // A database with no query executor throws here before anything is stored.
                val executor: Executor = database.b
                    ?: throw UninitializedPropertyAccessException("lateinit property internalQueryExecutor has not been initialized")
                dispatcher = executor.asCoroutineDispatcher()
                backingFields["QueryDispatcher"] = dispatcher
            }
            return dispatcher as kotlinx.coroutines.CoroutineDispatcher
        }

    }
}
