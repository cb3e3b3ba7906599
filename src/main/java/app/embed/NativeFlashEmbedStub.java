/*
 * Serves as the binder endpoint of an embedding interface. It decodes raw transactions by code,
 * checks the interface token, and dispatches to initialize, resize, touch, key and destroy. Every
 * handler accepts calls only from the process's own uid and drops invalid arguments silently. Work
 * is posted to the service's main handler. Only initialize returns a result: a bundle holding a
 * surface package built on the main thread. When called from another thread, it waits up to three
 * seconds for that package.
 */
package app.embed;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceControlViewHost;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.browser.callbacks.ActionRunnable;
import rs.rallavio.NativeFlashEmbedService;
import lang.Checks;
import support.Holder;
import tasks.BlockingCallRunnable;
import app.download.DeferredActionRunnable;

public final class NativeFlashEmbedStub extends Binder implements NativeFlashEmbed {
    /**
     * The service's mainHandler receives all work posted by the handlers below.
     */
    public final NativeFlashEmbedService service;
    public static final int $stable;
    /**
     * Must equal the token the client writes with writeInterfaceToken, or enforceInterface throws.
     */
    private static final String interfaceDescriptor = "rs.rallavio.INativeFlashEmbed";

    static {
        $stable = 0;
    }

    @Override // app.embed.NativeFlashEmbed
    public void destroy() {
        // Calls from any other uid are ignored without error, as in every handler in this class.
        if (Binder.getCallingUid() != Process.myUid()) {
            return;
        }
        this.service.mainHandler.post(new DeferredActionRunnable(1));
    }

    @Override // app.embed.NativeFlashEmbed
    public void sendKeyEvent(KeyEvent event) {
        if (Binder.getCallingUid() == Process.myUid() && event != null) {
            this.service.mainHandler.post(new ActionRunnable(13, event));
        }
    }

    @Override // app.embed.NativeFlashEmbed
    public void resize(int width, int height) {
        // Zero or negative sizes are dropped instead of posted.
        if (Binder.getCallingUid() == Process.myUid() && width > 0 && height > 0) {
            this.service.mainHandler.post(new PageLoadCallback(width, height));
        }
    }

    @Override // app.embed.NativeFlashEmbed
    public void sendTouchEvent(MotionEvent touch) {
        if (Binder.getCallingUid() == Process.myUid() && touch != null) {
            this.service.mainHandler.post(new ActionRunnable(14, touch));
        }
    }

    public NativeFlashEmbedStub(NativeFlashEmbedService service) {
        this.service = service;
        // attachInterface lets queryLocalInterface return this object to a same-process caller, so
        // that caller skips parceling.
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags2) throws RemoteException {
        // Codes 1 through 16777215 are the user call range, up to LAST_CALL_TRANSACTION. Only
        // those codes carry an interface token; system codes such as the descriptor query do not.
        if (1 <= code && code < 16777216) {
            data.enforceInterface(interfaceDescriptor);
        }
        // IBinder.INTERFACE_TRANSACTION
        if (code == 1598968902) {
            reply.writeString(interfaceDescriptor);
            return true;
        }
        if (code == 1) {
            // Java evaluates the arguments left to right. The reads therefore consume host, width,
            // height and pixel format in the order the client wrote them.
            Bundle bundle = initialize(data.readStrongBinder(), data.readInt(), data.readInt(), data.readInt());
            reply.writeNoException();
            // A 1 or 0 flag comes before the bundle so the client can tell a null result apart.
            // The flag 1 passed to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
            if (bundle != null) {
                reply.writeInt(1);
                bundle.writeToParcel(reply, 1);
                return true;
            }
            reply.writeInt(0);
            return true;
        }
        if (code == 2) {
            // Unlike code 1, codes 2 to 5 write nothing into reply.
            resize(data.readInt(), data.readInt());
            return true;
        }
        if (code == 3) {
            MotionEvent touch = null;
            // A leading nonzero int marks a present event. A zero leaves the event null, and the
            // handler then drops it.
            if (data.readInt() != 0) {
                touch = MotionEvent.CREATOR.createFromParcel(data);
            }
            sendTouchEvent(touch);
            return true;
        }
        if (code == 4) {
            KeyEvent event = null;
            if (data.readInt() != 0) {
                event = KeyEvent.CREATOR.createFromParcel(data);
            }
            sendKeyEvent(event);
            return true;
        }
        if (code != 5) {
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags2);
        }
        destroy();
        return true;
    }

    @Override // app.embed.NativeFlashEmbed
    public Bundle initialize(IBinder host, int rootWidth, int rootHeight, int pixelFormat) {
        if (Binder.getCallingUid() != Process.myUid()) {
            return null;
        }
        try {
            // Requires API 30, where SurfaceControlViewHost exists, plus a host token and a
            // positive root size. Otherwise null is returned.
            if (host != null && Build.VERSION.SDK_INT >= 30 && rootWidth > 0 && rootHeight > 0) {
                EmbedCallTask embedCallTask = new EmbedCallTask(host, rootWidth, rootHeight, pixelFormat, 0);
                int stable = NativeFlashEmbedService.NONE;
                NativeFlashEmbedService nativeFlashEmbedService = this.service;
                Object result;
                // On the main thread the task runs directly. Posting it and then waiting would
                // block the very looper that must run it.
                if (Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    result = embedCallTask.invoke();
                } else {
                    // Runs the task on the main thread and waits at most three seconds for its result
                    Holder holder = new Holder(0);
                    CountDownLatch latch = new CountDownLatch(1);
                    nativeFlashEmbedService.mainHandler.post(new BlockingCallRunnable(holder, embedCallTask, latch, 4));
                    // The await result is not checked. After a timeout, the value read is whatever
                    // the holder contains at that moment.
                    latch.await(3L, TimeUnit.SECONDS);
                    result = holder.value;
                }
                // A null result yields a null return instead of a bundle.
                SurfaceControlViewHost.SurfacePackage surfacePackage = (SurfaceControlViewHost.SurfacePackage) result;
                if (surfacePackage != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("package", surfacePackage);
                    return bundle;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions, such as InterruptedException from await, pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
