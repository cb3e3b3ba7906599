package app.layout;

import android.widget.Toast;

import app.emulator.EmulatorException;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.util.Set;

/**
 * The emulator core's way back to its player screen, called on the main thread: a started game
 * shows its display and enables the controls, a failed start closes the player with its message,
 * and any other failure is shown as the player's status.
 */
public final class LayoutEditorHolder {
    public final EmulatorPlayerActivity activity;

    public LayoutEditorHolder(EmulatorPlayerActivity activity) {
        this.activity = activity;
    }

    /** The game runs: slots lists the state slots that hold a save. */
    public void started(Set<Integer> slots) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.ready = true;
        activity.saveSlots = slots;
        activity.loadingLayout.setVisibility(android.view.View.GONE);
        activity.display.setVisibility(android.view.View.VISIBLE);
        activity.refreshControls();
        activity.syncRunState();
    }

    /** The game could not start: the message is shown and the player closes. */
    public void failed(EmulatorException error) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        Toast.makeText(activity, error.messageId, Toast.LENGTH_LONG).show();
        activity.closeGame();
    }

    public void showError(EmulatorException error) {
        activity.showStatus(activity.getString(error.messageId));
    }
}
