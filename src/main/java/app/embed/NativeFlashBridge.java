/*
 * Binder interface for calls from the app into the bridge service: feature and value queries;
 * named calls and evaluation that return strings; one-way events and actions tagged with an
 * origin; sink registration and shutdown per origin; and option setting. Each method may throw
 * RemoteException if the remote process fails.
 */
package app.embed;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeFlashBridge extends IInterface {
    boolean hasFeature(String name) throws RemoteException;
    String queryValue(String name) throws RemoteException;
    String invokeCall(String name, String id, String args) throws RemoteException;
    String callWithArgs(String name, String id, String args) throws RemoteException;
    void sendEvent(String name, String key, String value) throws RemoteException;
    void sendAction(String origin, String action) throws RemoteException;
    String evaluate(String expression, String context) throws RemoteException;
    void registerSink(String origin, NativeFlashBridgeSink sink) throws RemoteException;
    void shutdown(String origin) throws RemoteException;
    String getProperty(String name) throws RemoteException;
    String callScript(String script, String args) throws RemoteException;
    void setOption(String key, String value) throws RemoteException;
}
