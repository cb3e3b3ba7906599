package app.ui

import androidx.compose.runtime.Composer
import app.reader.ui2.ScriptInstallHelper
import app.userscripts.ScriptInfo
import runtime.MutableState

/**
 * The code editor's body (ScriptInstallHelper.ScriptEditorSheet, kind 7): the name and version read
 * from the code so far (preview), and the code itself, which typing changes.
 */
class ScriptEditorLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val code: MutableState<Any?>,
    private val preview: ScriptInfo,
    @Suppress("UNUSED_PARAMETER") onSave: kotlin.jvm.functions.Function1<Any?, Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ScriptInstallHelper.SectionHeader(preview.name, preview.version, composer, 0)
        ScriptInstallHelper.LabeledField(
            "UserScript", code.value as String, false, null, false, true, { text: Any? -> code.value = text }, composer, 0, 8,
        )
    }
}
