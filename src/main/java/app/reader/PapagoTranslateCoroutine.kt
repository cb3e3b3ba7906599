package app.reader

import O0.f_2 as MarkdownDocument

internal suspend fun ApiKeyValidator.papagoTranslate(query: String) {
    val results = client.translate(
        query,
        settings.languagePreferences.targetLanguage.code,
    )

    // On null or empty output, sink keeps its previous value.
    if (results.isNullOrEmpty()) {
        reportError("Papago")
        return
    }

    sink.value = MarkdownDocument(results)
}
