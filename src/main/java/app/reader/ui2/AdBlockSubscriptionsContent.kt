package app.reader.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.compose.runtime.FlowUtils
import app.download.SwitchLambda
import app.i18n.Strings
import com.quaralio.R
import info.syvara.einkbro.activity.AdBlockSettingActivity
import io.github.edsuns.adfilter.Filter
import kotlin.coroutines.EmptyCoroutineContext
import runtime.MutableState
import sheets.SubscriptionActions

/**
 * The ad block screen of AdBlockSettingActivity in its plainest form (the first commit's drawn
 * screen, FilterScreens.MainScreen through AdBlockSettingContent, waits in pending/ on the lambda
 * classes of every part): a back icon, the title, the site when the screen was opened for one, and
 * the rule subscriptions, each with its number of rules and its switch (● on, ○ off), which acts
 * through the first commit's SwitchLambda kind 29 and SubscriptionActions. The per-site choice of
 * lists waits with the site settings (AdBlockCallback types 0-2), so the switches act for the whole
 * browser.
 */
@Composable
fun AdBlockSubscriptionsContent(activity: AdBlockSettingActivity, domain: String) {
    val registry = activity.viewModel!!
    val filters = FlowUtils.collectAsState(registry.filters, EmptyCoroutineContext, null, currentComposer, 0, 0)
    val changedIds = remember { mutableStateOf<Set<String>>(emptySet()) } as MutableState<Set<String>>
    val domainIds = remember { mutableStateOf<Set<String>?>(null) } as MutableState<Set<String>?>
    val actions = SubscriptionActions("", null, registry, domainIds, filters, null, changedIds)
    Column {
        Icon(painterResource(R.drawable.zx_ic_back), null, Modifier.clickable { activity.finish() })
        Text(Strings.tr("广告拦截"))
        if (domain.isNotBlank()) {
            Text(Strings.tr("当前域及子域"))
            Text(domain)
        }
        Text(Strings.tr("规则订阅"))
        for (filter in (filters.value as Map<String, Filter>).values) {
            Row(Modifier.clickable { SwitchLambda(actions, 29, filter).apply2(!filter.c) }) {
                Text(filter.b.ifBlank { filter.a })
                Text(if (filter.c) "●" else "○")
            }
            Text(Strings.tr("%1\$s 条规则", filter.f))
        }
    }
}
