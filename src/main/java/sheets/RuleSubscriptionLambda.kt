package sheets

import androidx.compose.runtime.Composer
import app.i18n.Strings
import app.reader.ui2.AppColors
import app.reader.ui2.FilterScreens
import app.ui.SettingsUpdateLambda
import runtime.MutableState

/** The body of FilterScreens.AddRuleSubscription: the new subscription's name and address fields. */
class RuleSubscriptionLambda(
    val colors: AppColors,
    val nameState: MutableState<*>,
    val urlState: MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // Both states must hold a String; the cast throws on null or any other value.
        FilterScreens.ToggleItem(nameState.value as String, Strings.tr("名称"), colors, 0, SettingsUpdateLambda(nameState, 7), c, 0, 8)
        FilterScreens.Divider(colors, c, 0)
        FilterScreens.ToggleItem(urlState.value as String, "https://", colors, 0, SettingsUpdateLambda(urlState, 8), c, 0, 8)
        return Unit
    }
}
