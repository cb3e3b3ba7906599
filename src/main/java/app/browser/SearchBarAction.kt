package app.browser

import androidx.lifecycle.lifecycleScope
import app.suggestion.SuggestionRepository
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The address bar's text handlers (SearchBarContentLambda hands them to OmniboxUiKt.SearchInputRow):
 * kind 0 the field's search action and kind 2 an entry chosen from the list load the text as
 * BrowserActivity's own address bar does (an address as it is, other text as a search with the
 * settings' engine) and end the editing; kind 1, the field's text change (the clear icon reports an
 * empty text), lists the engine's suggestions and the matching history for it, as the browser's
 * address bar list does.
 */
class SearchBarAction(private val controller: ReaderController, private val kind: Int) : SearchStyleConfig {
    override fun k(first: Any?): Any? {
        val text = first as String
        when (kind) {
            1 -> {
                val repository = KoinJavaComponent.get<SuggestionRepository>(SuggestionRepository::class.java)
                controller.activity.lifecycleScope.launch {
                    repository.fetchSuggestions(text, controller.engineIdFlow.value)
                    controller.requestId.value = repository.suggestions.value
                }
            }
            else -> {
                controller.activity.openUrl(text)
                controller.loadingFlow.value = false
            }
        }
        return Unit
    }
}
