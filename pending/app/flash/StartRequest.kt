/*
 * With request tracking on, a fresh req-<UUID> id becomes current and the counter resets to 0
 * before dispatch. Otherwise the dispatch goes out without a request id.
 */
package app.flash

import java.util.UUID

internal suspend fun StartRequest(host: FlashHost, dispatchId: String) {
    if (host.requestTracking) {
        val requestId = "req-${UUID.randomUUID()}"
        host.currentRequestId = requestId
        host.requestCounter = 0
        host.dispatchWithRequestId(dispatchId, requestId)
    } else {
        host.dispatchPlain(dispatchId)
    }
}
