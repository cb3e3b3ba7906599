package app.reader.ui2

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Factory
import app.i18n.Strings
import app.reader.ui.ActionLambda
import runtime.MutableState
import sheets.SubscriptionActions

/**
 * The save action of FilterScreens.AddRuleSubscription, enabled while the address is a network URL:
 * it saves the subscription through ActionLambda kind 7.
 */
class ActionItem(
    val colors: AppColors,
    val networkUrl: Boolean,
    val actions: SubscriptionActions,
    val url: String,
    val nameState: MutableState<*>,
    val filters: Collection<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        FilterScreens.ClickableText(Strings.tr("保存"), colors, networkUrl,
            Factory { ActionLambda(actions, url, filters, nameState, 7).invoke() }, composer as Composer, 0, 0)
        return Unit
    }
}
