/*
 * Shared static helpers for the browse screens. They load resource painters with per-id and
 * per-theme caches, fill unset text style values with defaults, place selection handles and
 * ellipsis offsets, show back-stack entries as dialogs, build two vector icons once, and turn
 * window URLs into comparison keys. Nearly all state lives in companion fields. These include the
 * built icons, the screen size string, and holders read or written through the passed composer.
 * Each method is self-contained apart from a few calls: buildSelection uses resolveAnchor,
 * dialogHost uses populateVisibleDialogs, and windowKey uses normalizeUrl.
 */
package app.browse

import aiprovider.serializers.AlbumInfo
import browser.UrlRules
import java.util.Locale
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
import com.quaralio.R
import g0.f_2
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import n0.T_2
import app.storage.s_2
import org.xmlpull.v1.XmlPullParserException
import p.b0_2
import p0.g_2
import s.r_2
import s0.c_2
import t0.H_2
import t0.e_2

/**
 * The built part of BrowseHelper; the rest of the class waits in pending/ as BrowseHelper.2.kt.
 */
abstract class BrowseHelper {

    companion object {
        /**
         * Holds the icon built by segmentIcon so that later calls return the same instance; null
         * until the first call.
         */
        @JvmField
        var segmentIconCache: e_2? = null

        @JvmField
        var iconCache1: e_2? = null

        @JvmField
        var iconCache2: e_2? = null

        @JvmField
        var iconCache3: e_2? = null

        @JvmField
        var iconCache4: e_2? = null

        @JvmField
        var iconCache5: e_2? = null

        @JvmField
        var iconCache6: e_2? = null

        /**
         * Holds the icon built by textDecreaseIcon, following the same build-once rule as
         * segmentIconCache.
         */
        @JvmField
        var textDecreaseIconCache: e_2? = null

        /**
         * The "<width>x<height>" string from getScreenResolution; null or empty means not known
         * yet, so the next call with a context computes it again.
         */
        @JvmField
        var screenResolution: String? = null

        /**
         * Resolves the resource id once through a locked per-id TypedValue cache, then takes one
         * of two branches. A value whose string ends in ".xml" is parsed as a vector, and any
         * other value is decoded as a bitmap. Each branch calls V with its own key and calls
         * q(false) before it returns.
         */
        @JvmStatic
        fun loadPainter(id: Int, composer: p_2): c_2 {
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.k(AndroidCompositionLocals_androidKt.a)
            val resources: Resources = context.resources
            val idCache = composer.k(AndroidCompositionLocals_androidKt.d) as d_2
            // The lookup and insert run under a lock on idCache, so two callers resolving the same
            // id cannot both insert; getValue is called with resolveRefs true.
            val value: TypedValue = synchronized(idCache) {
                var cached = idCache.a.e(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    resources.getValue(id, cached, true)
                    // Stores the id in map.b and the TypedValue in map.c at the slot index that
                    // map.c(id) returns; the read of values[slot] discards its result.
                    val map: r_2 = idCache.a
                    val slot = map.c(id)
                    val values = map.c
                    values[slot]
                    map.b[slot] = id
                    values[slot] = cached
                }
                cached
            }
            val path = value.string
            var vector: K0.a_2? = null
            // Only the resource's string path decides the branch; a null path takes the bitmap
            // route below.
            if (path != null && path.endsWith(".xml")) {
                composer.V(-803040357)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                // Parsed vector drawables are cached per theme and resource id.
                val vectorCache = composer.k(AndroidCompositionLocals_androidKt.c) as K0.c_2
                val key = K0.b_2(theme, id)
                val reference = vectorCache.a.get(key) as WeakReference<*>?
                if (reference != null) {
                    vector = reference.get() as K0.a_2?
                }
                if (vector == null) {
                    val xml: XmlResourceParser = resources.getXml(id)
                    // Skips events until XmlPullParser START_TAG (2) or END_DOCUMENT (1). A file
                    // with no element at all reaches 1 and fails the check that follows.
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    vector = h_2.I(theme, resources, xml, changingConfigurations)
                    // The cache holds the parsed vector only weakly, so once it is collected the
                    // next call for the same theme and id parses the XML again.
                    vectorCache.a.put(key, WeakReference(vector))
                }
                val painter: H_2 = t0.a_2.c(vector.a, composer)
                composer.q(false)
                return painter
            }
            // The bitmap path keeps the decoded image in the composer slot and decodes again only
            // when path, id or theme is reported changed, or when the slot still holds l.a.
            composer.V(-802884675)
            val theme = context.theme
            val pathOrIdChanged = composer.f(path) or composer.d(id)
            val invalid = composer.f(theme) or pathOrIdChanged
            var bitmapHolder = composer.L()
            if (invalid || bitmapHolder === l.a) {
                try {
                    val drawable: Drawable = resources.getDrawable(id, null)
                    // A drawable that is not a BitmapDrawable fails this cast. The catch below
                    // rethrows it as NoWhenBranchMatchedException carrying the path.
                    val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
                    bitmapHolder = n0.h_2(bitmap)
                } catch (e: Exception) {
                    throw NoWhenBranchMatchedException("Error attempting to load resource: $path", e)
                }
                composer.f0(bitmapHolder)
            }
            val image = bitmapHolder as n0.h_2
            // The painter's size comes from the bitmap's own pixel width and height, for example
            // 48 by 48 for a 48x48 image.
            val painter = s0.a_2(image, android.support.v4.media.session.b_2.b(image.a.width, image.a.height))
            composer.q(false)
            return painter
        }

        /**
         * Returns a copy of the style with every unset span and paragraph property replaced by a
         * default. Null fields take the fallbacks named inline, and sentinel values take fixed
         * constants. The platform style, platform paragraph and line height style pass through
         * unchanged.
         */
        @JvmStatic
        fun resolveTextStyleDefaults(style: I_2, direction: a1.k_2): I_2 {
            val span: B_2 = style.a
            val foreground: m = if (span.a == Z0.l.a) C_2.d else span.a
            val fontSize = if (i6.d_2.S(span.b)) C_2.a else span.b
            val fontWeight = span.c ?: T0.m.k
            val fontStyle = T0.k_2(span.d?.a ?: 0)
            val fontSynthesis = T0.l(span.e?.a ?: 1)
            val fontFamily = span.f ?: T0.e_2.a
            val featureSettings = span.g ?: ""
            var letterSpacing = span.h
            if (i6.d_2.S(letterSpacing)) {
                letterSpacing = C_2.b
            }
            val baselineShift = Z0.a_2(span.i?.a ?: 0.0f)
            val geometricTransform = span.j ?: n_2.c
            // With no locale list set on the span, the platform default LocaleList is converted
            // into V0.a_2 entries, one per locale, in the same order.
            val localeList: V0.b_2 = span.k ?: run {
                val holder: s_2 = V0.c_2.a
                val platformList = LocaleList.getDefault()
                // The converted locale list is cached until the platform default changes.
                synchronized(holder.d as Y3.d_2) {
                    var cached = holder.c as V0.b_2?
                    if (cached == null || platformList !== holder.b as LocaleList?) {
                        val size = platformList.size()
                        val locales = ArrayList<V0.a_2>(size)
                        for (index in 0 until size) {
                            val locale: Locale = platformList.get(index)
                            locales.add(V0.a_2(locale))
                        }
                        cached = V0.b_2(locales)
                        holder.b = platformList
                        holder.c = cached
                    }
                    cached
                }
            }
            // A background of 16L, and line break 0, alignment Int.MIN_VALUE and hyphens
            // Int.MIN_VALUE below, are sentinels that are swapped for fixed defaults.
            val background = if (span.l_2 == 16L) C_2.c else span.l_2
            val textDecoration = span.m_2 ?: Z0.j_2.b
            val shadow = span.n ?: T_2.d
            val drawStyle = span.p_3 ?: g_2.a
            val platformStyle: v_2? = span.o
            val resolvedSpan = B_2(
                foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow,
                platformStyle, drawStyle
            )
            val paragraph: O0.s_2 = style.b
            var textAlign = paragraph.a
            if (textAlign == Int.MIN_VALUE) {
                textAlign = 5
            }
            var textDirection = paragraph.b
            // Both 3 and Int.MIN_VALUE are resolved from the layout direction. Ordinal 0 and 1
            // each map to a fixed value, and any other ordinal throws NoWhenBranchMatchedException.
            if (textDirection == 3) {
                // Example: textDirection 3 with ordinal 0 resolves to 4 and with ordinal 1 to 5;
                // Int.MIN_VALUE with ordinal 0 gives 1 and with ordinal 1 gives 2.
                val ordinal = direction.ordinal
                if (ordinal == 0) {
                    textDirection = 4
                } else {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    textDirection = 5
                }
            } else if (textDirection == Int.MIN_VALUE) {
                val ordinal = direction.ordinal
                if (ordinal == 0) {
                    textDirection = 1
                } else {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    textDirection = 2
                }
            }
            // Values for which i6.d_2.S is true, like the font size and letter spacing above, fall
            // back to constants; a null indent or text motion takes its default.
            val lineHeight = if (i6.d_2.S(paragraph.c)) t_2.a else paragraph.c
            val textIndent = paragraph.d ?: o_2.c
            val lineBreak = if (paragraph.g == 0) Z0.e_2.b else paragraph.g
            val hyphens = if (paragraph.h == Int.MIN_VALUE) 1 else paragraph.h
            val textMotion = paragraph.i ?: Z0.p_2.c
            val platformParagraph: O0.u_2? = paragraph.e
            val lineHeightStyle: Z0.g_2? = paragraph.f
            val resolvedParagraph = O0.s_2(
                textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak,
                hyphens, textMotion
            )
            val platform: w_2? = style.c
            return I_2(resolvedSpan, resolvedParagraph, platform)
        }

        /**
         * Writes one int argument and records it in the bit set in operations.o, one bit per
         * index. Index 3, for example, uses mask 8, and a second write to index 3 reaches U.d_2.X
         * with the already-pushed message.
         */
        @JvmStatic
        fun putIntArgument(operations: D_2, index: Int, value: Int) {
            val mask = 1 shl index
            val pushed = operations.o
            if ((pushed and mask) != 0) {
                U.d_2.X("Already pushed argument " + operations.C0().b(index))
            }
            operations.o = mask or pushed
            // The slot is the operation's index relative to l_2 minus C0().a, plus the argument
            // index, so arguments of one operation sit next to each other in k.
            operations.k[operations.l_2 - operations.C0().a + index] = value
        }

        /**
         * Same scheme as putIntArgument, but for object arguments: the bits are kept in p and the
         * values stored in m, offset by n minus C0().b.
         */
        @JvmStatic
        fun putObjectArgument(operations: D_2, index: Int, value: Any?) {
            val mask = 1 shl index
            val pushed = operations.p
            if ((pushed and mask) != 0) {
                U.d_2.X("Already pushed argument " + operations.C0().c(index))
            }
            operations.p = mask or pushed
            operations.m[operations.n - operations.C0().b + index] = value
        }

        @JvmStatic
        fun unescape(text: String): String {
            // The alternation tries the backslash-n pair before a lone backslash, so three
            // characters (backslash, backslash, n) become one newline rather than a backslash
            // followed by n.
            return Regex("""\\(\\n|\\|n|t|"|'|u003c|u003e)""").replace(text) {
                when (val escaped = it.groupValues[1]) {
                    "\\n", "n" -> "\n"
                    "t" -> "\t"
                    "u003c" -> "<"
                    "u003e" -> ">"
                    else -> escaped
                }
            }
        }

        /**
         * Returns a fresh a1.c_2 whose two values are both 1.0f.
         */
        @JvmStatic
        fun defaultDensity(): a1.c_2 {
            return a1.c_2(1.0f, 1.0f)
        }

        /**
         * Shows each back-stack entry that passes the visibility filter, passing its dismiss
         * callback, destination.p and composed content to a6.v_2.a. It then reacts to the
         * navigator's transition set through an effect built from W1.l. When both checks report
         * nothing new, the body is skipped through composer.P.
         */
        @JvmStatic
        fun dialogHost(navigator: W1.p_2, composer: p_2, changed: Int) {
            composer.X(294589392)
            // Adds bit 4 when composer.f(navigator) reports a change and bit 2 otherwise; the skip
            // test and the navigatorChanged checks below read these bits.
            val dirty = changed or (if (composer.f(navigator)) 4 else 2)
            if ((dirty and 3) != 2 || !composer.C()) {
                val saveableStateHolder: d0.g_2 = app.util2.B_2.H(composer)
                val backStackFlow: kotlinx.coroutines.flow.StateFlow<*> = navigator.b().e
                val backStackState: Q0_2<*> = U.d_2.y(backStackFlow, composer, 0)
                val backStack = backStackState.value as List<V1.h_2>
                val inspecting = composer.k(E0_2.a) as Boolean
                val backStackChanged = composer.f(backStack)
                var visibleHolder = composer.L()
                val empty: P = l.a
                if (backStackChanged || visibleHolder === empty) {
                    val visible = e0.p_2<V1.h_2>()
                    visibleHolder = visible
                    // Only entries that are at least started are shown, unless in inspection mode.
                    visible.addAll(backStack.filter { inspecting || it.o.d.compareTo(Lifecycle.State.STARTED) >= 0 })
                    composer.f0(visibleHolder)
                }
                val visibleEntries = visibleHolder as e0.p_2<V1.h_2>
                populateVisibleDialogs(visibleEntries, backStackState.value as List<V1.h_2>, composer, 0)
                val transitionsState: W_2<Any?> = U.d_2.y(navigator.b().f, composer, 0)
                var dialogsHolder = composer.L()
                // The dialogs list is created once and then kept, even when the back stack
                // changes; only its contents are passed on to entries and effects.
                if (dialogsHolder === empty) {
                    dialogsHolder = e0.p_2<V1.h_2>()
                    composer.f0(dialogsHolder)
                }
                val dialogs = dialogsHolder as e0.p_2<V1.h_2>
                composer.V(1361037007)
                val iterator = visibleEntries.listIterator() as F0.q_2
                while (iterator.hasNext()) {
                    val entry = iterator.next() as V1.h_2
                    val destination = entry.i as W1.o_2
                    // True when bits 0xe of dirty equal 4, meaning the navigator bit was set;
                    // together with composer.h(entry), this decides whether the dismiss callback
                    // is rebuilt.
                    val navigatorChanged = (dirty and 0xe) == 4
                    val entryChanged = navigatorChanged or composer.h(entry)
                    var dismissHolder = composer.L()
                    if (entryChanged || dismissHolder === empty) {
                        dismissHolder = D.m(navigator, 15, entry)
                        composer.f0(dismissHolder)
                    }
                    val onDismiss = dismissHolder as p5.a_2
                    val content: c0.b_2 = c0.g_2.b(
                        1129586364, E_2(entry, navigator, saveableStateHolder, dialogs, destination, 2), composer
                    )
                    a6.v_2.a(onDismiss, destination.p, content, composer, 384)
                }
                composer.q(false)
                val transitions = transitionsState.value as Set<*>
                // The transition effect is rebuilt when the transitions state or the navigator
                // changes, and is created the first time the slot still holds l.a.
                val refresh = composer.f(transitionsState) or ((dirty and 0xe) == 4)
                var effectHolder = composer.L()
                if (refresh || effectHolder === empty) {
                    effectHolder = W1.l(transitionsState, navigator, dialogs, null)
                    composer.f0(effectHolder)
                }
                U.d_2.h(transitions, dialogs, effectHolder as p5.e_2, composer)
            } else {
                composer.P()
            }
            // When the composer returns a scope, its d is set to a J0_2 holding the same navigator
            // and changed value.
            val scope: l0_2? = composer.u()
            if (scope != null) {
                scope.d = J0_2(navigator, changed, 14)
            }
        }

        /**
         * For each entry on the back stack, it passes the entry's lifecycle and a W1.n_2 built
         * from the entry, the visible list and the inspection flag to U.d_2.d. The work is skipped
         * when the masked flags equal 18 and composer.C() is true.
         */
        @JvmStatic
        fun populateVisibleDialogs(visible: e0.p_2<V1.h_2>, backStack: List<V1.h_2>, composer: p_2, changed: Int) {
            composer.X(1537894851)
            if ((((if (composer.h(visible)) 4 else 2) or changed or (if (composer.h(backStack)) 32 else 16)) and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                val inspecting = composer.k(E0_2.a) as Boolean
                for (entry in backStack) {
                    val lifecycle: y_2 = entry.o
                    // The W1.n_2 for an entry is rebuilt if the inspection flag, the visible list
                    // or that entry is reported changed, so each entry keeps its own holder.
                    val changedAny = composer.g(inspecting) or composer.h(visible) or composer.h(entry)
                    var observerHolder = composer.L()
                    if (changedAny || observerHolder === l.a) {
                        observerHolder = W1.n_2(entry, visible, inspecting)
                        composer.f0(observerHolder)
                    }
                    U.d_2.d(lifecycle, observerHolder as p5.c_2, composer)
                }
            }
            val scope: l0_2? = composer.u()
            if (scope != null) {
                scope.d = B.s_2(changed, visible, backStack, 13)
            }
        }

        /**
         * Computes "<width>x<height>" from the default display once and returns the stored string
         * afterwards. A null context returns an empty string and leaves the stored value as it
         * was.
         */
        @JvmStatic
        fun getScreenResolution(context: Context?): String? {
            if (!TextUtils.isEmpty(screenResolution)) {
                return screenResolution
            }
            if (context == null) {
                return ""
            }
            // The field is set to empty before the lookup, so if no window service is found the
            // call returns "" and a later call tries again.
            screenResolution = ""
            val windowManager = context.getSystemService("window") as WindowManager?
            if (windowManager != null) {
                screenResolution = "${windowManager.defaultDisplay.width}x${windowManager.defaultDisplay.height}"
            }
            return screenResolution
        }

        /**
         * Builds a selection from two anchors that resolveAnchor finds on the same info. It is
         * crossed when layout.g() is 1, and that flag is passed to both anchors and stored in the
         * result.
         */
        @JvmStatic
        fun buildSelection(layout: M.I_2, adjustment: M.i_2): M.n_2 {
            val crossed = layout.g() == 1
            val info = layout.d as M.l
            return M.n_2(resolveAnchor(info, crossed, true, adjustment), resolveAnchor(info, crossed, false, adjustment), crossed)
        }

        /**
         * Picks the new anchor for the handle that moved, taking the start or end offset from
         * layout.b. It returns the previous anchor when the offset is unchanged. It returns the
         * adjusted anchor when previous.c is not 1L or the line changed. Otherwise it compares the
         * move with the old offset to choose between the raw offset and the adjusted anchor.
         */
        @JvmStatic
        fun updateSelectionAnchor(layout: M.I_2, info: M.l, previous: M.m): M.m {
            val isStartHandle = layout.b
            val endOffset = info.c
            val startOffset = info.b
            val offset = if (isStartHandle) startOffset else endOffset
            val mode = kotlin.LazyThreadSafetyMode.NONE
            // Both values are Lazy in NONE mode, so the line lookup and the M.p_2 adjustment run
            // only on the paths that read .value, and at most once each.
            val currentLine: kotlin.Lazy<*> = android.support.v4.media.session.b_2.F(mode, M.q_2(offset, info))
            val otherOffset = if (isStartHandle) endOffset else startOffset
            val adjusted: kotlin.Lazy<*> = android.support.v4.media.session.b_2.F(
                mode, M.p_2(info, offset, otherOffset, layout, currentLine)
            )
            // An anchor whose c is anything other than 1L always uses the adjusted result, without
            // looking at earlier offsets.
            if (1L != previous.c) {
                return adjusted.value as M.m
            }
            val previousOffset = info.d
            if (offset == previousOffset) {
                return previous
            }
            val textLayout = info.e as O0.F_2
            val previousLine = textLayout.f(previousOffset)
            // Moving onto another line always takes the adjusted anchor; the word check below
            // applies only to moves within one line.
            if ((currentLine.value as Number).toInt() != previousLine) {
                return adjusted.value as M.m
            }
            val anchorOffset = previous.b
            val wordRange = textLayout.l(anchorOffset)
            // The first move (previousOffset -1), or a move that grows the selection, goes to the
            // word check. Growing means the start handle moving left or the end handle moving
            // right, and reversed when start is past end. Shrinking moves keep the raw offset.
            if (previousOffset == -1 || offset != previousOffset &&
                (if (isStartHandle xor (startOffset >= endOffset && startOffset > endOffset)) offset < previousOffset else offset > previousOffset)
            ) {
                // Keep the anchor unless it sits exactly on a word boundary.
                if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
                    return info.b(offset)
                }
                return adjusted.value as M.m
            }
            return info.b(offset)
        }

        /**
         * Runs the adjustment on the start or end offset and takes one half of the packed Long
         * range: the high 32 bits or the low 32 bits.
         */
        @JvmStatic
        fun resolveAnchor(info: M.l, crossed: Boolean, isStart: Boolean, adjustment: M.i_2): M.m {
            val range = adjustment.a(if (isStart) info.b else info.c, info)
            // Example: not crossed, the start handle takes the high half and the end handle the
            // low half; crossed swaps them, so the start takes the low half.
            val offset = if (crossed xor isStart) {
                range shr 32
            } else {
                0xffffffffL and range
            }
            return info.b(offset.toInt())
        }

        /**
         * Returns null for a null handler. Otherwise it returns a dynamic proxy that implements
         * only the given type and sends every call to the handler; Proxy needs the type to be an
         * interface.
         */
        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            if (handler == null) {
                return null
            }
            // The proxy is defined in BrowseHelper's class loader, so the given type must be
            // visible from that loader.
            return type.cast(Proxy.newProxyInstance(BrowseHelper::class.java.classLoader, arrayOf<Class<*>>(type), handler))
        }

