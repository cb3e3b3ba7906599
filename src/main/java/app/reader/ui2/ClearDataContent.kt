package app.reader.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.reader.ui.BrowsingDataType
import com.quaralio.R
import info.syvara.einkbro.activity.QuaralioClearDataActivity
import kotlinx.coroutines.launch

/**
 * The clear-data screen of QuaralioClearDataActivity, in its plainest form (the first commit's
 * drawn screen, app.reader.ui.ClearDataScreens.ClearDataDialog, waits in pending/ on Compose
 * names): a close icon, the title, the domain when the screen is scoped to one, the cache, site
 * data and history choices, the external-app redirect switch and the Clear button, which hands
 * the chosen kinds to the activity's clearData and then shows that clearing is done.
 * clearRedirectsInitial is the switch's first state, redirectsEnabled whether it may be changed,
 * cacheEnabled whether the cache may be cleared (and whether it starts chosen).
 */
@Composable
fun ClearDataContent(
    activity: QuaralioClearDataActivity,
    clearRedirectsInitial: Boolean,
    redirectsEnabled: Boolean,
    cacheEnabled: Boolean,
    domain: String?,
) {
    val selection = remember {
        mutableStateOf(if (cacheEnabled) setOf(BrowsingDataType.Cache) else emptySet())
    }
    val clearRedirects = remember { mutableStateOf(clearRedirectsInitial) }
    val loading = remember { mutableStateOf(false) }
    val complete = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val domainScope = !domain.isNullOrBlank()
    val toggle = { type: BrowsingDataType ->
        selection.value = if (type in selection.value) selection.value - type else selection.value + type
    }
    Column {
        Icon(painterResource(R.drawable.zx_ic_close), null, Modifier.clickable { activity.finish() })
        Text(stringResource(R.string.zx_menu_clear_data))
        if (domainScope) {
            Text(stringResource(R.string.zx_scope_current_domain))
            Text(domain!!)
            activity.getScopedUrl()?.let { Text(it) }
        }
        Text(stringResource(R.string.zx_clear_data_prompt))
        val cacheDescription = when {
            domainScope && !cacheEnabled -> R.string.zx_clear_cache_domain_unsupported
            domainScope -> R.string.zx_clear_cache_domain_description
            else -> R.string.zx_clear_cache_description
        }
        ClearDataRow(R.string.zx_clear_cache, cacheDescription, BrowsingDataType.Cache in selection.value, cacheEnabled) {
            toggle(BrowsingDataType.Cache)
        }
        ClearDataRow(R.string.zx_clear_site_data, R.string.zx_clear_site_data_description,
            BrowsingDataType.SiteData in selection.value, true) { toggle(BrowsingDataType.SiteData) }
        ClearDataRow(R.string.history, R.string.zx_clear_history_description,
            BrowsingDataType.History in selection.value, true) { toggle(BrowsingDataType.History) }
        val redirectsDescription = when {
            !redirectsEnabled -> R.string.zx_clear_external_app_redirects_allowlisted_description
            domainScope -> R.string.zx_clear_external_app_redirects_domain_description
            else -> R.string.zx_clear_external_app_redirects_all_description
        }
        ClearDataRow(
            if (domainScope) R.string.zx_clear_external_app_redirects_domain
            else R.string.zx_clear_external_app_redirects_global,
            redirectsDescription, clearRedirects.value, redirectsEnabled,
        ) {
            clearRedirects.value = !clearRedirects.value
            AdBlockCallback(redirectsEnabled, domain, activity).invoke(clearRedirects.value)
        }
        Text(
            stringResource(R.string.zx_action_clear),
            Modifier.clickable(selection.value.isNotEmpty() && !loading.value) {
                val chosen = selection.value
                loading.value = true
                scope.launch {
                    activity.clearData(chosen)
                    loading.value = false
                    complete.value = true
                }
            },
        )
        if (complete.value) {
            Text(stringResource(R.string.zx_clear_complete))
        }
    }
}

/** One choice: its title and description, a mark that shows whether it is on, clickable when enabled. */
@Composable
private fun ClearDataRow(title: Int, description: Int, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Row(Modifier.clickable(enabled, onClick)) {
        Column {
            Text(stringResource(title))
            Text(stringResource(description))
        }
        Text(if (selected) "\u2713" else "\u25CB")
    }
}
