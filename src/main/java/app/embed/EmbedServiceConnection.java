/*
 * Connects service binding to EmbedHost. On connect it turns the binder into a NativeFlashEmbed,
 * stores it and tries to start the surface-package request. On disconnect or binding death it runs
 * the host's disconnect handling.
 */
package app.embed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class EmbedServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName className, IBinder iBinder) {
        Handler handler = EmbedHost.mainHandler;
        NativeFlashEmbed asInterface;
        // A null binder stores a null embed, so attachSurfacePackage stops at its embed check.
        if (iBinder == null) {
            asInterface = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("rs.rallavio.INativeFlashEmbed");
            // A binder in the same process yields its own implementation, which is used directly;
            // otherwise calls go through a proxy that holds the remote binder.
            if (localInterface != null && localInterface instanceof NativeFlashEmbed) {
                asInterface = (NativeFlashEmbed) localInterface;
            } else {
                NativeFlashEmbedProxy proxy = new NativeFlashEmbedProxy();
                asInterface = proxy;
                proxy.remote = iBinder;
            }
        }
        EmbedHost.embed = asInterface;
        EmbedHost.attachSurfacePackage();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Handler handler = EmbedHost.mainHandler;
        EmbedHost.handleDisconnect();
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        Handler handler = EmbedHost.mainHandler;
        EmbedHost.handleDisconnect();
    }
}
