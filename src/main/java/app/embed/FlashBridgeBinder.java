/*
 * Implements the bridge interface as a Binder. onTransact unmarshals each numbered call, checks
 * the interface token and dispatches to a method that finds the session's callbacks in
 * BridgeRegistry by session id. Each method returns null, false or nothing when the session is
 * unknown or an input breaks its length or scheme limits. Some calls send a JSON message to the
 * session, and callWithArgs can also block for an answer; others read the session's suppliers and
 * functions, or read and write WebView cookies. Failures in the session's suppliers and functions
 * become null, while errors in the message-sending methods are rethrown unchanged.
 */
package app.embed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.CookieManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import a5.Pair;
import bridge.BridgeRegistry;
import q5.Intrinsics;
import rs.rallavio.NativeFlashBridgeService;

public final class FlashBridgeBinder extends Binder implements NativeFlashBridge {
    public static final int defaultId = 0;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void shutdown(String sessionId) {
        try {
            Handler handler = NativeFlashBridgeService.mainHandler;
            FlashCallbacks callbacks = BridgeRegistry.find(sessionId);
            if (callbacks == null) {
                return;
            }
            // Sends the session a message of type "loaded"; nothing is closed or released here.
            JSONObject message = new JSONObject().put("type", "loaded");
            Intrinsics.e("put(...)", message);
            BridgeRegistry.send(callbacks, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean hasFeature(String sessionId) {
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks callbacks = BridgeRegistry.find(sessionId);
        if (callbacks == null) {
            return false;
        }
        Object result;
        try {
            // A missing initSupplier, or one that throws, leaves result null; a non-Boolean value
            // fails the cast inside the try and also becomes null.
            result = callbacks.initSupplier != null ? (Boolean) callbacks.initSupplier.get() : null;
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        return Intrinsics.a(result, Boolean.TRUE);
    }

    @Override
    public final String callWithArgs(final String sessionId, final String name, final String argsJson) {
        try {
            Handler mainHandler = NativeFlashBridgeService.mainHandler;
            FlashCallbacks flashCallbacks = BridgeRegistry.find(sessionId);

            if (flashCallbacks == null) {
                return null;
            }

            // Rejects an empty name, a name over 4096 (0x1000) chars, and args over 1,000,000
            // (0xf4240) chars, all before any parsing.
            if (name == null || name.length() == 0 || name.length() > 0x1000) {
                return null;
            }

            if (argsJson != null && argsJson.length() > 0xf4240) {
                return null;
            }

            Object maybeJson;
            try {
                // Missing args parse as an empty array; text that is not a JSON array turns into a
                // failure, and the call returns null.
                maybeJson = new JSONArray(argsJson != null ? argsJson : "[]");
            } catch (Throwable error) {
                maybeJson = kotlin.ResultKt.createFailure(error);
            }
            JSONArray jsonArray = (maybeJson instanceof kotlin.Result.Failure) ? null : (JSONArray) maybeJson;
            if (jsonArray == null) return null;

            // Each call takes the next id from the service's shared counter; the id tags both the
            // message and the cache entry.
            long newCallId = NativeFlashBridgeService.nextId.incrementAndGet();

            // When the session is not enabled, the message is sent without waiting and the caller
            // gets null.
            if (!flashCallbacks.enabled) {
                JSONObject message = new JSONObject().put("type", "ei").put("id", newCallId).put("name", name).put("args", jsonArray);
                Intrinsics.e("put(...)", message);
                BridgeRegistry.send(flashCallbacks, message);
                return null;
            }

            // The latch and the one-slot array are registered under the id before the message goes
            // out, so the entry already exists when the session can act on it.
            CountDownLatch latch = new CountDownLatch(1);
            String[] responseRef = new String[1];
            flashCallbacks.cache.put(newCallId, new Pair(latch, responseRef));

            try {
                JSONObject message = new JSONObject().put("type", "ei").put("id", newCallId).put("name", name).put("args", jsonArray);
                Intrinsics.e("put(...)", message);
                if (!BridgeRegistry.send(flashCallbacks, message)) return null;
                // Waits at most 1500 ms and returns whatever responseRef[0] holds, null if nothing
                // filled it. On timeout enabled is cleared, so a session that never answers costs
                // one 1500 ms wait, and later calls return null at once.
                if (!latch.await(1500L, TimeUnit.MILLISECONDS)) {
                    flashCallbacks.enabled = false;
                }
                return responseRef[0];
            } finally {
                // The entry is removed on every exit, including a failed send, a timeout or an
                // exception, so the cache keeps no stale ids.
                flashCallbacks.cache.remove(newCallId);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String invokeCall(String sessionId, String key, String value) {
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks callbacks = BridgeRegistry.find(sessionId);
        if (callbacks == null) return null;
        // The key must be non-null and at most 32 (0x20) chars, the value at most 64 (0x40); a
        // null value reaches resultMapper as the empty string.
        if (key == null || key.length() > 0x20) return null;
        if (value != null && value.length() > 0x40) return null;
        Object result;
        try {
            result = callbacks.resultMapper != null ? (String) callbacks.resultMapper.apply(key, value != null ? value : "") : null;
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        return (String)(result instanceof kotlin.Result.Failure ? null : result);
    }

    @Override
    public final String evaluate(String sessionId, String input) {
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks callbacks = BridgeRegistry.find(sessionId);
        if (callbacks == null) return null;
        // Input is capped at 262144 (0x40000) chars; a missing lookup, a throwing lookup or a
        // non-String result all give null.
        if (input == null || input.length() > 0x40000) {
            return null;
        }
        Object result;
        try {
            if (callbacks.lookup == null) {
                result = null;
            } else {
                result = (String) callbacks.lookup.apply(input);
            }
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        return (String)result;
    }

    @Override
    public final void registerSink(String sessionId, NativeFlashBridgeSink nativeFlashBridgeSink) {
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks callbacks = BridgeRegistry.find(sessionId);
        if (callbacks != null) {
            // Replaces any earlier sink; a null binder in onTransact arrives here as a null sink
            // and is stored as such.
            callbacks.sink = nativeFlashBridgeSink;
        }
    }

    @Override
    public final void setOption(String sessionId, String callbackName) {
        try {
            Handler handler = NativeFlashBridgeService.mainHandler;
            FlashCallbacks callbacks = BridgeRegistry.find(sessionId);
            if (callbacks == null) return;
            // Only names of 1 to 256 chars are sent on as a "callbackName" message; anything else
            // is dropped without notice.
            if (callbackName == null || callbackName.length() == 0 || callbackName.length() > 256) return;

            JSONObject message = new JSONObject().put("type", "callbackName").put("name", callbackName);
            Intrinsics.e("put(...)", message);
            BridgeRegistry.send(callbacks, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getProperty(String sessionId) {
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks callbacks = BridgeRegistry.find(sessionId);
        if (callbacks == null) {
            return null;
        }
        Object result;
        try {
            // A missing contextSupplier, one that throws, or a non-String value all give null.
            result = callbacks.contextSupplier != null ? (String) callbacks.contextSupplier.get() : null;
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        return (String)(result instanceof kotlin.Result.Failure ? null : result);
    }

    @Override
    public final String callScript(String sessionId, String url) {
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks callbacks = BridgeRegistry.find(sessionId);

        if (callbacks == null) {
            return null;
        }

        if (url == null) {
            return null;
        }

        if (!y5.r_2.h0(false, url, "http://")
                && !y5.r_2.h0(false, url, "https://")) {
            return null;
        }
        Object result;
        try {
            // A URL without cookies gives the empty string rather than null, so the caller can
            // tell it apart from a rejected call or an error, which both give null.
            result = CookieManager.getInstance().getCookie(url);
            if (result == null) {
                result = "";
            }
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        return (String)(result instanceof kotlin.Result.Failure ? null : result);
    }

    @Override
    public final String queryValue(String sessionId) {
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks callbacks = BridgeRegistry.find(sessionId);
        if (callbacks == null) {
            return null;
        }
        Object result;
        try {
            // Same pattern as getProperty, but reading resetSupplier.
            result = callbacks.resetSupplier != null ? (String) callbacks.resetSupplier.get() : null;
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        return (String)(result instanceof kotlin.Result.Failure ? null : result);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;

        // Codes 1 to 16777215 are the user call range of IBinder, and they must carry this
        // interface token; a mismatched token makes enforceInterface throw.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("rs.rallavio.INativeFlashBridge");
        }

        // 1598968902 is IBinder.INTERFACE_TRANSACTION, answered with the descriptor string.
        if (code == 1598968902) {
            reply.writeString("rs.rallavio.INativeFlashBridge");
            handled = true;
        } else {
            switch (code) {
                case 1:
                    String callWithArgs = callWithArgs(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(callWithArgs);
                    handled = true;
                    break;

                case 2:
                    // Codes 2, 4, 6 and 7 write nothing to the reply.
                    setOption(data.readString(), data.readString());
                    handled = true;
                    break;

                case 3:
                    String callScript = callScript(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(callScript);
                    handled = true;
                    break;

                case 4:
                    sendEvent(data.readString(), data.readString(), data.readString());
                    handled = true;
                    break;

                // The sink binder is unwrapped the same way as the embed binder: a local
                // implementation is used directly, otherwise it is wrapped in a proxy that holds
                // the remote binder.
                case 5:
                    String readString = data.readString();
                    IBinder readStrongBinder = data.readStrongBinder();
                    NativeFlashBridgeSink sinkInterface;
                    if (readStrongBinder == null) {
                        sinkInterface = null;
                    } else {
                        IInterface localInterface = readStrongBinder.queryLocalInterface(
                                "rs.rallavio.INativeFlashBridgeSink");
                        if (localInterface != null && (localInterface instanceof NativeFlashBridgeSink)) {
                            sinkInterface = (NativeFlashBridgeSink) localInterface;
                        } else {
                            NativeFlashBridgeSinkProxy sinkProxy = new NativeFlashBridgeSinkProxy();
                            sinkProxy.remote = readStrongBinder;
                            sinkInterface = sinkProxy;
                        }
                    }
                    registerSink(readString, sinkInterface);
                    reply.writeNoException();
                    handled = true;
                    break;

                case 6:
                    sendAction(data.readString(), data.readString());
                    handled = true;
                    break;

                case 7:
                    shutdown(data.readString());
                    handled = true;
                    break;

                case 8:
                    String property = getProperty(data.readString());
                    reply.writeNoException();
                    reply.writeString(property);
                    handled = true;
                    break;

                case 9:
                    boolean hasFeature = hasFeature(data.readString());
                    reply.writeNoException();
                    reply.writeInt(hasFeature ? 1 : 0);
                    handled = true;
                    break;

                case 10:
                    String queryValue = queryValue(data.readString());
                    reply.writeNoException();
                    reply.writeString(queryValue);
                    handled = true;
                    break;

                case 11:
                    String invokeCall = invokeCall(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(invokeCall);
                    handled = true;
                    break;

                case 12:
                    String evaluate = evaluate(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(evaluate);
                    handled = true;
                    break;

                default:
                    // Unknown codes fall through to Binder's default handling, which returns false
                    // for codes it does not handle.
                    handled = super.onTransact(code, data, reply, flags);
                    break;
            }
        }
        return handled;
    }

    @Override
    public final void sendAction(String sessionId, String action) {
        Handler handler = NativeFlashBridgeService.mainHandler;
        if (BridgeRegistry.find(sessionId) != null) {
            // The action text gets no other check than b5.o_2.j0 with EventSink.allowedActions. A
            // passing action is posted as an EventReporter to EventSink's handler, so this method
            // returns before that reporter runs.
            if (b5.o_2.j0(
                    (Iterable)EventSink.allowedActions, action)) {
                Intrinsics.c(action);

                EventSink.handler.post(new EventReporter(action, 0));
            }
        }
    }

    @Override
    public final void sendEvent(String sessionId, String url, String cookie) {
        Handler handler = NativeFlashBridgeService.mainHandler;

        if (BridgeRegistry.find(sessionId) == null) {
            return;
        }

        if (url == null || cookie == null) {
            return;
        }

        // Cookie text over 4096 (0x1000) chars is dropped, and the URL must pass the same h0 test
        // as in callScript before any cookie is written.
        if (cookie.length() > 0x1000) {
            return;
        }

        if (!y5.r_2.h0(false, url, "http://")
                && !y5.r_2.h0(false, url, "https://")) {
            return;
        }

        try {
            // setCookie errors are discarded, so the caller learns nothing either way.
            CookieManager.getInstance().setCookie(url, cookie);
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
