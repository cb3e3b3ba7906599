package app.reader.ui2;

/**
 * A rule subscription the ad-block screens offer by name: FilterScreens.subscriptionPresets lists
 * them, and the subscriptions page orders the user's filters by the position of their URL there.
 */
public final class SubscriptionPreset {
    public final String name;
    public final String url;

    public SubscriptionPreset(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