        /**
         * Keeps the anchor's selectable id but takes the offset given and the direction that the
         * text layout reports at that offset.
         */
        @JvmStatic
        fun anchorAtOffset(anchor: M.m, info: M.l, offset: Int): M.m {
            val direction: Z0.h_2 = (info.e as O0.F_2).a(offset)
            val selectableId = anchor.c
            return M.m(direction, offset, selectableId)
        }

        /**
         * Creates the model through its no-argument constructor. A missing constructor, an
         * abstract class or an inaccessible constructor is rethrown as RuntimeException with the
         * class in the message. Exceptions thrown inside the constructor are not caught here.
         */
        @JvmStatic
        fun newViewModel(modelClass: Class<*>): ViewModel {
            try {
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /**
         * Turns incoming constraints into packed text constraints. Minimum width and minimum
         * height are 0, and width is capped at 262142 unless unbounded. The height limit comes
         * from TranslateScreenUtils.maxSizeFor, applied to the capped width.
         */
        @JvmStatic
        fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            // Width stays unbounded when wrapping is off and overflow is not 2, or when a1.a_2.d
            // reports the constraints unsuitable; otherwise a1.a_2.h supplies it.
            var maxWidth = if (!softWrap && overflow != 2 || !a1.a_2.d(constraints)) {
                Int.MAX_VALUE
            } else {
                a1.a_2.h(constraints)
            }
            if (a1.a_2.j(constraints) != maxWidth) {
                maxWidth = a6.t_2.q(I.T_2.k(maxIntrinsicWidth), a1.a_2.j(constraints), maxWidth)
            }
            val maxHeight = a1.a_2.g(constraints)
            val minWidth = Math.min(0, 262142)
            // Example: a max width of 300000 becomes 262142, while 1000 stays 1000; Int.MAX_VALUE
            // stays unbounded, and then the height limit is looked up for width 0.
            val width = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            val heightLimit = app.math.TranslateScreenUtils.maxSizeFor(if (width == Int.MAX_VALUE) minWidth else width)
            // A bounded incoming max height is reduced to the limit when larger; an unbounded one
            // stays Int.MAX_VALUE.
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return app.math.TranslateScreenUtils.packConstraints(minWidth, width, Math.min(heightLimit, 0), clampedMaxHeight)
        }

        /**
         * For an ellipsized left-to-right line whose left edge is negative, it returns how far to
         * shift the line so the visible text plus the ellipsis fits the layout. It returns 0 in
         * every other case.
         */
        @JvmStatic
        fun ellipsisOffsetLtr(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // The visible part runs from the line's left edge to the x of the first ellipsized
                // character, and totalWidth adds the width of the ellipsis glyph.
                val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val totalWidth = paint.measureText("\u2026") + visibleWidth
                val alignment = layout.getParagraphAlignment(line)
                val shift: Float
                val free: Float
                if (alignment == Layout.Alignment.ALIGN_CENTER) {
                    shift = Math.abs(lineLeft)
                    free = (layout.width - totalWidth) / 2.0f
                } else {
                    shift = Math.abs(lineLeft)
                    free = layout.width - totalWidth
                }
                // Example: width 100, lineLeft -20, ellipsis start x 50 and glyph 10 give visible
                // 70, total 80, free 20 and result 40; centred alignment halves free to 10, giving
                // 30.
                return free + shift
            }
            return 0.0f
        }

