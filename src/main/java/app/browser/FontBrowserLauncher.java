/*
 * Runs one of several actions, chosen by an integer code, when create() is called, and returns
 * Unit. Codes 0 and 1 both open a FontFolderFragment dialog seeded with the browser state's
 * current fontFolder value. Any other code dispatches a MappingFunction built with 8 to the
 * controller's settings.
 */
package app.browser;

import app.controls2.MappingFunction;
import app.emulator.callbacks.Factory;
import app.ui.FontFolderFragment;
import kotlin.Unit;

public final class FontBrowserLauncher  implements Factory {

    public final int action;

    public final BrowserController controller;

    public FontBrowserLauncher(final BrowserController controller, final int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final  Object create() {
        switch (action) {
            case 0: {
                final BrowserController browserController1 = controller;
                // The dialog is shown on the activity's support fragment manager under the tag
                // "font_browser_dialog".
                new FontFolderFragment(browserController1.browserState.getState().fontFolder.getValue()).show(browserController1.activity.getSupportFragmentManager(), "font_browser_dialog");
                return Unit.INSTANCE;
            }
            case 1: {
                final BrowserController browserController1 = controller;
                new FontFolderFragment(browserController1.browserState.getState().fontFolder.getValue()).show(browserController1.activity.getSupportFragmentManager(), "font_browser_dialog");
                return Unit.INSTANCE;
            }
            // Every code other than 0 and 1 lands here.
            default: {
                final BrowserController browserController2 = controller;
                final MappingFunction x = new MappingFunction(8);
                browserController2.settings.dispatch(x);
                return Unit.INSTANCE;
            }
        }

    }
}
