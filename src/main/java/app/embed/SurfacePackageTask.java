/*
 * Background task that asks the bound embed to build its surface for a host token, display and
 * size, then posts the result to the main thread. The embed's initialize returns a Bundle whose
 * "package" entry is read as a SurfaceControlViewHost.SurfacePackage. An ActionRunnable posted to
 * EmbedHost.mainHandler gets the view and that package, which is null when initialize threw,
 * returned null or had no such entry.
 */
package app.embed;

import android.os.Bundle;
import android.os.IBinder;
import android.view.Display;
import android.view.SurfaceControlViewHost;

import app.download.ActionRunnable;
import q5.Intrinsics;

public final class SurfacePackageTask implements Runnable {
    public final NativeFlashEmbed player;
    public final IBinder hostToken;
    public final Display display;
    public final int width;
    public final int height;
    public final EmbedSurfaceView surfaceView;

    public SurfacePackageTask(NativeFlashEmbed nativeFlashEmbed, IBinder hostToken, Display display, int width, int height, EmbedSurfaceView embedSurfaceView) {
        this.player = nativeFlashEmbed;
        this.hostToken = hostToken;
        this.display = display;
        this.width = width;
        this.height = height;
        this.surfaceView = embedSurfaceView;
    }

    @Override
    public final void run() {
        int width = this.width;
        int height = this.height;
        NativeFlashEmbed nativeFlashEmbed = this.player;
        Intrinsics.f("$player", nativeFlashEmbed);
        IBinder hostToken = this.hostToken;
        Display display = this.display;
        EmbedSurfaceView embedSurfaceView = this.surfaceView;
        Intrinsics.f("$surface", embedSurfaceView);
        Bundle bundle;
        Object result;
        try {
            // This runs on EmbedHost's single background executor rather than the main thread,
            // because it is a cross-process Binder call that can block.
            result = nativeFlashEmbed.initialize(hostToken, display.getDisplayId(), width, height);
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        bundle = (Bundle) result;

        SurfaceControlViewHost.SurfacePackage surfacePackage = null;
        if (bundle != null) {
            surfacePackage = (SurfaceControlViewHost.SurfacePackage) bundle.getParcelable("package");
        }

        // The post is made even with a null package, so the main-thread side gets an outcome for
        // each request.
        EmbedHost.mainHandler.post(new ActionRunnable(embedSurfaceView, 9, surfacePackage));
    }


}
