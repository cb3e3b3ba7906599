package app.browser

import android.content.Intent
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity

/**
 * The address bar's buttons (SearchBarContentLambda hands them to OmniboxUiKt.SearchInputRow):
 * kind 0, the engine icon, opens the search engine settings (QuaralioSearchSettingsActivity); kind
 * 1, Cancel, ends the editing: the query and the list are emptied, the list hidden and the toolbar shown again
 * (ChromeController.setExpanded).
 */
class SearchBarCallback(private val controller: ReaderController, private val kind: Int) : ClickCallback {
    override fun d(): Any? {
        when (kind) {
            0 -> controller.activity.startActivity(Intent(controller.activity, QuaralioSearchSettingsActivity::class.java))
            else -> {
                controller.webView.value = U0.z(4, 0L, "")
                controller.requestId.value = emptyList<Any>()
                controller.loadingFlow.value = false
                controller.activity.chromeController().setExpanded(false)
            }
        }
        return Unit
    }
}
