package app.reader.ui2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import text.StringUtils;

/**
 * The scripts list's rows (ConfigContent's list content): for a page, the card of its site first
 * (ScriptInstallHelper.DomainCard, with its reset while the site has its own choice), then a row for
 * each script (ItemListContent's script rows: tap opens its details, the switch switches it).
 */
public final class ConfigRowContent implements p5.c_2 {
    public final String pageUrl;
    public final List items;
    public final String domain;
    public final boolean perDomain;
    public final p5.a_2 onReset;
    public final Set enabledIds;
    public final p5.c_2 onOpen;
    public final p5.c_2 onToggle;

    public ConfigRowContent(String pageUrl, List items, String domain, boolean perDomain, p5.a_2 onReset, Set enabledIds, p5.c_2 onOpen,
            p5.c_2 onToggle) {
        this.pageUrl = pageUrl;
        this.items = items;
        this.domain = domain;
        this.perDomain = perDomain;
        this.onReset = onReset;
        this.enabledIds = enabledIds;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
    }

    @Override
    public final Object k(Object obj) {
        C.j_2 scope = (C.j_2) obj;
        if (!StringUtils.isBlank(this.pageUrl)) {
            scope.item(null, null, (p5.f_2) (itemScope, composer, changed) -> {
                ScriptInstallHelper.DomainCard(this.domain, this.pageUrl, this.perDomain, this.onReset,
                        (androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        scope.items(this.items.size(), null, null, new ItemListContent(this.items, this.enabledIds, this.pageUrl, this.onOpen, this.onToggle, 2));
        return Unit.INSTANCE;
    }
}
