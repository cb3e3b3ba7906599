/*
 * Zero-argument actions for the downloads screen, each bound to one QuaralioDownloadsActivity and
 * a type fixed at construction. DownloadsContent creates types 0, 1 and 2 and passes them to the
 * screen. Every branch returns Unit.
 */
package app.reader.ui2;

import android.content.Intent;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.QuaralioDownloadsActivity;
import app.reader.settings.SettingsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 0: close the screen, 1: open bookmarks, other: open history
public final class DownloadsActions implements Function0 {
    public final QuaralioDownloadsActivity activity;
    public final int type;

    public DownloadsActions(QuaralioDownloadsActivity quaralioDownloadsActivity, int i) {
        this.type = i;
        this.activity = quaralioDownloadsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        QuaralioDownloadsActivity quaralioDownloadsActivity = this.activity;
        switch (this.type) {
            case 0:
                quaralioDownloadsActivity.finish();
                return unit;
            case 1:
                // Starts BrowserActivity with an action string that picks what the browser shows.
                // This screen is then finished, so it does not stay on the back stack behind the
                // browser.
                Intent intent = new Intent(quaralioDownloadsActivity, (Class<?>) BrowserActivity.class);
                intent.setAction("sc_bookmark");
                quaralioDownloadsActivity.startActivity(intent);
                // The transition override is applied twice: once after startActivity and again
                // after finish, so both steps get the same transition.
                SettingsUi.overrideActivityTransition(quaralioDownloadsActivity);
                quaralioDownloadsActivity.finish();
                SettingsUi.overrideActivityTransition(quaralioDownloadsActivity);
                return unit;
            default:
                Intent intent2 = new Intent(quaralioDownloadsActivity, (Class<?>) BrowserActivity.class);
                intent2.setAction("sc_history");
                quaralioDownloadsActivity.startActivity(intent2);
                SettingsUi.overrideActivityTransition(quaralioDownloadsActivity);
                quaralioDownloadsActivity.finish();
                SettingsUi.overrideActivityTransition(quaralioDownloadsActivity);
                return unit;
        }
    }
}
