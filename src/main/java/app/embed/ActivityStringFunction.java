/*
 * Routes a string to the stored PlayerActivity, as a key press for kind 0 or as committed text for
 * any other kind, returning what the chosen call returns.
 */
package app.embed;

import app.emulator.callbacks.Function1;
import rs.rallavio.PlayerActivity;

public final class ActivityStringFunction implements Function1 {
    public final int kind;
    public final PlayerActivity activity;

    public ActivityStringFunction(PlayerActivity playerActivity, int i) {
        this.kind = i;
        this.activity = playerActivity;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to String, so a non-String input throws ClassCastException.
                return PlayerActivity.forwardKeyPress(this.activity, (String) obj);
            default:
                return PlayerActivity.forwardCommitText(this.activity, (String) obj);
        }
    }
}
