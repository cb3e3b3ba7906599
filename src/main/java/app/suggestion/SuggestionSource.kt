/*
 * A suspending contract that returns search suggestions for a typed query.
 */
package app.suggestion

interface SuggestionSource {
	suspend fun fetchSuggestions(query: String): List<SearchSuggestion>
}
