package app.flash

import java.util.UUID

// Clears all patches for the current page and reports the result.
internal suspend fun ClearAllPatches(host: FlashHost) {
    val dispatchId = "ui-${UUID.randomUUID()}"
    val controller = host.aiPageSource()
    val result = controller.clearPatches(host.snapshot, null)
    if (result.ok) host.pendingPatches.clear()
    host.reportResult(dispatchId, dispatchId, "clear_all_patches", result)
    host.messages.notifyPatchChanged(result.message, "", true, result.ok)
}
