/*
 * Suspends while passing each external search layout state to a ShowLayout for the container.
 */
package app.browser

import android.widget.LinearLayout
import app.ui.flows.BrowserContextHost

private suspend fun ExternalSearchHolder.showLayoutTask(container: LinearLayout) {
    externalSearchModel.layoutState.collect(BrowserContextHost.ExternalSearch.ShowLayout(container))
}
