package app.reader.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.i18n.Strings
import app.userscripts.ScriptInfo
import app.userscripts.UserScriptManager
import com.quaralio.R
import info.syvara.einkbro.activity.QuaralioScriptsActivity

/**
 * The user scripts screen of QuaralioScriptsActivity, in its plainest form (the first commit's
 * drawn screen, QuaralioScriptsContent.java with ScriptInstallHelper.ScriptManagerScreen, waits in
 * pending/ on Compose names): a close icon (ScriptsActions kind 1), the title, the script handed in
 * by code (when there is one) with its install action, and the installed scripts (ScriptsActions
 * kind 0), each with its state; tapping the state switches the script on or off, for every page
 * or, when the target site has its own choice (enabledIds), for that site.
 */
@Composable
fun QuaralioScriptsContent(
    activity: QuaralioScriptsActivity,
    scriptUrl: String,
    scriptCode: String,
    targetUrl: String,
    targetDomain: String,
    enabledIds: Set<String>?,
    effectiveTargetDomain: String,
) {
    val load = ScriptsActions(activity, 0)
    val scripts = remember { mutableStateOf(load.invoke() as List<ScriptInfo>) }
    val siteIds = remember { mutableStateOf(enabledIds) }
    val installed = remember { mutableStateOf(false) }
    val toggle = { script: ScriptInfo ->
        val ids = siteIds.value
        if (ids == null) {
            UserScriptManager.saveScript(activity, script.copy(enabled = !script.enabled))
            scripts.value = load.invoke() as List<ScriptInfo>
        } else {
            val chosen = if (script.id in ids) ids - script.id else ids + script.id
            activity.settings.updateSiteSettings(
                effectiveTargetDomain,
                activity.settings.getSiteSettings(effectiveTargetDomain).copy(enabledScriptIds = chosen.toList()),
            )
            siteIds.value = chosen
        }
    }
    Column {
        Icon(painterResource(R.drawable.zx_ic_close), null, Modifier.clickable { ScriptsActions(activity, 1).invoke() })
        Text(Strings.tr("用户脚本").toString())
        if (targetDomain.isNotBlank() || targetUrl.isNotBlank()) {
            Text(effectiveTargetDomain)
        }
        if (scriptCode.isNotBlank() && !installed.value) {
            val candidate = UserScriptManager.parse(scriptCode, sourceUrl = scriptUrl)
            Row {
                Text(candidate.name)
                Text(
                    Strings.tr("安装").toString(),
                    Modifier.clickable {
                        UserScriptManager.saveScript(activity, candidate)
                        scripts.value = load.invoke() as List<ScriptInfo>
                        installed.value = true
                    },
                )
            }
        }
        if (scripts.value.isEmpty()) {
            Text(Strings.tr("暂无脚本").toString())
        }
        for (script in scripts.value) {
            val on = siteIds.value?.contains(script.id) ?: script.enabled
            Row {
                Text(script.name)
                Text(
                    Strings.tr(if (on) "已启用" else "已停用").toString(),
                    Modifier.clickable { toggle(script) },
                )
            }
        }
    }
}
