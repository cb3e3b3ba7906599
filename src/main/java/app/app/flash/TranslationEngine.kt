package app.flash

/**
 * One translation service as Translator2 drives it: its id, how many requests may run at once,
 * the batch and text lengths it takes, whether a batch is sent as numbered lines ("[[1]] …") or
 * as plain lines, and how long it is blocked after a failure.
 */
abstract class TranslationEngine(
    val id: String,
    val maxBatchLength: Int,
    val maxTextLength: Int,
    val concurrency: Int,
    val minBatchLength: Int,
    val numberedBatch: Boolean,
    val cooldownMs: Long
) {
    companion object {
        // Double-bracketed number such as [[12]], also with full-width brackets.
        @JvmField
        val markerRegex = Regex("[\\[\uff3b\u3010]{2}\\s*(\\d+)\\s*[\\]\uff3d\u3011]{2}")

        // One line break together with the whitespace around it.
        @JvmField
        val whitespaceRegex = Regex("\\s*\\n\\s*")
    }

    /** Characters a text adds to a batch besides its own: a marker line or a line break. */
    fun separatorLength(): Int = if (numberedBatch) 9 else 1

    fun joinBatch(texts: List<String>): String =
        if (numberedBatch) {
            texts.withIndex().joinToString("\n") { (i, text) -> "[[${i + 1}]] $text" }
        } else {
            texts.joinToString("\n")
        }

    abstract suspend fun translate(input: String, from: String?, to: String): String
}
