/*
 * Suspends while feeding the screen model's events into a ScaleFlowEmitter.
 */
package app.browser

import app.ui.flows.ScaleFlowEmitter

suspend fun flowCollectJob(target: BrowserScreenArgs) {
    target.screenModel.events.collect(
        ScaleFlowEmitter(
            10, target
        )

    )
}
