package app.reader.ui2

import actions.CloseAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.reader.ui.ClearDataScreens
import app.ui.flows.ClearTarget
import info.syvara.einkbro.activity.QuaralioClearDataActivity

/**
 * The clear-data screen of QuaralioClearDataActivity: ClearDataScreens.ClearDataDialog, closed by
 * its close icon, clearing through the activity's clearData, with the redirect switch handed to
 * AdBlockCallback. clearRedirectsInitial is the switch's first state, redirectsEnabled whether it
 * may be changed, cacheEnabled whether the cache may be cleared (and whether it starts chosen),
 * domain the scope (blank for all sites) and the scoped page's address the origin shown under it.
 */
@Composable
fun ClearDataContent(
    activity: QuaralioClearDataActivity,
    clearRedirectsInitial: Boolean,
    redirectsEnabled: Boolean,
    cacheEnabled: Boolean,
    domain: String?,
) {
    ClearDataScreens.ClearDataDialog(
        CloseAction(activity),
        ClearTarget { types -> activity.clearData(types) },
        clearRedirectsInitial,
        redirectsEnabled,
        AdBlockCallback(redirectsEnabled, domain, activity),
        cacheEnabled,
        domain.orEmpty(),
        activity.getScopedUrl().orEmpty(),
        currentComposer as U.p_2,
        0,
    )
}
