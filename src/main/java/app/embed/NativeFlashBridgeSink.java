/*
 * Callback interface through which the bridge service sends named calls and state changes back.
 */
package app.embed;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeFlashBridgeSink extends IInterface {
    void onCall(String name, String payload) throws RemoteException;
    void onStateChanged(boolean enabled, String current, String next) throws RemoteException;
}
