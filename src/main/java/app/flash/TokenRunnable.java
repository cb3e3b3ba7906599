/*
 * Runs one scheduled pinch frame. If the controller is live and its sequence still equals version,
 * the gesture is sent with token; if the gesture has ended, animating is cleared and the
 * controller is released.
 */
package app.flash;

import checks.NullChecks;

public final class TokenRunnable implements Runnable {
    public final PinchController page;
    public final long version;
    public final String token;

    public TokenRunnable(PinchController pinchController, long version, String str2) {
        this.page = pinchController;
        this.version = version;
        this.token = str2;
    }

    @Override
    public final void run() {
        NullChecks.checkParameter("this$0", this.page);
        NullChecks.checkParameter("$token", this.token);
        if (this.page.disposed) {
            return;
        }
        PinchController pinchController = this.page;
        // A different sequence means this frame belongs to an earlier gesture, so it is dropped.
        if (this.version != pinchController.sequence.value) {
            return;
        }
        if (!this.page.gestureActive) {
            this.page.animating = false;
            this.page.releaseIfIdle();
            return;
        }
        this.page.sendGesture(this.token, this.version);
    }
}
