package app.reader.ui2

import androidx.compose.runtime.Composer
import app.emulator.callbacks.Function1
import app.i18n.Strings

/**
 * The two switch cards of the ad block settings page, by kind: 0 blocks ads, 1 uses the built-in
 * rules. onChange gets the new state.
 */
class RuleSwitchContent(val kind: Int, val palette: AppColors, val onChange: p5.c_2, val enabled: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val title = if (kind == 0) Strings.tr("广告拦截") else Strings.tr("内置规则")
        FilterScreens.TitledRow(title, "", palette, androidx.compose.ui.Modifier, c, 0)
        FilterScreens.ToggleSwitch(palette, enabled, true, onChange as? Function1 ?: object : Function1 { override fun invoke(obj: Any?): Any? = onChange.invoke(obj) }, c, 0)
        return Unit
    }
}
