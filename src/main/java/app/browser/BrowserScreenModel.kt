package app.browser

import app.browser.tabs.PageControlPanel
import app.reader.ContextDependency
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The browser screen's model (BrowserScreenArgs.screenModel): its [events], on each of which
 * FlowCollectJob rebuilds the page control panel's entries. No file emits one.
 */
class BrowserScreenModel {
    val events = MutableSharedFlow<ContextDependency?>()
}

/** The page control panel that the browser screen shows (BrowserScreenArgs.pageController); none until one is [show]n. */
class PageControlSlot {
    @Volatile
    private var panel: PageControlPanel? = null

    fun current(): PageControlPanel? = panel

    fun show(panel: PageControlPanel) {
        this.panel = panel
    }
}
