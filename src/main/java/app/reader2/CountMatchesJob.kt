/*
 * Searches for pattern from start in the chosen direction, wraps once to the other side when
 * nothing is found, and returns the hit only if it differs from expected.
 */
package app.reader2

class CountMatchesJob(
    private val reverse: Boolean,
    private val repository: EpubReaderController,
    private val text: String,
    private val pattern: String,
    private val start: Int,
    private val expected: Int
) {
    suspend fun invoke(): Int? {
        var result = if (!reverse) repository.searchForward(text, pattern, start, text.length) else repository.searchBackward(text, pattern, 0, start)
        if (result == null) {
            result = if (!reverse) repository.searchForward(text, pattern, 0, start) else repository.searchBackward(text, pattern, start, text.length)
        }
        // A missing hit and a hit equal to expected both give null.
        if (result != null && result != expected) return result
        return null
    }
}
