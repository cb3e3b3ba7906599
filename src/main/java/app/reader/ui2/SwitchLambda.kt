/*
 * Runs the compiled branches of the one-class lambda: each call casts arg and the captured value
 * for the chosen kind, then acts or computes a result. Some kinds are Boolean predicates, some
 * build new objects or strings, and the rest change the captured object and return Unit. Kind 19
 * forwards to another SwitchLambda, so one instance can feed scaled progress into a second one.
 * The instance itself stores nothing beyond the kind and the captured value.
 */
package app.reader.ui2

import androidx.lifecycle.lifecycleScope
import app.drawable.DrawableTintManager
import app.controls2.ButtonOrientation
import app.controls2.ButtonProfile
import app.controls2.ControllerBinding
import app.controls2.ControllerProfile
import app.controls2.DirectionMode
import app.suggestion.BaiduSuggestionProvider
import app.suggestion.SearchSuggestion
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import info.syvara.einkbro.activity.DataListActivity
import kotlinx.coroutines.launch
import okhttp3.Response
import app.flash.FlashResourceProxy
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import app.download.AppLanguage
import app.util2.AppUtils3
import info.syvara.einkbro.activity.QuaralioLanguageActivity
import java.util.Locale
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.reader2.ManifestItem
import app.reader2.ManifestResource
import app.reader2.Image
import info.syvara.einkbro.activity.QuaralioHomeSettingsActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.w3c.dom.Element
import org.w3c.dom.NodeList

/**
 * Behaviour is picked by `$kind`, and `$captured` is the one captured value. Both arg and
 * `$captured` must have the types the chosen branch casts to, or invoke throws ClassCastException.
 * Any kind outside 0..28 falls through to the HTTP-response branch. Kind 0 removes a domain from
 * DataListActivity's white list; kinds 24 to 28 are the virtual controller's (its key registry, the
 * key picker's limit, profile and button copies); kinds 3-6, 11 and 19-22 are in too (5 is the home
 * page settings' save, which ActivityCallback hands on to, 6 the language screen's choice, its
 * setting read as languageTag, which AppSettings2 keeps), 14 the Flash fetch host's check of a source
 * that no grant or fetch holds, 18 an emulator licence asset's text for the licences dialog; kinds 1,
 * 2, 7-10, 12, 13, 15-17 and 23 wait
 * in pending/ as SwitchLambda.2.kt.
 */
