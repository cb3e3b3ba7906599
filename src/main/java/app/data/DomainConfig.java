package app.data;

import java.util.List;

/**
 * A site's own ad block settings, which the ad block screen reads over the browser's: whether ads
 * are blocked there (enabledOverride), its own switch (optionOverride) and the ids of the rule
 * subscriptions it uses (entries); null where the site follows the browser.
 */
public final class DomainConfig {
    public final Boolean enabledOverride;
    public final Boolean optionOverride;
    public final List entries;

    public DomainConfig(Boolean enabledOverride, Boolean optionOverride, List entries) {
        this.enabledOverride = enabledOverride;
        this.optionOverride = optionOverride;
        this.entries = entries;
    }
}