        /**
         * The right-to-left counterpart: an ellipsized line with paragraph direction -1 that
         * reaches past the layout's right edge gets a negative shift. Any other line returns 0.
         */
        @JvmStatic
        fun ellipsisOffsetRtl(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val visibleWidth = layout.getLineRight(line) - primaryHorizontal
                    val totalWidth = paint.measureText("\u2026") + visibleWidth
                    val alignment = layout.getParagraphAlignment(line)
                    val overflow: Float
                    val free: Float
                    if (alignment == Layout.Alignment.ALIGN_CENTER) {
                        overflow = layout.width - layout.getLineRight(line)
                        free = (layout.width - totalWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        free = layout.width - totalWidth
                    }
                    // Example: width 100, lineRight 120, ellipsis start x 40 and glyph 10 give
                    // visible 80, total 90, overflow -20, free 10 and result -30; centred
                    // alignment gives free 5 and result -25.
                    return overflow - free
                }
            }
            return 0.0f
        }

        /**
         * Builds the 24 by 24 "AutoMirrored.Outlined.Segment" icon on the first call, stores it in
         * segmentIconCache and returns that same instance afterwards.
         */
        @JvmStatic
        fun segmentIcon(): e_2 {
            val cached = segmentIconCache
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("AutoMirrored.Outlined.Segment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = n0.W_2(n0.v_2.b)
            // The path holds three sub-paths, each ended by path.b(), and all of them are drawn
            // with the single fill at values 1.0f and 1.0f.
            val path = P0_2(2)
            path.j(9.0f, 18.0f)
            path.g(12.0f)
            path.n(-2.0f)
            path.f(9.0f)
            path.m(18.0f)
            path.b()
            path.j(3.0f, 6.0f)
            path.n(2.0f)
            path.g(18.0f)
            path.m(6.0f)
            path.f(3.0f)
            path.b()
            path.j(9.0f, 13.0f)
            path.g(12.0f)
            path.n(-2.0f)
            path.f(9.0f)
            path.m(13.0f)
            path.b()
            t0.d_2.a(builder, path.g, fill, 1.0f, 1.0f)
            val icon = builder.b()
            segmentIconCache = icon
            return icon
        }

        /**
         * Builds the 24 by 24 "Outlined.TextDecrease" icon once, in three sub-paths, and caches it
         * in textDecreaseIconCache; unlike segmentIcon it passes false for the builder flag.
         */
        @JvmStatic
        fun textDecreaseIcon(): e_2 {
            val cached = textDecreaseIconCache
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("Outlined.TextDecrease", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = n0.W_2(n0.v_2.b)
            val path = P0_2(2)
            path.j(0.99f, 19.0f)
            path.g(2.42f)
            path.i(1.27f, -3.58f)
            path.g(5.65f)
            path.h(11.59f, 19.0f)
            path.g(2.42f)
            path.h(8.75f, 5.0f)
            path.g(-2.5f)
            path.h(0.99f, 19.0f)
            path.b()
            path.j(5.41f, 13.39f)
            path.h(7.44f, 7.6f)
            path.g(0.12f)
            path.i(2.03f, 5.79f)
            path.f(5.41f)
            path.b()
            path.j(23.0f, 11.0f)
            path.n(2.0f)
            path.g(-8.0f)
            path.n(-2.0f)
            path.f(23.0f)
            path.b()
            t0.d_2.a(builder, path.g, fill, 1.0f, 1.0f)
            val icon = builder.b()
            textDecreaseIconCache = icon
            return icon
        }
        /**
         * The x of the toolbar icon's centre in the window, where the download-complete card's
         * tail points; null until the toolbar is laid out.
         */
        @JvmField
        var cachedFloat: Float? = null

        /** The folder icon that FolderPathButtonLambda builds once and keeps here (null until then). */
        @JvmField
        var searchIcon: t0.e_2? = null

        @JvmStatic
        fun normalizeUrl(url: String): String {
            if (UrlRules.isInternalUrl(url)) {
                return ""
            }
            // The slash is removed before lowercasing and only once, so an input ending in two
            // slashes keeps one.
            val trimmed = url.trim().removeSuffix("/")
            return trimmed.lowercase(Locale.ROOT)
                .removePrefix("https://")
                .removePrefix("http://")
                .removePrefix("www.")
        }

        /**
         * Keys a window by its opening time when openedAt is positive. Otherwise it uses the
         * normalized URI, so two windows with openedAt 0 on the same page share one key.
         */
        @JvmStatic
        fun windowKey(window: AlbumInfo): String {
            val openedAt = window.openedAt
            if (openedAt > 0L) {
                return "opened:$openedAt"
            }
            // Every internal URL normalizes to "", so all such windows without an opening time map
            // to the same key "url:".
            return "url:" + normalizeUrl(window.uri)
        }
    }
}
