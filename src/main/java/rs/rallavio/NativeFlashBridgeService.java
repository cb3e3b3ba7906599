/*
 * Serves one FlashBridgeBinder, registered under a fixed interface descriptor, to every client
 * that binds. Its static fields hold bridge state shared across the process; NativeFlashEntry
 * replaces and reads activeSession through them.
 */
package rs.rallavio;

import app.embed.FlashBridgeBinder;
import app.embed.FlashCallbacks;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

/** Bound service exposing the flash bridge binder; the live bridge session is held statically. */
public final class NativeFlashBridgeService extends Service {
    /**
     * The current bridge session. It is volatile so a session swapped in by one thread is seen by
     * others reading it.
     */
    public static volatile FlashCallbacks activeSession;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicLong nextId = new AtomicLong();
    public final FlashBridgeBinder binder;

    public NativeFlashBridgeService() {
        FlashBridgeBinder binder = new FlashBridgeBinder();
        // The binder registers itself as the local implementation of this descriptor, so onBind
        // hands out one ready object.
        binder.attachInterface(binder, "rs.rallavio.INativeFlashBridge");
        this.binder = binder;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }
}
