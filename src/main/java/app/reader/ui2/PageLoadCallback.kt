package app.reader.ui2

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Factory
import app.i18n.Strings
import app.reader.ui.LambdaAction

/** The body of FilterScreens.Pagination: which update of how many runs, and the cancel action. */
class PageLoadCallback(val colors: AppColors, val onCancel: LambdaAction, val progress: Int, val count: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        FilterScreens.SectionTitle(colors, Strings.tr("正在更新 %1\$s/%2\$s", progress, count), c, 0)
        FilterScreens.DescriptionText(Strings.tr("取消"), colors, false, Factory { onCancel.invoke() }, c, 0, 0)
        return Unit
    }
}
