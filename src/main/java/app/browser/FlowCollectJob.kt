package app.browser

import app.ui.flows.ScaleFlowEmitter as BrowserContextHost

suspend fun flowCollectJob(target: BrowserScreenArgs) {
    target.screenModel.events.collect(
        BrowserContextHost(
            10, target
        )

    )
}
