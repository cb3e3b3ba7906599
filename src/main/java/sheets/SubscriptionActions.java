package sheets;

import W4.FilterRegistry;
import app.emulator.callbacks.Function2;
import app.reader.ui2.AdBlockCallback;
import app.reader.ui2.AdBlockScreen;
import app.reader.ui2.FilterScreens;
import app.result.ComposeHelpers;
import io.github.edsuns.adfilter.Filter;
import kotlin.Unit;
import runtime.MutableState;
import text.StringUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The ad block screens' actions on the rule subscriptions: a subscription's switch
 * (setFilterEnabled, for the whole browser or, with a domain, for that site) and the new
 * subscription form's save (applyPair(name, url)). A list that was never installed is updated
 * first; its id waits in changedIds until RuleSubscriptionUpdater sees the update end.
 */
public final class SubscriptionActions implements Function2 {
    public final FilterRegistry registry;
    public final String domain;
    public final MutableState filters;
    public final MutableState domainIds;
    public final AdBlockCallback onSubscriptionsChange;
    public final MutableState changedIds;
    public final MutableState page;

    /** The new subscription form's actions; page goes back to the list after a save. */
    public SubscriptionActions(FilterRegistry registry, String domain, MutableState filters, MutableState domainIds,
            AdBlockCallback onSubscriptionsChange, MutableState changedIds, MutableState page) {
        this.registry = registry;
        this.domain = domain;
        this.filters = filters;
        this.domainIds = domainIds;
        this.onSubscriptionsChange = onSubscriptionsChange;
        this.changedIds = changedIds;
        this.page = page;
    }

    /** The subscription list's actions (onRuleUpdate is RuleSubscriptionUpdater's, which MainScreen also hands it). */
    public SubscriptionActions(String domain, Function2 onRuleUpdate, FilterRegistry registry, MutableState domainIds,
            MutableState filters, AdBlockCallback onSubscriptionsChange, MutableState changedIds) {
        this(registry, domain, filters, domainIds, onSubscriptionsChange, changedIds, null);
    }

    /**
     * With a domain, the site's set of lists (the enabled ones while it has none of its own) gains
     * or loses the filter and is handed to onSubscriptionsChange; without one, the filter itself is
     * switched. Switching on a list that is not installed starts its update instead.
     */
    public void setFilterEnabled(Filter filter, boolean enabled) {
        String id = filter.b();
        if (!StringUtils.isBlank(domain)) {
            Set next = new LinkedHashSet(FilterScreens.resolveSelectedIds(domainIds, filters));
            if (enabled) {
                next.add(id);
            } else {
                next.remove(id);
            }
            domainIds.setValue(next);
            onSubscriptionsChange.apply2(next);
        } else if (!enabled || filter.isInstalled()) {
            ComposeHelpers.setFilterEnabled(registry, id, enabled);
            return;
        }
        if (enabled && !filter.isInstalled()) {
            Set pending = new LinkedHashSet((Set) changedIds.getValue());
            pending.add(id);
            changedIds.setValue(pending);
            registry.update(id);
        }
    }

    /** Saves a new subscription (name, url), switches it on and goes back to the list. */
    @Override
    public Object applyPair(Object name, Object url) {
        Filter filter = registry.addFilter((String) name, (String) url);
        setFilterEnabled(filter, true);
        page.setValue(AdBlockScreen.Subscriptions);
        return Unit.INSTANCE;
    }
}
