/*
 * Publishes suggestions for a query through one state flow in three steps. First it shows the
 * typed text alone, then merges it with history results, then merges again with at most five
 * engine titles fetched under a 1.2 second limit. lastQuery marks the newest call, so a call that
 * is overtaken during a suspension drops its later updates.
 */
package app.suggestion

import app.reader2.ServiceFactory
import app.storage.EntryType
import app.storage.ReaderPrefsState
import app.storage.TimestampedEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import search.PageType
import search.SearchEngineLocale

class SuggestionRepository : KoinComponent {
    private val suggestionsFlow = MutableStateFlow<List<TimestampedEntry>>(emptyList())
    val suggestions: StateFlow<List<TimestampedEntry>> = suggestionsFlow
    /**
     * Resolved from Koin on first use with synchronized initialization, and queried for history
     * results.
     */
    private val suggestionSourceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ReaderPrefsState>() }
    /**
     * Engine sources keyed by PageType, built once on the first engine lookup.
     */
    private val sourcesByType: Map<PageType, SuggestionSource> by lazy { ServiceFactory.suggestionSources() }
    private var lastQuery = ""

    suspend fun fetchSuggestions(rawQuery: String, searchEngine: String) {
        val query = rawQuery.trim().toString()
        if (query.isEmpty()) {
            suggestionsFlow.value = emptyList()
            lastQuery = ""
            return
        }

        // This is set before any suspension so that an older call still running sees the change
        // and stops publishing.
        lastQuery = query
        val directSearch = TimestampedEntry(
            value = query,
            createdDate = query,
            identifier = -1L,
            entryType = EntryType.Suggestion,
        )
        // The typed query is shown at once, ahead of any fetched result.
        suggestionsFlow.value = listOf(directSearch)

        val historySuggestions: List<TimestampedEntry> = if (query.isBlank()) {
            emptyList()
        } else {
            withContext(Dispatchers.IO) {
                suggestionSourceLazy.value.fetchSourceResults(null, query)
            }
        }
        // A newer query has replaced this one in the meantime.
        if (lastQuery != query) return

        suggestionsFlow.value = mergeSuggestions(
            directSearch = directSearch,
            engineSuggestions = emptyList(),
            historySuggestions = historySuggestions,
        )

        // Engine failures and timeouts fall back to no engine suggestions.
        val engineSuggestions = withContext(Dispatchers.IO) {
            runCatching {
                withTimeoutOrNull(1_200L) {
                    // The stored engine id must parse to an index into PageType.entries; for
                    // example "2" picks the third entry, while a non-numeric or out-of-range id
                    // gives no source and so no engine suggestions.
                    val selectedSearchEngine = SearchEngineLocale.toStoredEngineId(searchEngine).toIntOrNull()
                    val source = selectedSearchEngine?.let { index ->
                        PageType.entries.getOrNull(index)?.let { type -> sourcesByType[type] }
                    }
                    source?.fetchSuggestions(query)
                }.orEmpty()
            }.getOrDefault(emptyList())
        }
        if (lastQuery != query) return

        // Engine titles are trimmed, blank ones dropped, deduplicated ignoring case, stripped of
        // the query itself and capped at five; for query "cat", the titles "Cat ", "cat" and "CAT
        // food" leave only "CAT food".
        suggestionsFlow.value = mergeSuggestions(
            directSearch = directSearch,
            engineSuggestions = engineSuggestions.mapNotNull { it.title.trim().ifEmpty { null } }
                .distinctBy { it.lowercase() }
                .filterNot { it.equals(query, ignoreCase = true) }
                .take(5)
                .map { value ->
                    TimestampedEntry(
                        value = value,
                        createdDate = value,
                        identifier = -1L,
                        entryType = EntryType.Suggestion,
                    )
                },
            historySuggestions = historySuggestions,
        )
    }

    /**
     * Puts the direct search first, then engine entries, then history, and keeps the first of each
     * case-insensitive duplicate. Engine entries and history use separately prefixed keys, so a
     * history entry whose text matches a suggestion still appears.
     */
    private fun mergeSuggestions(
        directSearch: TimestampedEntry,
        engineSuggestions: List<TimestampedEntry>,
        historySuggestions: List<TimestampedEntry>,
    ): List<TimestampedEntry> {
        val seen = linkedSetOf<String>()
        return buildList {
            (listOf(directSearch) + engineSuggestions).forEach {
                // A null value dedupes as the empty string.
                val dedupeKey = "suggestion:${(it.value ?: "").lowercase()}"
                if (seen.add(dedupeKey)) add(it)
            }
            historySuggestions.forEach {
                val dedupeKey = "history:${it.createdDate.lowercase()}"
                if (seen.add(dedupeKey)) add(it)
            }
        }
    }
}
