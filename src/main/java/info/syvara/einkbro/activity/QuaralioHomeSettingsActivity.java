/*
 * Hosts the home settings screen on a transparent window, with the system bar style taken from the
 * saved theme. The same SettingsUi transition call is made on entry and on exit.
 */
package info.syvara.einkbro.activity;

import app.download.SystemBarUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.session.b_2;

import compose.ModuleFactory;
import compose.LogConfig;

import composable.ThemeStyle;

import app.reader.ui2.ReaderBaseActivity;
import app.reader.ui2.QuaralioHomeSettingsContent;

import aiprovider.serializers.AppSettings2;

import app.reader.settings.SettingsUi;

/**
 * 首页设置 Activity。
 */
public final class QuaralioHomeSettingsActivity extends ReaderBaseActivity {
    /** Read by callers for the class's static initialisation; they keep no value of it. */
    public static int $stable;

    public final Object appSettings = b_2.F(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ModuleFactory(15, this)
    );

    /**
     * Casts appSettings to Lazy and returns its value; the first call creates it and later calls
     * get that same instance.
     */
    public final AppSettings2 getSettings() {
        return (AppSettings2) ((Lazy) appSettings).getValue();
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so the transition call applies to the exit, matching the call
        // made in onCreate.
        SettingsUi.overrideActivityTransition(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsUi.overrideActivityTransition(this);
        // Color 0 has zero alpha, so what lies behind the activity shows through wherever the
        // content does not draw.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        SystemBarUtils.setSystemBarStyle(this, !getSettings().isDarkTheme(), false);
        LogConfig.setContent(this, new ThemeStyle(20617984, new QuaralioHomeSettingsContent(this, 1), true));
    }
}
