/*
 * Compose body of a filter subscription card: a title and two captions from the filter, then one
 * text entry that runs action and one that runs onDismiss.
 */
package panels

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Factory
import app.i18n.Strings
import app.reader.ui.LambdaAction
import app.reader.ui2.AppColors
import app.reader.ui2.FilterScreens
import io.github.edsuns.adfilter.Filter

/**
 * The body of FilterScreens.FilterCard (kind 2): the subscription's name, address and state, its
 * delete action (LambdaAction kind 14) and a close action.
 */
class FilterCardContent(
    val colors: AppColors,
    val action: LambdaAction,
    val onDismiss: Factory,
    val filter: Filter,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // With b blank, a is both the title and the first caption.
        FilterScreens.SectionTitle(colors, filter.b.ifBlank { filter.a }, c, 0)
        FilterScreens.CaptionText(colors, filter.a, c, 0)
        FilterScreens.CaptionText(colors, FilterScreens.describeFilter(filter), c, 0)
        // action is wrapped in a fresh Factory each composition; onDismiss goes in as is.
        FilterScreens.DescriptionText(Strings.tr("删除订阅"), colors, true, Factory { action.invoke() }, c, 0, 0)
        FilterScreens.DescriptionText(Strings.tr("关闭"), colors, false, onDismiss, c, 0, 0)
        return Unit
    }
}
