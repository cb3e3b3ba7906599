package app.flash

/** Finds the language code of a text, or null when it can't tell. */
fun interface LanguageDetector {
    suspend fun detect(text: String): String?
}
