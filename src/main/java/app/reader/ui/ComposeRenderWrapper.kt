package app.reader.ui

import androidx.compose.runtime.Composer
import app.reader.ui2.AppColors
import app.reader.ui2.FilterScreens

/** The restart of FilterScreens.Pagination, the ad filter's update progress. */
class ComposeRenderWrapper(
    val colors: AppColors,
    val total: Int,
    val remaining: Int,
    val onCancel: LambdaAction,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        FilterScreens.Pagination(colors, total, remaining, onCancel, composer as Composer, U.d_2.Y(changed or 1))
        return Unit
    }
}
