package app.runtime;

import aiprovider.serializers.AppSettings2;

import androidx.fragment.app.FragmentActivity;

/**
 * What the browser's page menu acts on: the screen that shows it and its settings.
 * BrowserActionHandler kind 1 reads it from BrowserActivity.contextState.
 */
public final class BrowserContext {
    public final FragmentActivity activity;
    private final AppSettings2 settings;

    public BrowserContext(FragmentActivity activity, AppSettings2 settings) {
        this.activity = activity;
        this.settings = settings;
    }

    public final AppSettings2 settings() {
        return settings;
    }
}
