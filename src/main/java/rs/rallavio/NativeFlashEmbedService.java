/*
 * Hands every binding client the same NativeFlashEmbedStub, which is built with this service
 * instance; embedPlayer binds here.
 */
package rs.rallavio;

import app.embed.NativeFlashEmbedStub;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/** Bound service handing out the embed binder for the player surface. */
public final class NativeFlashEmbedService extends Service {
    public static final int NONE;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final NativeFlashEmbedStub embedBinder = new NativeFlashEmbedStub(this);

    static {
        NONE = 0;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return embedBinder;
    }
}
