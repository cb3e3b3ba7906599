/*
 * Runnable whose mode picks one player action to run later: 0 hides the text input, 1 launches the
 * panic activity, and any other value shows the text input.
 */
package app.embed;

import rs.rallavio.PlayerActivity;

public final class PlayerRunnable implements Runnable {
    public final int mode;
    public final PlayerActivity activity;

    public PlayerRunnable(PlayerActivity playerActivity, int i) {
        this.mode = i;
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PlayerActivity.runHideTextInput(this.activity);
                break;
            case 1:
                PlayerActivity.launchPanicActivity(this.activity);
                break;
            default:
                PlayerActivity.runShowTextInput(this.activity);
                break;
        }
    }
}
