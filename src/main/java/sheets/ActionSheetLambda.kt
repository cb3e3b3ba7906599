package sheets

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Factory
import app.i18n.Strings
import app.reader.ui2.AppColors
import app.reader.ui2.FilterScreens

/**
 * The body of FilterScreens.ToolbarPanel (kind 2): the custom rules' help, how a rule is written,
 * and its close action.
 */
class ActionSheetLambda(val colors: AppColors, val kind: Int, val onDismiss: Factory) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        FilterScreens.SectionTitle(colors, "||example.com^", c, 0)
        FilterScreens.CaptionText(colors, Strings.tr("每行一条规则：域名、通配符或网页元素过滤规则"), c, 0)
        FilterScreens.DescriptionText(Strings.tr("关闭"), colors, false, onDismiss, c, 0, 0)
        return Unit
    }
}
