package screens

import app.lazylist.SwitchLambda
import app.reader.ui2.DialogState
import app.reader.ui2.SettingsComponents
import info.syvara.einkbro.activity.QuaralioSchemeUrlActivity

/**
 * The URL scheme screen's content (kind 1): hands on to the first commit's dialog,
 * SettingsComponents.UrlSchemeDialog, with the screen's close (SwitchLambda kind 16) and the
 * dialog's state, which copies the links the dialog shows.
 */
class ZixiaSchemeUrlContent(
    private val activity: QuaralioSchemeUrlActivity,
    private val kind: Int,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        SettingsComponents.UrlSchemeDialog(SwitchLambda(16, activity), DialogState(activity), first as U.p_2, 0)
        return Unit
    }
}
