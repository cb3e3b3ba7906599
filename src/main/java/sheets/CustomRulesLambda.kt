package sheets

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Factory
import app.i18n.Strings
import app.reader.ui2.AppColors
import app.reader.ui2.FilterScreens
import app.reader.ui2.LanguageMenu
import runtime.MutableState

/**
 * The header actions of FilterScreens.CustomRulesPanel (kind 2): help, which shows the rules' help,
 * and save, which hands the edited rules to onRulesChange.
 */
class CustomRulesLambda(
    val colors: AppColors,
    val onShowActions: Factory,
    val onRulesChange: LanguageMenu,
    val rulesState: MutableState<*>,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        FilterScreens.ClickableText("?", colors, true, onShowActions, c, 0, 0)
        FilterScreens.ClickableText(Strings.tr("保存"), colors, true, Factory { onRulesChange.invoke(rulesState.value) }, c, 0, 0)
        return Unit
    }
}
