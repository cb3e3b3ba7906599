/*
 * Client side of a Binder interface: each method writes the interface token and then its
 * arguments, in a fixed order, into a fresh Parcel and calls transact on remote with its own
 * transaction code. Calls that return a value or must report errors pass a reply Parcel, run
 * readException and then read the result; the others pass flag 1 (one-way), get no reply and
 * return without waiting. Argument order and codes must match what the remote side reads, and
 * every Parcel is recycled in finally, even when transact throws.
 */
package app.embed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeFlashBridgeProxy implements NativeFlashBridge {
    /**
     * No initializer or constructor sets this, so it is null until assigned, and any call made
     * before then throws NullPointerException.
     */
    public IBinder remote;

    @Override // app.embed.NativeFlashBridge
    public final String callWithArgs(String instanceId, String method, String argsJson) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            // The token lets the receiving side check that the caller targets the same interface
            // name.
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(instanceId);
            parcelObtain.writeString(method);
            parcelObtain.writeString(argsJson);
            // Code 1, with reply; the result is the reply's string and may be null.
            this.remote.transact(1, parcelObtain, parcelObtain2, 0);
            // Rethrows an exception written back by the remote side before any result is read.
            parcelObtain2.readException();
            return parcelObtain2.readString();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final String callScript(String instanceId, String script) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(instanceId);
            parcelObtain.writeString(script);
            // Code 3; the same layout as callWithArgs minus the third string.
            this.remote.transact(3, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readString();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final String evaluate(String instanceId, String script) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(instanceId);
            parcelObtain.writeString(script);
            // Code 12, with reply.
            this.remote.transact(12, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readString();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final String invokeCall(String instanceId, String function, String argsJson) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(instanceId);
            parcelObtain.writeString(function);
            parcelObtain.writeString(argsJson);
            // Code 11; arguments go in instance, function, args order.
            this.remote.transact(11, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readString();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final String queryValue(String key) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(key);
            // Code 10; the key is the only argument and no instance id is sent.
            this.remote.transact(10, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readString();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final void shutdown(String instanceId) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(instanceId);
            // One-way with code 7: there is no reply parcel, so nothing is read and remote
            // failures never reach the caller.
            this.remote.transact(7, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final void setOption(String key, String value) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(key);
            parcelObtain.writeString(value);
            // One-way, code 2.
            this.remote.transact(2, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final boolean hasFeature(String feature) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(feature);
            // Code 9, with reply.
            this.remote.transact(9, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            // The boolean travels as an int; any nonzero value reads as true.
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final String getProperty(String name) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(name);
            // Code 8, with reply; the same shape as queryValue under a different code.
            this.remote.transact(8, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readString();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final void registerSink(String instanceId, NativeFlashBridgeSink sink) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(instanceId);
            // Writes the sink's binder so the remote can call back into it; this call still waits
            // for a reply so that errors surface.
            parcelObtain.writeStrongInterface(sink);
            this.remote.transact(5, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final void sendEvent(String instanceId, String type, String detailJson) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(instanceId);
            parcelObtain.writeString(type);
            parcelObtain.writeString(detailJson);
            // One-way with code 4; three strings in instance, type, detail order.
            this.remote.transact(4, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override // app.embed.NativeFlashBridge
    public final void sendAction(String instanceId, String actionJson) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("rs.rallavio.INativeFlashBridge");
            parcelObtain.writeString(instanceId);
            parcelObtain.writeString(actionJson);
            // One-way, code 6.
            this.remote.transact(6, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
