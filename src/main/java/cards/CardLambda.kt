package cards

import androidx.compose.runtime.Composer
import app.reader.ui2.AppColors
import app.reader.ui2.FilterScreens
import composable.ThemeStyle

/** The restart of the composable that [kind] names; kind 10 is FilterScreens.Card. */
class CardLambda(val changed: Int, val colors: AppColors, val content: ThemeStyle, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        FilterScreens.Card(colors, content, composer as Composer, U.d_2.Y(changed or 1))
        return Unit
    }
}
