package app.reader.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.i18n.Strings
import app.userscripts.ScriptInfo
import app.userscripts.UserScriptManager
import com.quaralio.R
import info.syvara.einkbro.activity.QuaralioScriptsActivity
import kotlinx.coroutines.launch

/**
 * The user scripts screen of QuaralioScriptsActivity, in its plainest form (the first commit's
 * drawn screen, QuaralioScriptsContent.java with ScriptInstallHelper.ScriptManagerScreen, waits in
 * pending/ on Compose names): a close icon (ScriptsActions kind 1), the title, the script handed in
 * by code, fetched from the address handed in (the first commit's RunQuaralioScriptJob) or read from a
 * picked file (ImportQuaralioScriptJob), with its install action or why it could not be had, and the installed scripts (ScriptsActions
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
    val code = remember { mutableStateOf(scriptCode) }
    val message = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val take = { result: Result<Any?> ->
        result.onSuccess { code.value = it.toString(); installed.value = false }.onFailure { message.value = it.toString() }
    }
    LaunchedEffect(scriptUrl) {
        if (scriptCode.isBlank() && scriptUrl.isNotBlank()) take(activity.runQuaralioScript(scriptUrl))
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch { take(activity.importQuaralioScript(uri)) }
    }
    val toggle = { script: ScriptInfo ->
        val ids = siteIds.value
        if (ids == null) {
            UserScriptManager.setEnabled(activity, script.id, !script.enabled)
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
        Text(Strings.tr("添加脚本").toString(), Modifier.clickable { picker.launch(arrayOf("*/*")) })
        if (message.value.isNotEmpty()) Text(message.value)
        if (code.value.isNotBlank() && !installed.value) {
            val candidate = UserScriptManager.parse(code.value, sourceUrl = scriptUrl)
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
