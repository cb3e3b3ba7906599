/*
 * Two composable bodies for the home settings screen, chosen by the index fixed at construction.
 * Any index but 0 draws a SiteToggleRow whose content lambda is a new instance with index 0. Index
 * 0 draws a UrlBar showing the home URL from the activity's AppSettings2, along with two callbacks
 * bound to the activity.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioHomeSettingsActivity;

public final class QuaralioHomeSettingsContent implements p5.e_2 {
    public final int index;
    public final QuaralioHomeSettingsActivity activity;

    public QuaralioHomeSettingsContent(final QuaralioHomeSettingsActivity quaralioHomeSettingsActivity, int i) {
        this.index = i;
        this.activity = quaralioHomeSettingsActivity;
    }

    @Override
    public final Object h(final Object obj, final Object obj2) {
        kotlin.Unit unit = a5.y_2.a;
        switch (index) {
            case 0: {
                U.p_2 composer = (U.p_2) obj;
                int changed = ((Number) obj2).intValue();
                // As in the other branch, the body is skipped, with only composer.P() called, when
                // the bits masked with 11 equal 2 and composer.C() returns true.
                if ((changed & 11) != 2 || !composer.C()) {
                    final QuaralioHomeSettingsActivity quaralioHomeSettingsActivity = activity;
                    int stable = QuaralioHomeSettingsActivity.$stable;
                    // appSettings is a kotlin.Lazy, so the first read resolves the settings; the
                    // URL is read again on each pass through this branch.
                    String homeUrl = ((aiprovider.serializers.AppSettings2) ((kotlin.Lazy) quaralioHomeSettingsActivity.appSettings).getValue())
                            .getHomeUrl();
                    app.embed.AppUtils.UrlBar(homeUrl, new app.lazylist.ActivityAction(14, quaralioHomeSettingsActivity),
                            new ActivityCallback(5, quaralioHomeSettingsActivity), composer, 0);
                } else {
                    composer.P();
                }
                return unit;
            }
            default: {
                U.p_2 composer2 = (U.p_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 11) != 2 || !composer2.C()) {
                    // The nested instance is built with index 0, so the row's content takes the
                    // UrlBar branch.
                    app.reader.ui.ThemeDefaults.SiteToggleRow(false,
                            c0.g_2.b(-509513871, new QuaralioHomeSettingsContent(activity, 0), composer2), composer2,
                            48, 1);
                } else {
                    composer2.P();
                }
                return unit;
            }
        }
    }
}
