package app.ui.flows

import android.view.View
import android.widget.LinearLayout
import app.browser.ReaderController
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector of the kind and target it is made with, of the same shape as ScaleFlowEmitter
 * but numbered apart from it (ScaleFlowEmitter.2's kind 7 fills a chapter list). Kind 7, the only one
 * a built file makes (DelayedTranslateJob): each translation the controller's use case publishes is
 * shown at once as the controller's translated text.
 */
internal class BrowserContextHost(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> (target as ReaderController).translatedText.value = value as String?
        }
    }

    /** The external search's collectors. */
    object ExternalSearch {
        /** The external search's layout (ShowLayoutTask): the container shows while the search's layout state is true. */
        class ShowLayout(private val container: LinearLayout) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                container.visibility = if (value == true) View.VISIBLE else View.GONE
            }
        }
    }
}
