/*
 * Client proxy that marshals each embed call into a parcel headed by the interface token and sends
 * it over the remote binder. Initialize is the only two-way call and reads a reply; the other
 * calls are one-way and use codes 2 to 5.
 */
package app.embed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

public final class NativeFlashEmbedProxy implements NativeFlashEmbed {

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder remote;

    @Override
    public final Bundle initialize(IBinder binder, int width, int height, int options) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashEmbed");
            parcelObtain.writeStrongBinder(binder);
            parcelObtain.writeInt(width);
            parcelObtain.writeInt(height);
            parcelObtain.writeInt(options);
            // Flag 0 makes this a blocking call that waits for the reply parcel.
            this.remote.transact(1, parcelObtain, parcelObtain2, 0);
            // Rethrows any exception the remote side wrote into the reply before any result is
            // read.
            parcelObtain2.readException();
            // A leading int marks presence: 0 means the service returned null, and any other value
            // is followed by the Bundle's contents.
            return parcelObtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcelObtain2) : null;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override
    public final void resize(int width, int height) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashEmbed");
            parcelObtain.writeInt(width);
            parcelObtain.writeInt(height);
            this.remote.transact(2, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override
    public final void sendTouchEvent(MotionEvent event) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashEmbed");
            // The leading 1 is the non-null marker written before the parceled event.
            parcelObtain.writeInt(1);
            event.writeToParcel(parcelObtain, 0);
            this.remote.transact(3, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override
    public final void sendKeyEvent(KeyEvent event) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashEmbed");
            parcelObtain.writeInt(1);
            event.writeToParcel(parcelObtain, 0);
            this.remote.transact(4, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override
    public final void destroy() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashEmbed");
            // Sends only the token, one-way, so it returns without waiting for the remote side to
            // finish.
            this.remote.transact(5, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
