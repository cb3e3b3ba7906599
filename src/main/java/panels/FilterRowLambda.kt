/*
 * Re-runs FilterScreens.FilterRow with the arguments captured when it was created, for use as a
 * restart block.
 */
package panels

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Function1
import app.reader.ui2.AppColors
import app.reader.ui2.FilterScreens
import io.github.edsuns.adfilter.Filter
import sheets.SubscriptionActions

/** The restart of FilterScreens.FilterRow. */
class FilterRowLambda(
    val colors: AppColors,
    val filter: Filter,
    val enabled: Boolean,
    val matchesDomain: Boolean,
    val showDivider: Boolean,
    val onOpen: Function1,
    val actions: SubscriptionActions,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // Only the composer argument is used; changedArg is ignored and the saved changed, with
        // bit 0 set, goes through U.d_2.Y.
        FilterScreens.FilterRow(colors, filter, enabled, matchesDomain, showDivider, onOpen, actions, composer as Composer, U.d_2.Y(changed or 1))
        return Unit
    }
}
