/*
 * Passes the preview id and the action type straight to dispatchWithRequestId.
 */
package app.flash

internal suspend fun RunPatchAction(host: FlashHost, previewId: String, type: String) {
    host.dispatchWithRequestId(previewId, type)
}
