package app.flash

import java.util.UUID
import zaltero.AiCssToolResult

suspend fun FlashHost.removePatch(locator: String) {
    val requestId = "ui-" + UUID.randomUUID().toString()
    val result: AiCssToolResult = pageSource().removePatch(pageId, null, locator)
    // Only a successful removal drops the local record; the listener hears every outcome.
    if (result.ok) {
        appliedPatches.remove(locator)
    }
    logToolResult(requestId, requestId, "remove_patch", result)
    patchListener.onPatchResult(result.message, locator, false, result.ok)
}
