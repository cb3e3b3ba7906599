/*
 * Removes the given domain through the activity's white-list view model, as launched by
 * SwitchLambda kind 0.
 */
package app.reader.ui2

import info.syvara.einkbro.activity.DataListActivity

internal suspend fun domainWhitelistCoroutine(activity: DataListActivity, domain: String) {
    activity.whitelistType.getViewModel().removeEngine(domain)
}
