package app.patch

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * The holder of the Json that app/compat TaggedHolder.kt saves and loads its patch state with:
 * [json] is kotlinx.serialization's Json under R8's member names, configured as the app's other Json
 * builders are (unknown keys ignored).
 */
object JsonConfig {
    @JvmField
    val json = Codec(Json { ignoreUnknownKeys = true })

    /** kotlinx.serialization's Json: a is decodeFromString with the text first, b encodeToString. */
    class Codec(private val json: Json) {
        fun <T> a(text: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, text)

        fun <T> b(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)
    }
}
