/*
 * Translates a query into the preferred target language and publishes the text to sink.
 */
package app.reader

import androidx.compose.ui.text.AnnotatedString

internal suspend fun ApiKeyValidator.papagoTranslate(query: String) {
    val results = client.translate(
        query,
        settings.languagePreferences.targetLanguage.code,
    )

    // A null or empty result reports an error and leaves sink unchanged.
    if (results.isNullOrEmpty()) {
        reportError("Papago")
        return
    }

    sink.value = AnnotatedString(results)
}
