package app.reader.ui2

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Factory
import app.emulator.callbacks.Function1
import io.github.edsuns.adfilter.Filter
import sheets.SubscriptionActions

/**
 * The body of FilterScreens.SubscriptionsPage: a row for each subscription (switched on when it is
 * among the selected ids or waits for its update; marked for the site when the page has one) and
 * the add button.
 */
class ListContent(
    val colors: AppColors,
    val subscriptions: List<*>,
    val onAdd: Factory,
    val selectedIds: Set<*>,
    val changedIds: Set<*>,
    val hasCurrentPage: Boolean,
    val onOpen: Function1,
    val actions: SubscriptionActions,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        subscriptions.forEachIndexed { index, item ->
            val filter = item as Filter
            val selected = filter.b() in selectedIds
            FilterScreens.FilterRow(colors, filter, selected || filter.b() in changedIds, hasCurrentPage && selected,
                index < subscriptions.size - 1, onOpen, actions, c, 0)
        }
        FilterScreens.AddSubscriptionButton(colors, onAdd, c, 0)
        return Unit
    }
}
