/*
 * Looks up a pending AI patch by preview id, saves it as a script, enables that script for the
 * patch's page domain and marks the patch saved. Each outcome is reported twice: as an
 * AiCssToolResult under a fresh ui- id that serves as both dispatch ids, and as a notifyPatchSaved
 * message.
 */
package app.flash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zaltero.AiCssToolResult
import app.userscripts.ScriptInfo
import java.util.UUID

// Saves the pending patch as a script and adds it to the page's scripts;
// later refreshes are controlled by the script switch.
internal suspend fun SavePatchToScript(host: FlashHost, 
    previewId: String,
) {
    val dispatchId = "ui-${UUID.randomUUID()}"
    val preview = host.pendingPatches[previewId]
    // A preview that is no longer in pendingPatches, for example after all patches were cleared,
    // ends with PATCH_NOT_AVAILABLE and no save is attempted.
    if (preview == null) {
        val message = app.i18n.Strings.tr("改造内容已失效，请重新执行 AI 改造")
        host.reportResult(
            dispatchId,
            dispatchId,
            "save_to_script",
            AiCssToolResult(
                ok = false,
                code = "PATCH_NOT_AVAILABLE",
                message = message,
                patchId = previewId,
            ),
        )
        host.messages.notifyPatchSaved(false, message, previewId)
        return
    }
    // The save work runs on the IO dispatcher. Its outcome is then unwrapped into a Result that
    // holds either the ScriptInfo or the failure.
    val saved = withContext(Dispatchers.IO) {
        RemixLaunchCoroutine(preview, requireNotNull(host.context), null).h(this, null) as a5.l
    }
    (a5.l.a(saved.g)?.let { Result.failure<ScriptInfo>(it) } ?: Result.success(saved.g as ScriptInfo))
        .onSuccess { script ->
            val tags = host.dao()
                .getDomainSettings(preview.pageUrl).enabledScriptIds
            // The script id is appended only when the domain already has an enabled-id list that
            // lacks it. A null list is left untouched, and the set conversion keeps the ids
            // unique.
            if (tags != null && tags.contains(script.id).not()) {
                val settings = host.dao().getDomainSettings(preview.pageUrl)
                host.dao().updateSiteSettings(
                    settings.domain, settings.copy(enabledScriptIds = (tags + script.id).toSet().toList()),
                )
            }
            host.aiPageSource().markSaved(previewPageUrl = preview.pageUrl, previewId = preview.patchId)
            val message = app.i18n.Strings.tr("已保存到脚本；后续刷新由脚本开关控制")
            host.reportResult(
                dispatchId,
                dispatchId,
                "save_to_script",
                AiCssToolResult(
                    ok = true,
                    code = "OK",
                    message = message,
                    patchId = preview.patchId,
                    contentHash = preview.contentHash,
                ),
            )
            host.messages.notifyPatchSaved(true, message, preview.patchId)
        }
        .onFailure {
            // The exception message, or an empty string when it has none, fills the %1$s slot of
            // the failure text.
            val message = app.i18n.Strings.tr("保存到脚本失败：%1\$s", it.message ?: "")
            host.reportResult(
                dispatchId,
                dispatchId,
                "save_to_script",
                AiCssToolResult(ok = false, code = "SCRIPT_SAVE_FAILED", message = message, patchId = preview.patchId),
            )
            host.messages.notifyPatchSaved(false, message, preview.patchId)
        }
}