class SwitchLambda(
    val `$kind`: Int,
    val `$captured`: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (`$kind`) {
        0 -> {
            val domain = arg as String
            val activity = `$captured` as DataListActivity
            // The removal is launched on the activity's lifecycleScope, so it runs after invoke
            // returns and is cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch { domainWhitelistCoroutine(activity, domain) }
            Unit
        }
        14 -> {
            val data = arg as Map.Entry<*, *>
            val handler = `$captured` as FlashResourceProxy
            // A resource is still in use if a grant or a pending task refers to this exact instance
            val used = handler.entries.values.any { it.resource === data.value } ||
                handler.tasks.any { it.grant.resource === data.value }
            !used
        }
        24 -> {
            // True when the map holds no non-null value for the key.
            val key = arg as String
            val manager = `$captured` as DrawableTintManager
            (manager.entries as Map<*, *>)[key] == null
        }
        25 -> {
            // arg is only type-checked, and the answer depends on the list alone: sizes 0 to 2
            // give true, and 3 or more give false.
            arg as Int
            val list = `$captured` as List<*>
            list.size < 3
        }
        26 -> {
            val profile = arg as ControllerProfile
            val orientation = `$captured` as ButtonOrientation
            // Returns a copy of the profile carrying the captured orientation.
            ControllerProfile.`copy$default`(profile, null, null, null, null, null, null, null, null, 0.0, null, orientation, 0x3FF)
        }
        27 -> {
            val profile = arg as ControllerProfile
            val mode = `$captured` as DirectionMode
            ControllerProfile.`copy$default`(profile, null, null, null, null, null, null, null, null, 0.0, mode, null, 0x5FF)
        }
        28 -> {
            val profile = arg as ButtonProfile
            val binding = `$captured` as ControllerBinding
            ButtonProfile.copy(profile, null, binding, false, 0.0, 0x1B)
        }
        3 -> {
            arg as Context
            val barcode = `$captured` as DecoratedBarcodeView
            // The context is ignored, and every call returns the same captured view instance.
            barcode
        }
        4 -> {
            val image = arg as ImageView
            image.setImageDrawable(`$captured` as Drawable)
            Unit
        }
        5 -> {
            val value = arg as String
            val activity = `$captured` as QuaralioHomeSettingsActivity
            // The home URL is saved before finish, so it is stored even though the screen closes
            // at once.
            activity.settings.homeUrl = value
            activity.finish()
            Unit
        }
        6 -> {
            val selected = arg as AppLanguage
            val activity = `$captured` as QuaralioLanguageActivity
            val currentCode = activity.settings.languageTag
            // Only a changed tag is saved and applied, so choosing the current language leaves the
            // screen as it is.
            if (currentCode != selected.tag) {
                activity.settings.languageTag = selected.tag
                val locale = Locale.forLanguageTag(selected.tag)
                // The new locale becomes the process default before the activity is recreated, so
                // the rebuilt screen starts with it as the default.
                Locale.setDefault(locale)
                val configuration = Configuration()
                configuration.setLocale(locale)
                configuration.setLocales(LocaleList(locale))
                activity.createConfigurationContext(configuration)
                activity.recreate()
            }
            Unit
        }
        11 -> {
            val progress = arg as Int
            val dialog = `$captured` as ProgressDialog
            dialog.setProgress(progress)
            // Only exactly 100 dismisses the dialog; lower values just move the bar.
            if (progress == 100) dialog.dismiss()
            Unit
        }
        19 -> {
            // Maps a fraction into the 10 to 90 band and forwards it. For example, 0.5 gives 10 +
            // 40 = 50, and 0.999 gives 10 + 79 = 89 because toInt truncates.
            val fraction = arg as Float
            (`$captured` as SwitchLambda).invoke(10 + (fraction * 80).toInt())
            Unit
        }
        20 -> {
            val entry = arg.let {
                val item = arg as Map.Entry<*, *>
                item.value as ManifestResource
            }
            val keywords = `$captured` as ArrayList<String>
            // A case-insensitive substring match on the resource path; an empty keyword list gives
            // false.
            keywords.any { keyword -> entry.path.contains(keyword, ignoreCase = true) }
        }
        21 -> {
            val item = arg as ManifestItem
            val path = item.absPath
            // The !! makes a manifest item with no matching resource throw NullPointerException
            // instead of producing an image.
            val resource = (`$captured` as Map<*, *>)[path]!! as ManifestResource
            Image(resource.data, path, item.mediaType)
        }
        22 -> {
            // item returns null for an index out of range, and as? also turns non-element nodes
            // such as text nodes into null.
            val index = (arg as Int)
            (`$captured` as NodeList).item(index) as? Element
        }
        18 -> {
            val name = arg as String
            val activity = `$captured` as Activity
            // A missing asset makes open throw IOException before anything is read.
            val input = activity.assets.open("emulator-licenses/$name")
            // use closes the reader and, with it, the asset stream. The result is the name, a
            // blank line, then the trimmed text.
            val text = input.bufferedReader().use { reader -> AppUtils3.readAllText(reader).trim() }
            "$name\n\n$text"
        }
        else -> {
            val response = arg as Response
            val provider = `$captured` as BaiduSuggestionProvider
            // A status outside 200 to 299 throws with the response's description, and the body is
            // never read.
            if (!response.isSuccessful) {
                throw Exception("Unexpected code $response")
            }
            val body = response.body
            if (body != null) {
                val text = body.string()
                // The first "s:[" marks the suggestion array; without it the result is an empty
                // list rather than an error.
                val start = text.indexOf("s:[")
                if (start < 0) {
                    emptyList<SearchSuggestion>()
                } else {
                    val open = text.indexOf('[', start)
                    // The array ends at the first "]" after its "[", and a missing or misplaced
                    // bracket yields an empty list.
                    val close = text.indexOf(']', open)
                    if (open < 0 || close <= open) {
                        emptyList<SearchSuggestion>()
                    } else {
                        // Only the bracketed slice, brackets included, is parsed as JSON.
                        val element = provider.parserLazy.parseToJsonElement(text.substring(open, close + 1))
                        // Example: s:["a"," b ",""] gives suggestions "a" and "b", since each
                        // entry is trimmed and blanks are dropped. Each suggestion uses the same
                        // text for both fields.
                        element.jsonArray.mapNotNull {
                            it.jsonPrimitive.content.trim().ifBlank { null }
                                ?.let { suggestion -> SearchSuggestion(suggestion, suggestion) }
                        }
                    }
                }
            } else {
                throw Exception("Response body is null")
            }
        }
    }
}
