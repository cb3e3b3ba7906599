package app.navigation;

import androidx.activity.OnBackPressedCallback;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

/**
 * A screen's Back. Kind 5, the emulator player: Back closes the controller's open menu or editor
 * first, else it closes the game.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressedCallback(int kind, Object target, boolean flag) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        EmulatorPlayerActivity activity = (EmulatorPlayerActivity) target;
        if (activity.session != null && activity.session.onBackPressed()) {
            return;
        }
        activity.closeGame();
    }
}
