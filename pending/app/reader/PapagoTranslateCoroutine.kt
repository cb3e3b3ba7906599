package app.reader

import model.MarkdownDocument

internal suspend fun ApiKeyValidator.papagoTranslate(query: String) {
    val results = client.translate(
        query,
        settings.translationLanguage.current().code,
    )

    // On null or empty output, sink keeps its previous value.
    if (results.isNullOrEmpty()) {
        reportError("Papago")
        return
    }

    sink.value = MarkdownDocument(
        text = results,
    )
}
