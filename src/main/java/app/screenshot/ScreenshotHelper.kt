/*
 * Takes a full-page screenshot of a BrowserWebView and shows it. showLongScreenshotDialog puts up
 * a spinning progress dialog, names the file from the page URL and calls captureAndSave, which can
 * hide fixed and sticky elements through JavaScript, captures the page with FullPageCapture,
 * restores those elements and writes a PNG to the cache directory. The file's path goes to
 * LongScreenshotPreviewActivity as extra_image_path. The context and WebView come from the kind-10
 * constructor as first and second, and FullPageCapture reaches them through owner and the
 * companion's restoreHiddenElements.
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
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quaralio.R
import info.syvara.einkbro.activity.LongScreenshotPreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.i18n.Strings
import app.reader.ui.popupColors
import util.UrlUtils
import app.browser.callbacks.BrowserWebView
import app.webview.FullPageCapture
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/**
 * 多用途类：按 kind 决定 first / second 的含义（截屏、图片缓存、HTTP 服务、多项式、SSE 回调等）。
 * Kind 10, the page's long screenshot (the page menu's screenshot), is built here; the other
 * kinds wait in pending/ as ScreenshotHelper.2.kt.
 */
class ScreenshotHelper {
    @JvmField
    val kind: Int

    @JvmField
    var second: Any? = null

    @JvmField
    var first: Any? = null

    /**
     * Methods below read first as the Context and second as the BrowserWebView set here.
     */
    constructor(context: Context, webView: BrowserWebView) {
        kind = 10
        first = context
        second = webView
    }

    companion object {
        // 执行脚本并等待 WebView 回调
        internal suspend fun evaluateScript(webView: BrowserWebView, script: String) {
            suspendCancellableCoroutine<Unit> { continuation ->
                webView.evaluateJavascript(script) { continuation.resume(Unit) }
            }
        }

        /** The page capture's way to the helper's restoreHiddenElements. */
        internal suspend fun restoreHiddenElements(helper: ScreenshotHelper, webView: BrowserWebView) =
            helper.restoreHiddenElements(webView)

        /**
         * 生成截图文件名 —— 去掉图片扩展名，加毫秒级时间戳和 .png。
         */
        private fun makeScreenshotFileName(domain: String): String {
            // Strips .png, then .jpg, then .jpeg, each at most once, and appends the current
            // milliseconds, e.g. page.jpeg becomes page_<millis>.png.
            var name = domain.removeSuffix(".png")
            name = name.removeSuffix(".jpg")
            name = name.removeSuffix(".jpeg")
            return "${name}_${System.currentTimeMillis()}.png"
        }
    }

    /** The context the helper works in (its first value), as the page capture reads it. */
    internal val owner: Context
        get() = first as Context

    /** The whole page as one picture: the first commit's FullPageCapture (it scrolls and stitches the views). */
    private suspend fun BrowserWebView.captureLongScreenshot(@Suppress("UNUSED_PARAMETER") scale: Float): Bitmap? =
        FullPageCapture(this, this@ScreenshotHelper).capture()

    /**
     * 恢复被隐藏的元素 —— 直接写回保存下来的原始内联样式值。
     * 无论之前是有内联样式（非空字符串）还是没有（空字符串），
     * 都原样写回，确保恢复干净。
     */
    private suspend fun restoreHiddenElements(webView: BrowserWebView) {
        val js = """
            (function() {
              var items = window.__quaralioScreenshotHiddenElements || [];
              items.forEach(function(item) {
                item[0].style.visibility = item[1];
                item[0].style.pointerEvents = item[2];
              });
              window.__quaralioScreenshotHiddenElements = null;
            })();
        """.trimIndent()
        evaluateScript(webView, js)
    }

