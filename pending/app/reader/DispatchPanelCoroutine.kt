/*
 * Collects the shared flow into a ScaleFlowEmitter wrapping the owner; never completes normally.
 */
package app.reader

import app.ui.flows.ScaleFlowEmitter
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun SharedFlow<*>.dispatchPanel(owner: ApiKeyValidator) = collect(ScaleFlowEmitter(owner))
