/*
 * Each public constructor fills one of rulesState and updateAll and leaves the other null. invoke
 * then picks its branch by kind alone, so kind must match the constructor used.
 */
package sheets

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Factory
import app.i18n.Strings
import app.reader.ui2.AppColors
import app.reader.ui2.FilterScreens
import app.reader.ui2.MultiStateAction
import app.ui.SettingsUpdateLambda
import runtime.MutableState

/**
 * Two slots of the ad block pages, by kind: 1, the custom rules' text (FilterScreens.CustomRulesPanel's
 * body); 2, the update action of the subscription list's header.
 */
class SubscriptionLambda private constructor(
    val colors: AppColors,
    val rulesState: MutableState<*>?,
    val updateAll: MultiStateAction?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Use with kind 1: updateAll stays null here, so any other kind reaches updateAll!! and
     * throws.
     */
    constructor(colors: AppColors, rulesState: MutableState<*>, kind: Int) : this(colors, rulesState, null, kind)

    /**
     * Use with any kind but 1, since rulesState stays null here.
     */
    constructor(colors: AppColors, kind: Int, updateAll: MultiStateAction) : this(colors, null, updateAll, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // Every kind other than 1 takes the else branch, not only 2.
        if (kind == 1) {
            // rulesState must hold a String, or the cast throws.
            FilterScreens.ToggleItem(rulesState!!.value as String, "||example.com^", colors, 0,
                SettingsUpdateLambda(rulesState, 6), c, 0, 8)
        } else {
            FilterScreens.ClickableText(Strings.tr("更新"), colors, true, Factory { updateAll!!.invoke() }, c, 0, 0)
        }
        return Unit
    }
}
