package app.emulator;

import android.view.View;

import app.controls2.ControlsOverlay;
import app.controls2.ControllerLayout;
import app.controls2.ControllerProfile;
import app.controls2.VirtualControllerManager;

/**
 * The buttons of the controller's layout editing row, in the order the row is built: 0 saves the
 * edited layout, 1 cancels the edit, 2 puts the default layout back into the draft.
 */
public final class EmulatorClickListener implements View.OnClickListener {
    public final int kind;
    public final ControlsOverlay overlay;

    public EmulatorClickListener(int kind, ControlsOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        VirtualControllerManager manager = overlay.listener.manager;
        ControllerProfile snapshot = manager.savedProfile;
        if (snapshot == null) return;
        switch (kind) {
            case 0: {
                // The edit ends first, so updateProfile writes the draft to storage; if that fails
                // the edit stays open with the retry message.
                ControllerProfile edited = manager.currentProfile;
                manager.savedProfile = null;
                if (!manager.updateProfile(profile -> edited)) {
                    manager.savedProfile = snapshot;
                    manager.retryNeeded = true;
                    manager.currentProfile = edited;
                    manager.refreshView();
                }
                return;
            }
            case 1:
                manager.cancelEdit();
                return;
            default: {
                // The scope's built-in profile gives each button, by position, its placement.
                ControllerProfile current = manager.currentProfile;
                ControllerProfile defaults = (ControllerProfile) ControllerProfile.profileStore
                        .getProfilesForScope(manager.scope).get(0);
                ControllerLayout portrait = VirtualControllerManager.remapLayout(defaults, current, false);
                ControllerLayout landscape = VirtualControllerManager.remapLayout(defaults, current, true);
                manager.currentProfile = ControllerProfile.copy$default(current, null, null, null, portrait,
                        landscape, null, null, null, 0.0, null, null, 0x7E7);
                manager.refreshView();
            }
        }
    }
}
