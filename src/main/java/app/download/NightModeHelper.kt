/*
 * Chooses how pages and views are darkened, and places the toolbar and its side bars around the
 * split layout based on the stored toolbar position. For a WebView, applyNightModeToView decides
 * between built-in WebView darkening and injected script; evaluateScript is the single gate that
 * skips locked or tracked views. For other views, it uses a color-inverting hardware layer. The
 * layout path runs through applyLayoutForMode: it sizes views first with layoutFullWidth or
 * layoutPartialWidth, then rewrites root constraints, and then hides or shows the secondary bars.
 * The object also holds two process-wide caches: the first measured navigation-bar visibility and
 * the night-mode asset text.
 */
package app.download

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.browser.callbacks.BrowserWebView
import app.browser.callbacks.LayoutHolder
import app.browser.callbacks.SecondaryViewHolder
import app.browser.callbacks.SplitLayout
import app.flash.WebViewTracker
import app.locale.TranslationLanguage
import androidx.compose.ui.platform.ComposeView
import aiprovider.serializers.AppSettings2
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode

object NightModeHelper : KoinComponent {
    /**
     * Resolved from Koin on first access only; SYNCHRONIZED makes concurrent first reads share one
     * instance.
     */
    private val lazyViewModel: AppSettings2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppSettings2>() }

    /**
     * Null until setSystemBarsHidden first hides bars on API 30+ with insets attached; after that
     * it keeps the measured value for every later window, because it is only written while null.
     */
    private var navBarVisible: Boolean? = null
    /**
     * Text of the night-mode asset, read on first need and reused by every later injection.
     */
    private var nightModeScript: String? = null

    // ── Algorithmic Darkening ─────────────────────────────────────────────────

    fun setForceDarkMode(view: WebView, enabled: Boolean): Boolean {
        // Algorithmic darkening is preferred, and FORCE_DARK is the fallback. The result is true
        // only when enabled is true and one of the two features exists. For example, on a device
        // with neither feature and enabled = true it returns false, and that makes
        // applyNightModeToView inject its own script.
        if (Build.VERSION.SDK_INT >= 29 && WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(view.settings, enabled)
            return enabled
        }
        if (Build.VERSION.SDK_INT >= 29 && WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            // These are the WebSettingsCompat values FORCE_DARK_ON (2) and FORCE_DARK_OFF (0).
            val forceDark = if (enabled) 2 else 0
            WebSettingsCompat.setForceDark(view.settings, forceDark)
            view.settings.forceDark = if (enabled) 2 else 0
            return enabled
        }
        return false
    }

    // ── Night Mode ────────────────────────────────────────────────────────────

    fun applyNightMode(view: WebView, isDark: Boolean) {
        // Built-in darkening is switched off here, so the result comes only from the background
        // color and the html class toggle. The layer change and the background still happen on a
        // nightLocked view; only the scripts are dropped by evaluateScript.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setForceDarkMode(view, false)
        view.setBackgroundColor(if (isDark) Color.BLACK else Color.rgb(247, 248, 251))
        // Clear stale CSS and toggle night-mode class on <html>
        val clearAndToggle =
            "(function(){var night_e=document.getElementById(\"quaralio_inject_css_night\");" +
                "if(night_e&&night_e.parentNode){night_e.parentNode.removeChild(night_e)}})();" +
            "(function(){var root=document.documentElement;" +
                "if(root){root.classList.toggle(\"quaralio-home-night\"," +
                "${isDark.toString()});}})();"
        // The script runs now and is posted again at 300 ms and 1500 ms through WebViewScriptTask,
        // with 0 and 1 marking the two posts.
        evaluateScript(view, clearAndToggle)
        view.postDelayed(WebViewScriptTask(view, clearAndToggle, 0), 300)
        view.postDelayed(WebViewScriptTask(view, clearAndToggle, 1), 1500)
    }

    /**
     * Locked and tracked WebViews are left fully untouched. Other WebViews take one of three
     * branches in order: a nightState-enabled BrowserWebView, a BrowserWebView whose url, albumUrl
     * or initAlbumUrl is a blocked host, and everything else.
     */
    @JvmStatic
    fun applyNightModeToView(view: android.view.View, isDark: Boolean) {
        if (view is WebView) {
            if (view is BrowserWebView && view.nightLocked) return
            if (WebViewTracker.isTracked(view)) return
            val bwv = view as? BrowserWebView
            view.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)
            val clearScript =
                "(function(){var night_e=document.getElementById(\"quaralio_inject_css_night\");" +
                "if(night_e&&night_e.parentNode){night_e.parentNode.removeChild(night_e)}})();"
            // In the first branch, isDark is ignored: darkening is forced off and only the stale
            // night element is removed.
            if (bwv != null && bwv.nightState.enabled) {
                // Night state enabled — turn off force dark and clear injected CSS
                setForceDarkMode(view, false)
                evaluateScript(view, clearScript)
            } else if (bwv != null &&
                (BrowserUtils.isBlockedHost(bwv.url) || BrowserUtils.isBlockedHost(bwv.albumUrl) || BrowserUtils.isBlockedHost(bwv.initAlbumUrl))) {
                // A blocked-host page gets the class-toggle treatment of applyNightMode instead of
                // injected CSS.
                applyNightMode(view, isDark)
            } else {
                // The return value tells whether the WebView darkens itself. The background is
                // still set to plain black or white either way.
                val algorithmDarkEnabled = setForceDarkMode(view, isDark)
                view.setBackgroundColor(if (isDark) Color.BLACK else Color.WHITE)
                // Remove stale injections, then inject night CSS when the WebView cannot darken itself
                val script = if (isDark && !algorithmDarkEnabled) {
                    val css = nightModeScript ?: ReaderHelper.readCachedAsset("quaralio_night_mode.js").also { nightModeScript = it }
                    clearScript + css
                } else clearScript
                evaluateScript(view, script)
                // The delayed EvaluateScriptTask posts happen only when script was injected; a
                // clear-only pass is run once.
                if (isDark && !algorithmDarkEnabled) {
                    view.postDelayed(EvaluateScriptTask(view, script, 0), 300)
                    view.postDelayed(EvaluateScriptTask(view, script, 1), 1500)
                }
            }
            return
        }
        // Non-WebView: apply ColorMatrix hardware-layer inversion
        val paint = android.graphics.Paint()
        // The matrix maps each RGB channel c to 255 - c and keeps alpha. For example, white
        // (255,255,255) becomes black, and (200,100,0) becomes (55,155,255).
        val cm = android.graphics.ColorMatrix(floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        ))
        paint.colorFilter = android.graphics.ColorMatrixColorFilter(cm)
        // Both branches keep a hardware layer; light mode just drops the paint, which removes the
        // inversion filter.
        if (isDark) {
            view.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, paint)
        } else {
            view.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)
        }
    }

    /**
     * Scales by densityDpi / 160 and truncates. For example, 16 dp at 480 dpi gives 16 × 3.0 = 48
     * px, while 10 dp at 420 dpi gives 26.25 and becomes 26.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * (context.resources.displayMetrics.densityDpi / 160f)).toInt()
    }

    /**
     * Uses the system display metrics instead of a context's, and returns the unrounded Float.
     */
    @JvmStatic
    fun systemDpToPx(dp: Int): Float {
        return Resources.getSystem().displayMetrics.densityDpi / 160f * dp
    }

    /**
     * Every script sent to a WebView goes through here. A BrowserWebView with nightLocked set, or
     * a view WebViewTracker tracks, gets nothing, and no result callback is registered.
     */
    @JvmStatic
    fun evaluateScript(view: WebView, js: String) {
        if ((view as? BrowserWebView)?.nightLocked == true) return
        if (WebViewTracker.isTracked(view)) return
        view.evaluateJavascript(js, null)
    }

    /**
     * The input method service is fetched on the calling thread, and the KeyboardTask is run on
     * the activity's UI thread.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        activity.runOnUiThread(KeyboardTask(imm, activity))
    }

    /**
     * getIdentifier returns 0 when the framework has no such integer resource, and then the answer
     * is false instead of a lookup failure. Otherwise the result is true only when the stored
     * value equals 2.
     */
    fun hasGestureNavBar(resources: android.content.res.Resources): Boolean {
        val id = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        return id > 0 && resources.getInteger(id) == 2
    }

    /**
     * Reads the current configuration, so the answer follows rotation; square or undefined
     * orientations count as not landscape.
     */
    fun isLandscape(context: Context): Boolean {
        return context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
    }


    /**
     * The stored position's ordinal picks the branch. Each branch resizes views first, then clones
     * the root's current constraints and clears the toolbar sides left over from other positions
     * before connecting new ones, so earlier anchors cannot conflict. applyTo then commits the
     * result. Margins given to setMargin are raw pixels (3 and 4), not dp.
     */
    fun applyLayoutForMode(x: LayoutHolder) {
        val layout = x.splitLayout

        val split = layout as SplitLayout
        val primary = x.toolbarContainer as FrameLayout
        val root = x.root as ConstraintLayout
        val separator = x.separator as android.view.View

        // Toolbar position: 1 = top, 2 = start, 3 = end, anything else = bottom
        when (lazyViewModel.toolbarPosition.get().ordinal) {
            1 -> {
                layoutFullWidth(x)
                hideSecondaryView(x, stacked = true)
                separator.visibility = View.VISIBLE
                val set = ConstraintSet()
                set.clone(root)
                set.clear(primary.id, ConstraintSet.BOTTOM)
                set.clear(primary.id, ConstraintSet.START)
                set.clear(primary.id, ConstraintSet.END)
                set.setMargin(primary.id, ConstraintSet.TOP, 3)
                set.connect(split.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(split.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(split.id, ConstraintSet.TOP, primary.id, ConstraintSet.BOTTOM)
                set.connect(split.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.clear(separator.id, ConstraintSet.BOTTOM)
                set.clear(separator.id, ConstraintSet.START)
                set.clear(separator.id, ConstraintSet.END)
                set.connect(separator.id, ConstraintSet.TOP, primary.id, ConstraintSet.BOTTOM)
                set.applyTo(root)
            }
            2 -> {
                layoutPartialWidth(x)
                separator.visibility = View.GONE
                val set = ConstraintSet()
                set.clone(root)
                set.clear(primary.id, ConstraintSet.TOP)
                set.clear(primary.id, ConstraintSet.BOTTOM)
                set.clear(primary.id, ConstraintSet.END)
                set.connect(primary.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(primary.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(primary.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(split.id, ConstraintSet.START, primary.id, ConstraintSet.END)
                set.connect(split.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(split.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(split.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.applyTo(root)
                showSecondaryView(x, stacked = true)
            }
            3 -> {
                layoutPartialWidth(x)
                separator.visibility = View.GONE
                val set = ConstraintSet()
                set.clone(root)
                set.clear(primary.id, ConstraintSet.TOP)
                set.clear(primary.id, ConstraintSet.BOTTOM)
                set.clear(primary.id, ConstraintSet.START)
                set.connect(primary.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(primary.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(primary.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(split.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(split.id, ConstraintSet.END, primary.id, ConstraintSet.START)
                set.connect(split.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(split.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.applyTo(root)
                showSecondaryView(x, stacked = false)
            }
            else -> {
                layoutFullWidth(x)
                hideSecondaryView(x, stacked = false)
                separator.visibility = View.VISIBLE
                val set = ConstraintSet()
                set.clone(root)
                set.clear(primary.id, ConstraintSet.TOP)
                set.clear(primary.id, ConstraintSet.START)
                set.clear(primary.id, ConstraintSet.END)
                set.connect(primary.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.setMargin(primary.id, ConstraintSet.BOTTOM, 4)
                set.setMargin(x.bottomPanel.id, ConstraintSet.BOTTOM, 4)
                set.connect(split.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(split.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(split.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(split.id, ConstraintSet.BOTTOM, primary.id, ConstraintSet.TOP)
                set.clear(separator.id, ConstraintSet.TOP)
                set.clear(separator.id, ConstraintSet.START)
                set.clear(separator.id, ConstraintSet.END)
                set.connect(separator.id, ConstraintSet.BOTTOM, primary.id, ConstraintSet.TOP)
                set.applyTo(root)
            }
        }
    }


    /**
     * smallestScreenWidthDp is used when it is defined and positive; for example, 600 gives true
     * and 411 gives false. Otherwise it falls back to the screenLayout size bucket, where LARGE or
     * XLARGE counts as tablet.
     */
    fun isTablet(context: Context): Boolean {
        val config = context.resources.configuration
        val swdp = config.smallestScreenWidthDp
        return if (swdp != android.content.res.Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED && swdp > 0) {
            swdp >= 600
        } else {
            val screenSize = config.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK
            screenSize >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE
        }
    }

    /**
     * True if either test passes, so any phone held sideways counts as wide.
     */
    fun isWideScreen(context: Context): Boolean {
        return isLandscape(context) || isTablet(context)
    }

    /**
     * Each params object is reassigned after editing, because setLayoutParams is what requests a
     * new layout; editing the fields alone does not. The two ComposeViews sit in FrameLayouts, so
     * their params are cast to FrameLayout.LayoutParams even though ConstraintLayout constants set
     * the values.
     */
    fun layoutFullWidth(x: LayoutHolder) {
        val primary = x.toolbarContainer as FrameLayout
        val pLp = primary.layoutParams as ConstraintLayout.LayoutParams
        pLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        pLp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        primary.layoutParams = pLp

        val secondary = x.barContent as ComposeView
        val sLp = secondary.layoutParams as FrameLayout.LayoutParams
        sLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        sLp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        secondary.layoutParams = sLp

        val rail = x.barOverlay as ComposeView
        val rLp = rail.layoutParams as FrameLayout.LayoutParams
        rLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        rLp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        rail.layoutParams = rLp
    }

    /**
     * The toolbar container becomes a 50 dp column, for example 137 px at density 2.75 after
     * truncating 137.5. A height of 0 is ConstraintLayout's match-constraint size, so the top and
     * bottom links added by applyLayoutForMode decide its height.
     */
    fun layoutPartialWidth(x: LayoutHolder) {
        val root = (x.root as ConstraintLayout)
        val primaryW = (50 * root.context.resources.displayMetrics.density).toInt()

        val primary = x.toolbarContainer as FrameLayout
        val pLp = primary.layoutParams as ConstraintLayout.LayoutParams
        pLp.width = primaryW
        pLp.height = 0
        primary.layoutParams = pLp

        val secondary = x.barContent as ComposeView
        val sLp = secondary.layoutParams as FrameLayout.LayoutParams
        sLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        sLp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        secondary.layoutParams = sLp

        val rail = x.barOverlay as ComposeView
        val rLp = rail.layoutParams as FrameLayout.LayoutParams
        rLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        rLp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        rail.layoutParams = rLp
    }

    /**
     * Below API 30, only FLAG_FULLSCREEN is toggled and the method returns. On newer versions,
     * hiding first records whether navigation bars were visible, and then hides both bar types
     * through the controller and SystemBarUtils. A missing insetsController ends the call
     * silently.
     */
    fun setSystemBarsHidden(window: android.view.Window, hide: Boolean, darkTopBar: Boolean, darkBottomBar: Boolean) {
        if (hide) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                return
            }
            if (navBarVisible == null) {
                val insets = window.decorView.rootWindowInsets
                if (insets != null) {
                    navBarVisible = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets).isVisible(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
                } else {
                    navBarVisible = null
                }
            }
            val controller = window.insetsController ?: return
            controller.hide(android.view.WindowInsets.Type.statusBars())
            controller.hide(android.view.WindowInsets.Type.navigationBars())
            SystemBarUtils.hideSystemBars(window, true, true)
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION")
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                return
            }
            val controller = window.insetsController ?: return
            // Navigation bars return only if they were recorded as visible and the bottom bar is
            // not dark; an unknown (null) record leaves them hidden.
            if (navBarVisible != null && navBarVisible == true && !darkBottomBar) {
                controller.show(android.view.WindowInsets.Type.navigationBars())
            }
            if (!darkTopBar) {
                controller.show(android.view.WindowInsets.Type.statusBars())
            }
        }
    }

    /**
     * Hides the vertical bar and turns the horizontal bar into a 4 dp full-width strip, for
     * example 8 px at density 2.0. A width of 0 with start and end links spans the parent. clear()
     * wipes all old constraints on the strip first. stacked pins the strip to the top; otherwise
     * it is pinned to the bottom.
     */
    fun hideSecondaryView(x: LayoutHolder, stacked: Boolean) {
        val secondary = x.secondary as SecondaryViewHolder
        val primary = secondary.horizontalBar
        val separator = secondary.verticalBar
        val root = secondary.root
        val context = root.context
        val separatorDp = 4
        val separatorPx = (separatorDp * context.resources.displayMetrics.density).toInt()

        separator.visibility = android.view.View.GONE
        val set = ConstraintSet()
        set.clone(root)
        set.clear(primary.id)
        set.constrainWidth(primary.id, 0)
        set.constrainHeight(primary.id, separatorPx)
        set.connect(primary.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(primary.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        if (stacked) {
            set.connect(primary.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        } else {
            set.connect(primary.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        set.setVisibility(separator.id, android.view.View.GONE)
        // ConstraintSet also applies visibility, so the bar's current visibility is copied in to
        // keep applyTo from changing it.
        set.setVisibility(primary.id, primary.visibility)
        set.applyTo(root)
    }

    /**
     * Shows only the part before the first hyphen, for example "pt-BR" becomes "pt"; a code
     * without a hyphen is shown whole.
     */
    fun setTranslationLanguage(view: TextView, language: TranslationLanguage) {
        view.text = language.code.split("-").first()
    }

    @JvmStatic
    fun showKeyboard(activity: Activity) {
        // KeyboardTask receives activity and imm in the reverse order from hideKeyboard's call.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        activity.runOnUiThread(KeyboardTask(activity, imm))
    }

    /** Gives the view the focus and the keyboard (ActionRunnable kind 24, the find bar's field). */
    @JvmStatic
    fun showKeyboard(view: View) {
        // Runs on the calling thread with SHOW_IMPLICIT, which gives no guarantee that the
        // keyboard appears; focus is requested first so that the view can be the input target.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * This mirrors hideSecondaryView. The horizontal bar is hidden, and the vertical bar becomes a
     * 2 dp full-height strip, for example 5 px at density 2.75. It is pinned to the start when
     * stacked is true and to the end otherwise, after all its old constraints are cleared.
     */
    fun showSecondaryView(x: LayoutHolder, stacked: Boolean) {
        val secondary = x.secondary as SecondaryViewHolder
        val primary = secondary.horizontalBar
        val separator = secondary.verticalBar
        val root = secondary.root
        val context = root.context
        val separatorDp = 2
        val separatorPx = (separatorDp * context.resources.displayMetrics.density).toInt()

        primary.visibility = android.view.View.GONE
        val set = ConstraintSet()
        set.clone(root)
        set.clear(separator.id)
        set.constrainWidth(separator.id, separatorPx)
        set.constrainHeight(separator.id, 0)
        set.connect(separator.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(separator.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        if (stacked) {
            set.connect(separator.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        } else {
            set.connect(separator.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        set.setVisibility(primary.id, android.view.View.GONE)
        set.setVisibility(separator.id, separator.visibility)
        set.applyTo(root)
    }

}
