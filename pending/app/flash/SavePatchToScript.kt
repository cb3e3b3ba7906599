package app.flash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zaltero.AiCssToolResult
import java.util.UUID

// Saves the pending patch as a script and adds it to the page's scripts;
// later refreshes are controlled by the script switch.
internal suspend fun SavePatchToScript(host: FlashHost, 
    previewId: String,
) {
    val dispatchId = "ui-${UUID.randomUUID()}"
    val preview = host.pendingPatches[previewId]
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
        host.bridge.launchPatchUpdate(ok = false, message, previewId)
        return
    }
    val saved = withContext(Dispatchers.IO) {
        host.scriptSource.install(context = requireNotNull(host.context), preview)
    }
    saved
        .onSuccess { script ->
            val tags = host.dao()
                .tagsForPage(preview.pageUrl)
            if (tags != null && tags.contains(script.scriptId).not()) {
                val settings = host.dao().settingsFor(preview.pageUrl)
                host.dao().updateSettings(
                    settings.copy(scripts = (tags + script.scriptId).toSet().toList()),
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
            host.bridge.launchPatchUpdate(ok = true, message, previewId = preview.patchId)
        }
        .onFailure {
            val message = app.i18n.Strings.tr("保存到脚本失败：%1\$s", it.message ?: "")
            host.reportResult(
                dispatchId,
                dispatchId,
                "save_to_script",
                AiCssToolResult(ok = false, code = "SCRIPT_SAVE_FAILED", message = message, patchId = preview.patchId),
            )
            host.bridge.launchPatchUpdate(ok = false, message, previewId = preview.patchId)
        }
}
