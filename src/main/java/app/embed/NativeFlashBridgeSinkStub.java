/*
 * Receiving side of the sink. onTransact decodes binder transactions and routes them either to
 * onCall, which passes name and arguments to the session's handler, or to onStateChanged, which
 * passes shortened strings to the session's state listener. The stub attaches itself as the local
 * interface, so callers in the same process skip parceling.
 */
package app.embed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ui.StateListener;
import kotlin.text.StringsKt;

public final class NativeFlashBridgeSinkStub extends Binder implements NativeFlashBridgeSink {
    public final FlashBridgeSession session;

    public NativeFlashBridgeSinkStub(FlashBridgeSession session) {
        this.session = session;
        attachInterface(this, "rs.rallavio.INativeFlashBridgeSink");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onCall(String _name, String _args) {
        // Calls with a null or empty name are dropped; a null argument string becomes "[]".
        if (_name == null || _name.length() == 0) {
            return;
        }
        FlashBridgeSession session = this.session;
        if (_args == null) {
            _args = "[]";
        }
        session.handler.applyPair(_name, _args);
    }

    @Override
    public final void onStateChanged(boolean _enabled, String _key, String _value) {
        FlashBridgeSession session = this.session;
        StateListener stateListener = session.embed;
        if (_key == null) {
            _key = "";
        }
        // Null key and value become "" before being cut to 32 characters.
        String cutKey = StringsKt.take(_key, 32);
        if (_value == null) {
            _value = "";
        }
        // For example, a 40-character key is passed on as its first 32 characters; shorter strings
        // pass unchanged.
        stateListener.onStateChanged(_enabled, cutKey, StringsKt.take(_value, 32));
    }

    @Override
    public final boolean onTransact(int _code, Parcel _data, Parcel _reply, int _flags) throws RemoteException {
        // Codes 1 through 0xFFFFFF are the user transaction range, and only those must carry the
        // token; enforceInterface throws SecurityException on a mismatch.
        if (1 <= _code && _code < 16777216) {
            _data.enforceInterface("rs.rallavio.INativeFlashBridgeSink");
        }
        switch (_code) {
            case 1:
                onCall(_data.readString(), _data.readString());
                return true;
            case 2:
                onStateChanged(_data.readInt() != 0, _data.readString(), _data.readString());
                return true;
            // Answers the descriptor query with this interface's name.
            case IBinder.INTERFACE_TRANSACTION:
                _reply.writeString("rs.rallavio.INativeFlashBridgeSink");
                return true;
            default:
                return super.onTransact(_code, _data, _reply, _flags);
        }
    }
}
