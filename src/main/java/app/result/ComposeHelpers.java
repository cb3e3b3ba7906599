package app.result;

import W4.FilterRegistry;

/** Helpers of the ad block screens that reach the filter lists. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Switches the filter list id on or off; the registry stores the change. */
    public static void setFilterEnabled(FilterRegistry registry, String id, boolean enabled) {
        registry.setEnabled(id, enabled);
    }
}
