package app.ui

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Factory
import app.reader.ui.AppColors
import app.reader.ui2.FilePickerActions
import app.reader.ui2.ScriptInstallHelper

/**
 * The scripts screen's add page (ScriptInstallHelper.UserScriptSection's body): a new script in the
 * code editor, a script file picked from the device, or one of the script sites, opened in the
 * browser.
 */
class UserScriptsLambda(
    @Suppress("UNUSED_PARAMETER") colors: AppColors,
    private val onNewScript: p5.a_2,
    private val pickFile: FilePickerActions,
    private val onSite: kotlin.jvm.functions.Function1<Any?, Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ScriptInstallHelper.ActionRow(app.i18n.Strings.tr("新建脚本"), Factory { onNewScript.d() }, composer, 0)
        ScriptInstallHelper.RowDivider(0, composer)
        ScriptInstallHelper.ActionRow(app.i18n.Strings.tr("导入本地脚本文件"), Factory { pickFile.d() }, composer, 0)
        for (site in ScriptInstallHelper.scriptSites) {
            ScriptInstallHelper.RowDivider(0, composer)
            ScriptInstallHelper.SiteRow(site, Factory { onSite.invoke(site) }, composer, 0)
        }
    }
}
