package app.reader.ui2

import kotlinx.serialization.json.JsonBuilder

/**
 * The settings of a kotlinx.serialization Json, by [kind] (R8 kept the builder lambdas under one
 * name). Written: kind 7, the Json that reads a page's answer (app.browser extractPageLinksTask's
 * links): lenient, and unknown keys ignored. No file shows another kind.
 */
class JsonConfigBuilder(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (kind) {
            else -> {
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
            }
        }
    }
}
