package app.emulator;

import app.controls2.VirtualControllerManager;

import android.view.MenuItem;
import android.widget.PopupMenu;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.util.Set;

/**
 * Popup menu handler for the emulator player. Every item id, including ones it does not know,
 * reports the click as handled by returning true. Item 7, the licences dialog, waits in
 * pending/app/emulator/EmulatorMenuListener.2.java.
 */
public final class EmulatorMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EmulatorPlayerActivity activity;

    public EmulatorMenuListener(EmulatorPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Set set = EmulatorPlayerActivity.validOrientations;
        EmulatorPlayerActivity emulatorPlayerActivity = activity;
        int itemId = menuItem.getItemId();
        // Ids 1 to 5 call straight into the activity, 7 opens the license dialog, and 61 to 63
        // lock the screen orientation.
        switch (itemId) {
            case 1:
                emulatorPlayerActivity.togglePause();
                return true;
            case 2:
                emulatorPlayerActivity.toggleMute();
                return true;
            case 3:
                emulatorPlayerActivity.loadSlot();
                return true;
            case 4:
                emulatorPlayerActivity.saveSlot();
                return true;
            case 5:
                // Input is reset before the controller editor opens. The editor is shown only when
                // a session exists.
                emulatorPlayerActivity.resetInput();
                VirtualControllerManager virtualControllerManager = emulatorPlayerActivity.session;
                if (virtualControllerManager != null) {
                    virtualControllerManager.showEditor();
                }
                return true;
            default:
                switch (itemId) {
                    case 61:
                        emulatorPlayerActivity.lockOrientation(10);
                        return true;
                    case 62:
                        emulatorPlayerActivity.lockOrientation(7);
                        return true;
                    case 63:
                        emulatorPlayerActivity.lockOrientation(6);
                        return true;
                    default:
                        return true;
                }
        }
    }
}
