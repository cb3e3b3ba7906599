package icons;

/**
 * Stand-in for the cache of a material icon under the descriptive name app/reader/ui2's
 * ReaderActionsLambda reads for its "add to whitelist" item: a named vector, built once, never drawn.
 */
public final class AppIcons {
    private static t0.e_2 whitelist;

    private AppIcons() {
    }

    public static t0.e_2 getWhitelistIcon() {
        if (whitelist == null) whitelist = new t0.e_2("Whitelist", 24, 24, java.util.List.of());
        return whitelist;
    }
}
