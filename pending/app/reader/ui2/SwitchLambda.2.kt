/*
 * Holds the pending branches of the one-class lambda: each branch casts arg and the captured
 * value, then acts on them. Most branches return Unit, so callers get only side effects: opening a
 * chat link, passing on a scanned URI, copying a URL, detaching a web view, applying a font
 * weight, or setting a translation language. Kinds 15 and 17 return Booleans suited to filtering,
 * and kind 23 returns the text for one type argument. The instance keeps no state of its own
 * beyond the kind and the captured object.
 */
package app.reader.ui2

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.LocaleList
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.browser.BrowserController
import app.browser.callbacks.BrowserWebView
import app.browser.ImageSaver
import app.browser.LanguageSelector
import app.browser.TranslationState
import app.browser.WebPagePresenter
import app.browser.callbacks.ValueSupplier
import app.call.CallState
import app.download.UrlOpener
import app.drawable.DrawableTintManager
import app.flash.FlashResourceProxy
import app.flash.FrameRecord
import app.locale.TranslationLanguage
import app.reader2.ManifestItem
import app.reader2.ManifestResource
import app.reader2.Image
import app.controls2.ButtonOrientation
import app.controls2.ButtonProfile
import app.controls2.ControllerBinding
import app.controls2.ControllerProfile
import app.controls2.DirectionMode
import app.storage.ChatGptQuery
import app.suggestion.BaiduSuggestionProvider
import app.suggestion.SearchSuggestion
import app.util2.CookieEntry
import app.util2.HttpResponse
import app.frame.FrameId
import app.download.AppLanguage
import info.syvara.einkbro.activity.DataListActivity
import info.syvara.einkbro.activity.GptQueryListActivity
import info.syvara.einkbro.activity.QuaralioHomeSettingsActivity
import info.syvara.einkbro.activity.QuaralioLanguageActivity
import info.syvara.einkbro.activity.QuaralioSchemeUrlActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.w3c.dom.Element
import org.w3c.dom.NodeList
import java.util.Locale
import kotlin.jvm.internal.TypeReference
import q5.asString
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Kinds 1, 2, 7-10, 12, 13, 15-17 and 23 of app.reader.ui2.SwitchLambda (the others and the
 * HTTP-response branch are in the build); they wait on classes of other parts. Not compiled.
 *
 * Behaviour is picked by `$kind`, and `$captured` is the one captured value. Both arg and
 * `$captured` must have the types the chosen branch casts to, or invoke throws ClassCastException.
 * Any kind outside 0..28 falls through to the HTTP-response branch.
 */
