package app.runtime;

import aiprovider.serializers.AppSettings2;

import androidx.fragment.app.FragmentActivity;

import app.reader.ui2.BrowserActionHandler;

/**
 * What the browser's page menu acts on: the screen that shows it, the handler that carries out its
 * browser actions, its settings and the handler of the H5 speed dialog's speeds.
 * BrowserActionHandler kind 1 reads it from BrowserActivity.contextState.
 */
public final class BrowserContext {
    public final FragmentActivity activity;
    public final BrowserActionHandler handler;
    private final AppSettings2 settings;
    /** Takes each speed the H5 speed dialog applies (hundredths) and keeps it as the H5 speed rate. */
    public final kotlin.jvm.functions.Function1<Object, Object> uiHandler = speed -> {
        settings().appSettings.setH5SpeedRate(((Number) speed).intValue());
        return kotlin.Unit.INSTANCE;
    };

    public BrowserContext(FragmentActivity activity, BrowserActionHandler handler, AppSettings2 settings) {
        this.activity = activity;
        this.handler = handler;
        this.settings = settings;
    }

    public final AppSettings2 settings() {
        return settings;
    }
}
