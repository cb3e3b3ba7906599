/*
 * Performs one of two settings navigations through the stored navigator when invoked, chosen by
 * branch.
 */
package app.reader.ui;

import app.reader.ui2.BrowserActionHandler;
import app.settings.SettingsDestination;

public final class NewTabAction implements p5.a_2 {

    public final int branch;
    public final BrowserActionHandler navigator;

    public NewTabAction(BrowserActionHandler settingsNavigator, int branch) {

        this.branch = branch;
        this.navigator = settingsNavigator;
    }

    @Override
    public final Object d() {
        // Branch 0 opens NewTab. Branch 1 and every other value open InputUrl, and both paths
        // return a5.y_2.a.
        switch (this.branch) {
            case 0:
                this.navigator.apply2(SettingsDestination.NewTab);
                return a5.y_2.a;
            case 1:
            default:
                this.navigator.apply2(SettingsDestination.InputUrl);
                return a5.y_2.a;
        }
    }
}