    /**
     * Both capture branches run on Main because they touch the WebView; only the PNG write moves
     * to IO, and a null bitmap returns null.
     */
    suspend fun captureAndSave(webView: BrowserWebView, fileName: String, hideOverlays: Boolean): File? {
        val bitmap: Bitmap? = if (!hideOverlays) {
            withContext(Dispatchers.Main) {
                webView.captureLongScreenshot(1.0f)
            }
        } else {
            withContext(Dispatchers.Main) {
                // 隐藏固定定位元素，保存原内联样式供恢复
                evaluateScript(
                    webView,
                    """
                    (function() {
                      var items = [];
                      document.querySelectorAll('*').forEach(function(element) {
                        var position = window.getComputedStyle(element).position;
                        if (position === 'fixed' || position === 'sticky') {
                          items.push([element, element.style.visibility, element.style.pointerEvents]);
                          element.style.visibility = 'hidden';
                          element.style.pointerEvents = 'none';
                        }
                      });
                      window.__quaralioScreenshotHiddenElements = items;
                    })();
                    """.trimIndent()
                )
                // finally restores the hidden elements even when the capture throws or the
                // coroutine is cancelled, so the page is not left with its overlays hidden.
                try {
                    webView.captureLongScreenshot(1.0f)
                } finally {
                    restoreHiddenElements(webView)
                }
            }
        }
        if (bitmap == null) {
            return null
        }
        return withContext(Dispatchers.IO) {
            // The file lands in the cache directory under fileName, overwriting one of that name;
            // PNG ignores the quality value 100.
            val file = File((first as Context).cacheDir, fileName)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        }
    }

    /**
     * dp 转 px。
     */
    fun dpToPx(value: Int): Int = (value * (first as Context).resources.displayMetrics.density).roundToInt()

    /**
     * Shows a progress dialog for the whole capture and then opens the preview with the saved
     * file; a page with no URL returns before anything is shown.
     */
    suspend fun showLongScreenshotDialog(hideOverlays: Boolean) {
        val webView = second as BrowserWebView
        val url = webView.url ?: return
        val context = first as Context
        val colors = popupColors(context)
        val dialog = Dialog(context, R.style.Theme_Einkbro_TransparentFullScreenDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Outside touches don't close it and the clickable scrim swallows them; Back can still
        // dismiss it, which only stops the spinner, not the capture.
        dialog.setCanceledOnTouchOutside(false)
        val scrim = FrameLayout(context).apply {
            setBackgroundColor(Color.argb(71, 0, 0, 0))
            isClickable = true
        }
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(dpToPx(18), dpToPx(18), dpToPx(18), dpToPx(14))
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dpToPx(28).toFloat()
                setColor(colors.panelArgb)
            }
            elevation = dpToPx(20).toFloat()
        }
        val iconView = ImageView(context).apply {
            setImageResource(R.drawable.zx_ic_settings)
            setColorFilter(colors.accentArgb)
        }
        val textView = TextView(context).apply {
            text = Strings.tr("正在保存")
            textSize = 14f
            setTypeface(Typeface.DEFAULT_BOLD)
            setTextColor(colors.textArgb)
            gravity = Gravity.CENTER
        }
        card.addView(iconView, LinearLayout.LayoutParams(dpToPx(40), dpToPx(40)))
        card.addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dpToPx(8)
        })
        scrim.addView(
            card,
            FrameLayout.LayoutParams(dpToPx(112), dpToPx(112), Gravity.CENTER),
        )
        // The icon turns once every 1150 ms without end; it starts when the dialog shows and is
        // cancelled on dismiss.
        val animator = ObjectAnimator.ofFloat(iconView, View.ROTATION, 0f, 360f).apply {
            duration = 1150
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        dialog.setContentView(scrim)
        dialog.setOnShowListener { animator.start() }
        dialog.setOnDismissListener { animator.cancel() }
        dialog.show()
        try {
            // The name comes from the URL, so repeated captures of one page differ only by their
            // timestamp.
            val fileName = makeScreenshotFileName(UrlUtils.toFileName(url))
            val file = captureAndSave(webView, fileName, hideOverlays)
            if (file != null) {
                val intent = Intent(context, LongScreenshotPreviewActivity::class.java)
                intent.putExtra("extra_image_path", file.absolutePath)
                context.startActivity(intent)
            }
        } finally {
            // Runs whether the capture succeeded, returned null, threw or was cancelled; a null
            // file opens no preview.
            dialog.dismiss()
        }
    }
}
