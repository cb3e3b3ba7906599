/*
 * Translates the image in the current web view into HTML from the translated_image.html asset.
 * Depending on openInSeparatePage, that HTML loads in a web view opened through the navigator host
 * or in the current one, which is marked as a translate page. Any pending job then runs, and a
 * null result shows a toast instead.
 */
package app.browser

import app.browser.tabs.NavigatorHost
import app.i18n.Strings.localize
import app.reader.translateImage
import app.result.showToast

suspend fun imageTranslateJob(target: ImageTranslatePage) {
    val res = target.validator.translateImage(
        target.state.webView(),
        target.settings.language.current(),
        target.settings.languageFor(target.state.webView().url ?: "")
    )
    res?.also {
        val html = target.context.assets.open("translated_image.html")
            .bufferedReader()
            .use { it.readText().replace("%%", res) }
        if (target.settings.language.openInSeparatePage) {
            target.progressIndicator()
            (target.navigatorHost() as NavigatorHost).let {
                it.open()
                it.webView().loadData(html, "text/html", "utf-8")
            }
        } else {
            target.webViewTab()
            target.state.webView().setTranslatePage(true)
            target.state.webView().loadData(html, "text/html", "utf-8")
        }
        target.pendingJob?.invoke()
    } ?: showToast(target.context, localize("图片翻译失败"))
}
