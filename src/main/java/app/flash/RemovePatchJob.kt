/*
 * Removes a page patch by locator and drops it from the pending set on success. It always reports
 * the outcome and notifies listeners of the change.
 */
package app.flash

import java.util.UUID
import zaltero.AiCssToolResult

suspend fun FlashHost.removePatch(locator: String) {
    val requestId = "ui-" + UUID.randomUUID().toString()
    val result: AiCssToolResult = aiPageSource().removePatch(snapshot, null, locator)
    if (result.ok) {
        pendingPatches.remove(locator)
    }
    // The same generated id is passed as both identifiers.
    reportResult(requestId, requestId, "remove_patch", result)
    messages.notifyPatchChanged(result.message, locator, false, result.ok)
}
