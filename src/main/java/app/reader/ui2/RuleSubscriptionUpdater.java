/*
 * Walks the set of filter keys waiting for a subscription result and checks each one against the
 * current filter map, removing it from the pending set once its outcome is known. A key is dropped
 * without notice when its filter is missing, or when the filter's c flag is set and the
 * subscription URL is blank. A failed or cancelled install drops the key and sends a localized
 * notice, and with a blank URL it also switches the rule off. A successful install enables or
 * disables the filter in the registry, and any other install state leaves the key pending.
 */
package app.reader.ui2;

import kotlinx.coroutines.CoroutineScope;
import app.emulator.callbacks.Function2;
import app.reader.ui.MultiLambda;
import app.result.ComposeHelpers;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import io.github.edsuns.adfilter.Filter;
import runtime.MutableState;
import app.adblock.state.FilterInstallState;
import W4.FilterRegistry;
import text.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RuleSubscriptionUpdater extends SuspendLambda implements Function2 {
    public final MutableState pendingRules;
    public final String subscriptionUrl;
    public final MultiLambda ruleSwitches;
    public final LanguageMenu notifier;
    public final FilterRegistry filterSettings;
    public final MutableState filters;

    public RuleSubscriptionUpdater(MutableState mutableState, String str, MultiLambda multiLambda, LanguageMenu messageCallback, FilterRegistry filterRegistry, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.pendingRules = mutableState;
        this.subscriptionUrl = str;
        this.ruleSwitches = multiLambda;
        this.notifier = messageCallback;
        this.filterSettings = filterRegistry;
        this.filters = mutableState2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MutableState mutableState = this.filters;
        return new RuleSubscriptionUpdater(this.pendingRules, this.subscriptionUrl, this.ruleSwitches, this.notifier, this.filterSettings, mutableState, continuation);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        RuleSubscriptionUpdater ruleSubscriptionUpdater = (RuleSubscriptionUpdater) create(continuation, coroutineScope);
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        ruleSubscriptionUpdater.invokeSuspend(unit2);
        // The result of invokeSuspend is discarded and Unit returned, because the work consists
        // only of state writes and callbacks.
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = FilterScreens.subscriptionPresets;
        MutableState mutableState = this.pendingRules;
        // The loop walks the set read when the loop starts; each removal stores the result of
        // minus back into pendingRules instead of changing that set directly.
        for (String str : (Set<String>) mutableState.getValue()) {
            Filter filter = (Filter) ((Map) this.filters.getValue()).get(str);
            if (filter == null) {
                mutableState.setValue(CollectionUtils.minus((Set) mutableState.getValue(), str));
            } else {
                String str2 = this.subscriptionUrl;
                if (filter.c && StringUtils.isBlank(str2)) {
                    mutableState.setValue(CollectionUtils.minus((Set) mutableState.getValue(), str));
                } else {
                    FilterInstallState filterInstallState = FilterInstallState.FAILED;
                    FilterInstallState filterInstallState2 = filter.d;
                    // Example: filter.d is CANCELLED and the URL is blank, so the switch for that
                    // key is set to false, the key leaves the pending set and the failure notice
                    // is shown; with a non-blank URL, only the switch call is skipped.
                    if (filterInstallState2 == filterInstallState || filterInstallState2 == FilterInstallState.CANCELLED) {
                        if (StringUtils.isBlank(str2)) {
                            Boolean bool = Boolean.FALSE;
                            MultiLambda multiLambda = this.ruleSwitches;
                            multiLambda.applyPair(str, bool);
                        }
                        mutableState.setValue(CollectionUtils.minus((Set) mutableState.getValue(), str));
                        String localizedString = app.i18n.Strings.tr("规则订阅更新失败，已关闭");
                        this.notifier.apply2(localizedString);
                    } else if (filter.isInstalled() && filterInstallState2 == FilterInstallState.SUCCESS) {
                        // A blank URL enables the filter and a non-blank URL disables it; in both
                        // cases the key is then removed from the pending set.
                        if (StringUtils.isBlank(str2)) {
                            ComposeHelpers.setFilterEnabled(this.filterSettings, str, true);
                        } else {
                            ComposeHelpers.setFilterEnabled(this.filterSettings, str, false);
                        }
                        mutableState.setValue(CollectionUtils.minus((Set) mutableState.getValue(), str));
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
