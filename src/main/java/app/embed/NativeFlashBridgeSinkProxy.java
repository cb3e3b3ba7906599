/*
 * Client-side proxy that marshals sink callbacks into parcels and sends them as one-way
 * transactions over the remote binder. Codes 1 and 2 match the cases in the stub's onTransact.
 */
package app.embed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeFlashBridgeSinkProxy implements NativeFlashBridgeSink {

    /**
     * Must be set before any call; asBinder returns it as is.
     */
    public IBinder remote;

    @Override
    public final void onCall(String str, String str2) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            // The token comes first, then the arguments in the order the stub reads them; changing
            // the order breaks decoding.
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridgeSink");
            parcelObtain.writeString(str);
            parcelObtain.writeString(str2);
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is used and the call returns without
            // waiting for the receiver.
            this.remote.transact(1, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override
    public final void onStateChanged(boolean z5, String str, String str2) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridgeSink");
            parcelObtain.writeInt(z5 ? 1 : 0);
            parcelObtain.writeString(str);
            parcelObtain.writeString(str2);
            this.remote.transact(2, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
