package app.browser

import androidx.lifecycle.lifecycleScope
import app.storage.EntryType
import app.storage.TimestampedEntry
import app.suggestion.SuggestionRepository
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The address bar's handlers (SearchBarContentLambda hands them to OmniboxUiKt.SearchInputRow):
 * kind 0, the field's search action, loads the text in BrowserActivity (openUrl: an
 * address as it is, other text as a search with the settings' engine) and ends the editing (the toolbar shows
 * again, ChromeController.setExpanded); kind 2,
 * an entry chosen from the list (a TimestampedEntry, ActionInvoker), loads a suggestion's query or a
 * record's address the same way; kind 1, the field's text change (the clear icon reports an empty
 * text), lists the typed text, the engine's suggestions and the matching history for it (SuggestionRepository).
 */
class SearchBarAction(private val controller: ReaderController, private val kind: Int) : SearchStyleConfig {
    override fun k(first: Any?): Any? {
        when (kind) {
            1 -> {
                val text = first as String
                val repository = KoinJavaComponent.get<SuggestionRepository>(SuggestionRepository::class.java)
                controller.activity.lifecycleScope.launch {
                    repository.fetchSuggestions(text, controller.engineIdFlow.value)
                    controller.requestId.value = repository.suggestions.value
                }
            }
            2 -> {
                val entry = first as TimestampedEntry
                load(if (entry.type == EntryType.Suggestion) entry.title ?: "" else entry.url)
            }
            else -> load(first as String)
        }
        return Unit
    }

    private fun load(text: String) {
        controller.activity.openUrl(text)
        controller.loadingFlow.value = false
        controller.activity.chromeController().setExpanded(false)
    }
}
