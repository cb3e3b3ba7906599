package app.flash

import settings.ProviderSettings
import app.storage.ChatGptQuery

// Persists a chat query record; a blank model falls back to the default one.
internal suspend fun InsertRecord(host: FlashHost, 
    question: String,
    source: ProviderSettings,
    selectedText: String,
    replyContent: String,
    subtitles: String,
    style: String,
    pageTitle: String,
) {
    host.databaseLazy.value.dao().insertChatGptQuery(
        ChatGptQuery(
            System.currentTimeMillis(),
            question,
            source.model.ifBlank { host.model },
            selectedText,
            replyContent,
            pageTitle,
            style,
            subtitles,
        ),
    )
}
