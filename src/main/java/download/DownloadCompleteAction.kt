/*
 * Runs the kinds of this kind-dispatched Runnable that have branches here, each casting target and
 * payload to what it needs and acting once. Any other kind does nothing, because the when has no
 * else. Two constructors fix kinds 2 and 17, and a third takes any kind. Kind 2 builds a card at
 * the bottom of the decor view and, 3600 ms later, posts DelayedRunnable kind 2 with the activity,
 * the overlay and the decor. Other branches check again that the view, surface or activity they
 * were posted for is still current before touching it.
 */
package download

import android.app.Activity
import android.content.Context
import android.view.SurfaceControlViewHost
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.webkit.WebView
import app.browser.callbacks.BrowserWebView
import app.flash.WebViewTracker
import app.ui.AiChatDialogFragment
import app.embed.EmbedHost
import app.embed.EmbedSurfaceView
import app.embed.TextInputBar
import app.download.NightModeHelper
import app.login.LoginMessages
import app.result.ResultKt
import info.syvara.einkbro.activity.EpubReaderActivity
import info.syvara.einkbro.activity.BrowserActivity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.DisplayUnits
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.browse.BrowseHelper
import com.quaralio.R
import app.i18n.Strings
import util.ThemeUtils
import app.reader.ui.BubbleDrawable
import app.reader.ui.OverlayDismissListener

/**
 * Runnable whose behaviour is selected by [kind]; [target] and [payload] hold the values it works on.
 * Here: kind 2 (the download-complete card) and kinds 1, 5 (the AI chat page's config read again),
 * 9, 10, 17 and 21 (a new tab for a web view,
 * an embedded surface's package, the soft keyboard for an input bar, the EPUB find panel's start, a
 * page reloaded after a sign-in); the others wait in pending/ as DownloadCompleteAction.2.kt.
 */
class DownloadCompleteAction : Runnable {
    /**
     * Only the constructors set these fields. Each branch casts them, so a value of the wrong type
     * fails at that cast in run.
     */
    val kind: Int; val target: Any?; val payload: Any?

    constructor(activity: Activity, fileName: String?, editor: EditorView?) { kind = 2; target = activity; payload = fileName }

    /**
     * Fixes kind 17. initialText may be null, and run reads null as empty.
     */
    constructor(activity: EpubReaderActivity, initialText: String?) { kind = 17; payload = initialText; target = activity }

    /**
     * The arguments come in the order target, kind, payload, which differs from the field order.
     */
    constructor(target: Any?, kind: Int, payload: Any?) { this.kind = kind; this.target = target; this.payload = payload }

