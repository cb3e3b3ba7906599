/*
 * Defers creating one of four PlayerActivity objects until create() is called; the kind fixed at
 * construction picks which static PlayerActivity factory gets the stored activity, and its result
 * is returned as is.
 */
package app.embed;

import app.emulator.callbacks.Factory;
import rs.rallavio.PlayerActivity;

public final class ActivityAction implements Factory {
    public final int kind;
    public final PlayerActivity activity;

    public ActivityAction(PlayerActivity playerActivity, int i) {
        this.kind = i;
        this.activity = playerActivity;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        switch (this.kind) {
            case 0:
                return PlayerActivity.createDiagnosticAuthoredSize(this.activity);
            case 1:
                return PlayerActivity.createZoomController(this.activity);
            case 2:
                return PlayerActivity.createLaunchInfo(this.activity);
            // Any kind other than 0, 1 or 2 lands here, so an out-of-range kind yields the
            // gamepad, not an error.
            default:
                return PlayerActivity.createGamepad(this.activity);
        }
    }
}
