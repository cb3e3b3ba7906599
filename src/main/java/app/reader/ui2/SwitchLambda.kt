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

/**
 * Behaviour is picked by `$kind`, and `$captured` is the one captured value. Both arg and
 * `$captured` must have the types the chosen branch casts to, or invoke throws ClassCastException.
 * Any kind outside 0..28 falls through to the HTTP-response branch. Kind 0 removes a domain from
 * DataListActivity's white list; kinds 24 to 28 are the virtual controller's (its key registry, the
 * key picker's limit, profile and button copies); the other kinds 1 to 23 wait in pending/ as
 * SwitchLambda.2.kt.
 */
class SwitchLambda(
    val `$kind`: Int,
    val `$captured`: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (`$kind`) {
        0 -> {
            val domain = arg as String
            val activity = `$captured` as DataListActivity
            activity.lifecycleScope.launch { domainWhitelistCoroutine(activity, domain) }
            Unit
        }
        24 -> {
            val key = arg as String
            val manager = `$captured` as DrawableTintManager
            // True when the key is absent or mapped to null.
            (manager.entries as Map<*, *>)[key] == null
        }
        25 -> {
            arg as Int
            val list = `$captured` as List<*>
            // Ignores arg and is true while the list has fewer than 3 elements.
            list.size < 3
        }
        26 -> {
            val profile = arg as ControllerProfile
            val orientation = `$captured` as ButtonOrientation
            // copy returns a new profile and leaves arg unchanged.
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
        else -> {
            val response = arg as Response
            val provider = `$captured` as BaiduSuggestionProvider
            // A non-success response throws instead of returning an empty list.
            if (!response.isSuccessful) {
                throw Exception("Unexpected code $response")
            }
            val body = response.body
            if (body != null) {
                val text = body.string()
                // Takes the first bracketed array after "s:[", e.g. `s:["a"," b "]` gives "a" and
                // "b". If there is no marker, the result is an empty list.
                val start = text.indexOf("s:[")
                if (start < 0) {
                    emptyList<SearchSuggestion>()
                } else {
                    val open = text.indexOf('[', start)
                    val close = text.indexOf(']', open)
                    if (open < 0 || close <= open) {
                        emptyList<SearchSuggestion>()
                    } else {
                        val element = provider.parserLazy.parseToJsonElement(text.substring(open, close + 1))
                        element.jsonArray.mapNotNull {
                            // Blank entries are dropped, and each text serves as both fields of
                            // the suggestion.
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
