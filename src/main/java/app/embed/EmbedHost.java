/*
 * Holds the one embedded-surface session in static fields: the surface view, the bound remote
 * embed, its service connection, a layout listener and a pending callback. attachSurfacePackage
 * starts the surface-package request on a single background thread, once the view has a host
 * token, a display and a nonzero size and the embed is bound. teardown clears all of this shared
 * state, can destroy the embed, detaches the view and unbinds. handleDisconnect tears down without
 * destroying and then runs the saved callback.
 */
package app.embed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Display;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import a5.Pair;

public final class EmbedHost {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so surface-package requests run one at a time in submission order.
     */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Set when a request is queued and cleared only by teardown, so attachSurfacePackage queues at
     * most one request per session.
     */
    public static boolean surfacePackageRequested = false;

    public static EmbedSurfaceView surfaceView;
    public static NativeFlashEmbed embed;
    public static Runnable pendingCallback;


    /**
     * teardown casts its g to ViewGroup and its i to the layout listener in order to unregister
     * that listener.
     */
    public static Pair layoutListener;
    public static EmbedServiceConnection connection;

    public static Context context;

    public static void handleDisconnect() {
        if (surfaceView != null) {
            // The callback is read before teardown, because teardown nulls the field.
            Runnable pendingCallback = EmbedHost.pendingCallback;
            teardown(false);
            if (pendingCallback != null) {
                pendingCallback.run();
            }
        }
    }

    /**
     * destroyEmbed selects whether destroy() is called on the embed; handleDisconnect passes
     * false.
     */
    public static void teardown(boolean destroyEmbed) {
        EmbedSurfaceView embedSurfaceView = surfaceView;
        if (embedSurfaceView != null) {
            NativeFlashEmbed nativeFlashEmbed = embed;
            EmbedServiceConnection embedServiceConnection = connection;

            // The shared fields are cleared before any cleanup call, so a failing or reentrant
            // call sees no session and later attach or disconnect calls do nothing.
            surfaceView = null;
            embed = null;
            connection = null;
            pendingCallback = null;
            surfacePackageRequested = false;
            if (destroyEmbed && nativeFlashEmbed != null) {
                // Errors from destroy are caught and discarded, so the listener removal, view
                // removal and unbind still run.
                try {
                    nativeFlashEmbed.destroy();
                } catch (Throwable error) {
                    kotlin.ResultKt.createFailure(error);
                }
            }


            Pair listenerEntry = layoutListener;
            if (listenerEntry != null) {
                ((ViewGroup) listenerEntry.g).getViewTreeObserver().removeOnGlobalLayoutListener(
                        (ViewTreeObserver.OnGlobalLayoutListener) listenerEntry.i
                );
            }
            layoutListener = null;


            // The view is removed only when its parent is a ViewGroup; a view with no such parent
            // is left as is.
            ViewParent parent = embedSurfaceView.getParent();
            ViewGroup group = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
            if (group != null) {
                group.removeView(embedSurfaceView);
            }

            if (embedServiceConnection != null) {
                try {
                    // Unbinding uses the stored context; with no context no unbind is attempted,
                    // and unbind errors are discarded.
                    Context context = EmbedHost.context;
                    if (context != null) {
                        context.unbindService(embedServiceConnection);
                    }
                } catch (Throwable error) {
                    kotlin.ResultKt.createFailure(error);
                }
            }
        }
    }

    public static final void attachSurfacePackage() {
        // SurfaceControlViewHost needs API 30 (R), so on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (!surfacePackageRequested) {
                EmbedSurfaceView embedSurfaceView = surfaceView;
                if (embedSurfaceView != null) {
                    NativeFlashEmbed embed = EmbedHost.embed;

                    if (embed != null) {
                        IBinder hostToken = embedSurfaceView.getHostToken();
                        if (hostToken != null) {
                            Display display = embedSurfaceView.getDisplay();

                            if (display != null) {
                                int width = embedSurfaceView.getWidth();
                                int height = embedSurfaceView.getHeight();

                                // A view that is not yet laid out has width or height 0; the call
                                // then does nothing, and later calls from the surface callbacks
                                // try again.
                                if (width > 0 && height > 0) {
                                    // The flag is set before the task is queued, so a second call
                                    // that arrives meanwhile does not queue a duplicate.
                                    surfacePackageRequested = true;
                                    SurfacePackageTask task = new SurfacePackageTask(
                                            embed,
                                            hostToken, display, width, height,
                                            embedSurfaceView
                                    );

                                    backgroundExecutor.execute(task);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
