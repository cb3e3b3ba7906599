package app.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Base64
import app.browser.callbacks.BrowserWebView
import app.browser.extractText
import app.locale.TranslationLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The page's picture translated (ImageTranslateJob): what [webView] shows is drawn into a picture,
 * the page's text is translated into [target] by the view model's translator (which detects the
 * text's language itself, so [source] is not handed on), and the translation is written under the
 * picture. The picture is kept in the cache's translated_images folder and given back as a data
 * address that a page can show; null when the page gives no text, the view has no size or the
 * translator gives nothing.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ApiKeyValidator.translateImage(webView: BrowserWebView, source: TranslationLanguage, target: TranslationLanguage): String? {
    val text = webView.extractText()
    if (text.isBlank() || webView.width == 0 || webView.height == 0) return null
    val picture = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
    webView.draw(Canvas(picture))
    val translated = client.translate(text, target.code)
    if (translated.isNullOrBlank()) return null
    val folder = File(webView.context.cacheDir, "translated_images")
    return withContext(Dispatchers.IO) {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 32f }
        val layout = StaticLayout.Builder.obtain(translated, 0, translated.length, paint, picture.width).build()
        val result = Bitmap.createBitmap(picture.width, picture.height + layout.height, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            drawColor(Color.WHITE)
            drawBitmap(picture, 0f, 0f, null)
            translate(0f, picture.height.toFloat())
            layout.draw(this)
        }
        folder.mkdirs()
        val file = File(folder, "${System.currentTimeMillis()}.png")
        file.outputStream().use { result.compress(Bitmap.CompressFormat.PNG, 100, it) }
        "data:image/png;base64," + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }
}
