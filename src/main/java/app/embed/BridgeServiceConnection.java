/*
 * Binder connection callbacks: on connect, the service binder becomes a bridge, the session's sink
 * is registered under its instance id, and the bridge is published on the session before the ready
 * latch opens. On disconnect, the bridge is cleared again.
 */
package app.embed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;


public final class BridgeServiceConnection implements ServiceConnection {
    public final FlashBridgeSession session;

    public BridgeServiceConnection(FlashBridgeSession flashBridgeSession) {
        this.session = flashBridgeSession;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        NativeFlashBridge bridge;
        if (service == null) {
            bridge = null;
        } else {
            // Use the local implementation when bound in-process, otherwise wrap the remote binder
            IInterface local = service.queryLocalInterface("rs.rallavio.INativeFlashBridge");
            // Only a service running in this process returns its own stub here; otherwise calls go
            // through a proxy that parcels them.
            if (local != null && local instanceof NativeFlashBridge) {
                bridge = (NativeFlashBridge) local;
            } else {
                NativeFlashBridgeProxy proxy = new NativeFlashBridgeProxy();
                bridge = proxy;
                proxy.remote = service;
            }
        }
        FlashBridgeSession session = this.session;
        // A registration failure is swallowed, so the bridge is still published and waiters are
        // still released.
        try {
            bridge.registerSink(session.instanceId, session.sink);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        // Set before countDown so that threads woken in awaitBridge read the bridge rather than
        // null.
        this.session.bridge = bridge;
        this.session.ready.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.session.bridge = null;
    }
}
