/*
 * Delayed clean-up that empties the owner's pending responses and invalidates its frame registry,
 * but only if the owner's sequence still equals the token given at creation and no capture is
 * pending or active.
 */
package app.flash;

public final class ClearExpiredTask implements Runnable {
    public final FlashCaptureManager owner;
    public final long token;

    public ClearExpiredTask(FlashCaptureManager owner, long token2) {
        this.owner = owner;
        this.token = token2;
    }

    @Override
    public final void run() {
        FlashCaptureManager owner = this.owner;
        q5.j_2.f("this$0", owner);
        if (owner.sequence == this.token && owner.pendingCapture == null && owner.activeCapture == null) {
            owner.pendingResponses.clear();
            owner.frameRegistry.invalidate();
        }
    }
}
