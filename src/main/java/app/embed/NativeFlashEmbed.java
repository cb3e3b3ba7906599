/*
 * Binder interface to an embedded player surface: initialize it with a surface binder, a size and
 * options, getting back a Bundle; then resize it, forward touch and key events to it, and destroy
 * it.
 */
package app.embed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface NativeFlashEmbed extends IInterface {
    Bundle initialize(IBinder surface, int width, int height, int options) throws RemoteException;
    void resize(int width, int height) throws RemoteException;
    void sendTouchEvent(MotionEvent event) throws RemoteException;
    void sendKeyEvent(KeyEvent event) throws RemoteException;
    void destroy() throws RemoteException;
}