    override fun run() {
        when (kind) {
            5 -> {

                val fragment = target as AiChatDialogFragment
                val view = payload as WebView
                // Runs only if the fragment still shows this same WebView and it is not let go.
                if (fragment.webView === view && !WebViewTracker.isTracked(view))
                    // The script calls refreshAiConfig only if the page defines it, so a page
                    // without it is unchanged. The callback is null because no result is read
                    // back.
                    view.evaluateJavascript("window.refreshAiConfig && window.refreshAiConfig()", null)
                return
            }
            21 -> {

                val ctx = target as BrowserWebView
                val currentPage = payload as String
                // The URL load and the toast both start at once. The toast does not wait for the
                // page to finish loading, and its text comes from LoginMessages.translate.
                ctx.loadUrl(currentPage)
                ResultKt.showToast(ctx.context, LoginMessages.translate("登录成功"))
                return
            }
            17 -> {

                val initialText = (payload as String?).orEmpty()
                val act = target as EpubReaderActivity
                // Only non-blank text moves focus from the find panel to the reader and hides the
                // keyboard. Null, empty or whitespace-only text leaves focus where it is.
                if (initialText.isNotBlank()) {
                    act.readerFindPanelView.clearFocus()
                    act.epubReader.requestFocus()
                    NightModeHelper.hideKeyboard(act)
                }
                return
            }
            1 -> {

                val act = target as Activity
                // Only a BrowserActivity that is not finishing opens the tab. The payload is cast
                // only in that case, so other activities never touch it.
                if (!act.isFinishing) (act as? BrowserActivity)?.onNewTab(payload as BrowserWebView)
                return
            }
            9 -> {

                val surfacePackage = payload as SurfaceControlViewHost.SurfacePackage?
                val surface = target as EmbedSurfaceView
                // If this surface is no longer EmbedHost.surfaceView, the package is released
                // rather than attached. If the surface is current but the package is null, the
                // host handles a disconnect. Otherwise the package becomes the surface's child.
                if (EmbedHost.surfaceView !== surface) surfacePackage?.release()
                else if (surfacePackage == null) EmbedHost.handleDisconnect()
                else surface.setChildSurfacePackage(surfacePackage)
                return
            }
            10 -> {

                val bar = target as TextInputBar
                // The input method service comes from the bar's activity. SHOW_IMPLICIT asks for
                // the keyboard without forcing it.
                val input = payload as EditText
                (bar.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                return
            }
            2 -> {

                val act = target as Activity
                val fileName = payload as String?
                if (act.isFinishing) return
                val openAction = ComposeDialog(0, act)
                // isFinishing is checked both before and after the ComposeDialog is created, so no
                // views are added to an activity that has begun finishing.
                if (act.isFinishing) return
                val window = act.window
                val decor = window.decorView as? ViewGroup ?: return
                val d = act.resources.displayMetrics.density
                val colors = ThemeUtils.getThemeColors(act)
                // decor.width is 0 before the first layout, so the display width is used instead.
                // cardW is BrowseHelper.cachedFloat if set, otherwise 0.685 of the host width,
                // minus one margin. For example, a width of 1080 with d = 2 and a margin of 36
                // gives 739.8 - 36 = 703.8.
                val hostWidth = decor.width.takeIf { it > 0 } ?: act.resources.displayMetrics.widthPixels
                val margin = DisplayUnits.dpToPx(d, 18)
                val maxW = BrowseHelper.cachedFloat ?: (hostWidth * 0.685f)
                val cardW = maxW - margin

                // full-screen overlay that hosts the card
                val scope = FrameLayout(act).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    isClickable = false  // don't steal taps from underlying page
                }

                // card bubble
                val handler = 28.let { DisplayUnits.dpToPx(d, it).toFloat() }
                val knobX = 34.let { DisplayUnits.dpToPx(d, it).toFloat() }
                val knobY = 22.let { DisplayUnits.dpToPx(d, it).toFloat() }
                val lw = if (d < 1f) 1f else d
                val card = LinearLayout(act).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    background = BubbleDrawable(colors.cardBackground, colors.cardBorder, handler, knobX, knobY, cardW, lw)
                    elevation = DisplayUnits.dpToPx(d, 18).toFloat()
                    setPadding(DisplayUnits.dpToPx(d, 22), DisplayUnits.dpToPx(d, 16), DisplayUnits.dpToPx(d, 22), DisplayUnits.dpToPx(d, 38))
                    isClickable = true
                    // A tap on the card runs OverlayDismissListener with the decor, the overlay
                    // and the dialog created above. The overlay itself stays non-clickable.
                    setOnClickListener(OverlayDismissListener(decor, scope, openAction))
                }

                // ── icon circle (border only) ──────────────────────────────────
                val iconCircle = FrameLayout(act).apply {
                    background = GradientDrawable().apply {
                        shape       = GradientDrawable.OVAL
                        setColor(Color.TRANSPARENT)
                        setStroke(DisplayUnits.dpToPx(d, 2), colors.accent)
                    }
                }
                val icon = ImageView(act).apply {
                    setImageResource(R.drawable.zx_ic_download)
                    setColorFilter(colors.accent)
                }
                // The 17 dp icon sits centred in a 28 dp ring drawn only by the 2 dp stroke, and
                // both use the accent colour.
                iconCircle.addView(icon, FrameLayout.LayoutParams(DisplayUnits.dpToPx(d, 17), DisplayUnits.dpToPx(d, 17), Gravity.CENTER))
                card.addView(iconCircle, LinearLayout.LayoutParams(DisplayUnits.dpToPx(d, 28), DisplayUnits.dpToPx(d, 28)))

                // spacer
                card.addView(View(act), LinearLayout.LayoutParams(DisplayUnits.dpToPx(d, 16), 1))

                // text column — vertically centred within the row
                val textCol = LinearLayout(act).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity     = Gravity.CENTER_VERTICAL
                }
                val title = TextView(act).apply {
                    // A null fileName shows an empty title. A long name is cut to one line with an
                    // ellipsis at the end.
                    text      = fileName
                    setTextColor(colors.textPrimary)
                    textSize  = 17f
                    typeface  = Typeface.DEFAULT_BOLD
                    maxLines  = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                val sub = TextView(act).apply {
                    text      = Strings.tr("下载完成")
                    setTextColor(colors.textSecondary)
                    textSize  = 14f
                    maxLines  = 1
                }
                textCol.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 26.let { DisplayUnits.dpToPx(d, it) }))
                textCol.addView(sub,   LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 21.let { DisplayUnits.dpToPx(d, it) }))
                // Width 0 with weight 1 lets the text column take all the width left after the 28
                // dp icon and the 16 dp spacer.
                card.addView(textCol, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

                // place card at the bottom, 72 dp above the edge
                scope.addView(card, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                ).also {
                    // The side margins equal the margin subtracted from cardW.
                    it.leftMargin   = margin
                    it.rightMargin  = margin
                    it.bottomMargin = DisplayUnits.dpToPx(d, 72)
                })

                // The overlay is attached only after the card is fully built. The post uses the
                // main looper, so DelayedRunnable runs on the UI thread 3600 ms later.
                decor.addView(scope)
                Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(act, scope, decor, 2), 3600L)
                return
            }
        }
    }
}