class SwitchLambda(
    val `$kind`: Int,
    val `$captured`: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (`$kind`) {
        1 -> {
            val chat = arg as ChatGptQuery
            val activity = `$captured` as GptQueryListActivity
            // Opens the saved query's url with the list activity as context.
            UrlOpener.open(activity, chat.url)
            Unit
        }
        2 -> {
            val uri = arg as Uri
            val callback = `$captured` as ScanQrCallback
            // Hands the scanned URI to the captured callback; what follows depends on its apply.
            callback.apply(uri)
            Unit
        }
        7 -> {
            val url = arg as String
            val activity = `$captured` as QuaralioSchemeUrlActivity
            // The clip label is fixed and only the URL goes onto the clipboard, replacing the
            // current primary clip; the toast is shown after the copy.
            val clip = ClipData.newPlainText("Scheme URL", url)
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
            activity.showToast(app.i18n.Strings.tr("\u5df2\u590d\u5236"))
            Unit
        }
        8 -> {
            val view = arg as BrowserWebView
            val controller = `$captured` as WebPagePresenter
            // Identity check: the presenter drops its view only if it still holds this exact
            // instance, so a different view attached in the meantime is kept.
            if (controller.webView === view) {
                controller.webView = null
            }
            Unit
        }
        9 -> {
            val view = arg as BrowserWebView
            val controller = `$captured` as ImageSaver
            // Same identity rule as kind 8; the queued items are cleared only when the view is
            // dropped, so a call for another view leaves the queue alone.
            if (controller.webView === view) {
                controller.webView = null
                controller.pendingItems.clear()
            }
            Unit
        }
        10 -> {
            val weight = (arg as Int)
            val activity = `$captured` as BrowserController
            // The setting is stored first. The CSS is then built from the weight read back from
            // the styler's settings and injected into the current web view only.
            activity.settings.fontSettings.fontWeight = weight
            val styler = activity.browserState.currentWebView().styleInjector
            val bridge = styler.webView.getJsBridge()
            val fontWeight = styler.settings.fontSettings.fontWeight
            // Every "value" placeholder becomes the number, so a weight of 700 gives
            // "font-weight:700 !important;" for all elements, for links in each state and for form
            // controls; the text is sent as UTF-8 bytes.
            val bytes = "* {\n\tfont-weight:value !important;\n}\na,a * {\n\tfont-weight:value !important;\n}\na: visited,a: visited *,a: active,a: active * {\n\tfont-weight:value !important;\n}\na: hover,a: hover * {\n\tfont-weight:value !important;\n}\ninput,select,option,button,textarea {\n\tfont-weight:value !important;\n}\ninput: focus,select: focus,option: focus,button: focus,textarea: focus,input: hover,select: hover,option: hover,button: hover,textarea: hover {\n\tfont-weight:value !important;\n}\ninput[type=button]: focus,input[type=submit]: focus,input[type=reset]: focus,input[type=image]: focus, input[type=button]: hover,input[type=submit]: hover,input[type=reset]: hover,input[type=image]: hover {\n\tfont-weight:value !important;\n}\n"
                .replace("value", fontWeight.toString())
                .toByteArray(Charsets.UTF_8)
            bridge.injectCss(bytes)
            Unit
        }
        12 -> {
            val value = arg as TranslationLanguage
            val entry = `$captured` as TranslationState
            // Writes the chosen language into the state holder through setValue.
            entry.selectedLanguage.setValue(value)
            Unit
        }
        13 -> {
            val value = arg as TranslationLanguage
            val controller = `$captured` as LanguageSelector
            // The selection handler runs before the dialog is dismissed.
            controller.onLanguageSelected(value)
            controller.dismiss()
            Unit
        }
        15 -> {
            val value = arg as Map.Entry<*, *>
            val state = `$captured` as CallState
            // True when the record's timestamp is at or before the supplied value. With a supplied
            // 1000, timestamps of 900 or 1000 give true and 1200 gives false. The supplier is
            // called again on each invocation.
            if (((state.call as ValueSupplier).create() as Number).toLong() < (value.value as FrameRecord).timestamp) {
                false
            } else {
                true
            }
        }
        16 -> {
            // The raw JSON text is passed on without parsing here.
            val value = arg as String
            (`$captured` as FrameId).onJson(value)
            Unit
        }
        17 -> {
            val item = arg as CookieEntry
            val cookie = `$captured` as CookieEntry
            // Cookies match on name, domain and path only, so two entries that differ only in
            // value count as the same cookie.
            item.name == cookie.name && item.domain == cookie.domain && item.path == cookie.path
        }
        23 -> {
            val `$this$addArgument` = arg as KTypeProjection
            val variance = `$this$addArgument`.variance
            val type = `$this$addArgument`.type
            // A null variance marks a star projection, which prints as "*" and ignores the type.
            if (variance == null) {
                "*"
            } else {
                // Each prefix carries its own trailing space, so IN reads "in " before the type
                // and INVARIANT adds nothing. The type text comes from asString(true) when the
                // type is a TypeReference, and from toString otherwise.
                when (variance) {
                    KVariance.IN -> "in "
                    KVariance.OUT -> "out "
                    KVariance.INVARIANT -> ""
                }.let { prefix ->
                    val text = (type as? TypeReference)?.asString(true) ?: type.toString()
                    "$prefix$text"
                }
            }
        }
    }
}
