package app.browser;

import app.emulator.callbacks.Factory;
import app.reader.ui2.BrowserActionHandler;
import app.settings.SettingsDestination;
import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.browser.BrowserAction;

/**
 * The full screen menu's items, by kind: 0 shows or hides the status bar (the time bar), 1 reloads
 * the page, 3 translates it in place and 4 opens the speed setting (as the page menu does), 5 leaves
 * full screen, 6 turns the screen, 7 loads the home page, 8 goes back. Kind 2, the virtual
 * gamepad's, is no part of the browser: its item stays disabled there.
 */
public final class ControlActionListener implements Factory {
    public final FullscreenControls controls;
    public final int kind;

    public ControlActionListener(FullscreenControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public Object create() {
        BrowserActivity activity = (BrowserActivity) controls.activity;
        switch (kind) {
            case 0:
                controls.statusBarShown = !controls.statusBarShown;
                controls.applyStatusBarVisibility();
                controls.updateStatusBarItem();
                break;
            case 1:
                activity.handleAction(BrowserAction.RefreshAction.INSTANCE);
                break;
            case 3:
                new BrowserActionHandler(activity, 1).invoke(SettingsDestination.TranslateInPlace);
                break;
            case 4:
                new BrowserActionHandler(activity, 1).invoke(SettingsDestination.H5Speed);
                break;
            case 5:
                activity.setFullscreen(false);
                break;
            case 6:
                activity.handleAction(BrowserAction.RotateScreen.INSTANCE);
                break;
            case 7:
                activity.handleAction(new BrowserAction.UpdateAlbum(activity.settings.getHomePage()));
                break;
            case 8:
                activity.goBack();
                break;
            default:
                throw new UnsupportedOperationException("ControlActionListener kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
