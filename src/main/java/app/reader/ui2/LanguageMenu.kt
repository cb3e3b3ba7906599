package app.reader.ui2

import app.adblock.AdBlockProvider
import app.emulator.callbacks.Function1
import app.result.showToast
import info.syvara.einkbro.activity.AdBlockSettingActivity

/**
 * The ad block screen's text callbacks, by kind: 0 stores the edited custom rules (one a line) as
 * the ad filter's own rules; 1 shows a message.
 */
class LanguageMenu(val activity: AdBlockSettingActivity, val kind: Int) : Function1 {
    override fun apply2(obj: Any?): Any? {
        val text = obj as String
        if (kind == 0) {
            AdBlockProvider.get().rules.set(text)
        } else {
            showToast(activity, text)
        }
        return Unit
    }
}
