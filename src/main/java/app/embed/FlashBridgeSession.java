/*
 * Per-instance state for one connection to the bridge service. It owns the sink stub that receives
 * callbacks and the connection that fills in the bridge. Callers can send actions, or wait up to
 * three seconds for the bridge to appear.
 */
package app.embed;

import kotlin.Result;
import kotlin.Unit;
import app.reader.ui.MultiLambda;
import app.ui.StateListener;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import q5.Intrinsics;
import rs.rallavio.PlayerActivity;

public final class FlashBridgeSession {
    public volatile boolean connected;
    /**
     * Written by the connection callbacks and read from other threads; it is null before
     * connecting and after a disconnect.
     */
    public volatile NativeFlashBridge bridge;
    public final PlayerActivity activity;
    public final String instanceId;
    public final MultiLambda handler;
    public final StateListener embed;
    public final CountDownLatch ready;
    public final NativeFlashBridgeSinkStub sink;
    public final BridgeServiceConnection connection;

    public FlashBridgeSession(PlayerActivity activity, String instanceId, MultiLambda handler, StateListener embed) {
        this.activity = activity;
        this.instanceId = instanceId;
        this.handler = handler;
        this.embed = embed;
        // Has a count of one, opened by the first connect; later reconnects do not re-arm it.
        ready = new CountDownLatch(1);
        sink = new NativeFlashBridgeSinkStub(this);
        connection = new BridgeServiceConnection(this);
    }

    public final boolean dispatchAction(String action) {
        Intrinsics.checkNotNullParameter("action", action);
        // Read once into a local so a concurrent disconnect cannot null it between the check and
        // the call.
        NativeFlashBridge b = this.bridge;
        if (b == null) {
            return false;
        }
        Object result;
        try {
            b.sendAction(this.instanceId, action);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // True only when sendAction returned normally; false when there is no bridge or the call
        // threw.
        return !(result instanceof Result.Failure);
    }

    public final NativeFlashBridge awaitBridge() throws InterruptedException {
        NativeFlashBridge current = this.bridge;
        if (current != null) {
            return current;
        }
        // The await result is ignored and the field is re-read, so null means no bridge arrived
        // within three seconds.
        this.ready.await(3L, TimeUnit.SECONDS);
        return this.bridge;
    }
}
