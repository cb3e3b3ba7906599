/*
 * Drives the embed from surface lifecycle events. Creation, or a change before any request, tries
 * to start the surface-package request; later size changes are sent to the embed as resizes.
 */
package app.embed;

import android.view.SurfaceHolder;

import q5.Intrinsics;

public final class EmbedSurfaceCallback implements SurfaceHolder.Callback {

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.f("holder", holder);

        // Once a request is out, each positive size goes to resize and its errors are discarded; a
        // zero size, or no request yet, falls back to attachSurfacePackage, which itself ignores
        // zero sizes.
        if (EmbedHost.surfacePackageRequested && width > 0 && height > 0) {
            try {
                NativeFlashEmbed embed = EmbedHost.embed;
                if (embed != null) {
                    embed.resize(width, height);
                }
            } catch (Throwable error) {
                kotlin.ResultKt.createFailure(error);
            }
        } else {
            EmbedHost.attachSurfacePackage();
        }
    }


    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.f("holder", holder);
        EmbedHost.attachSurfacePackage();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.f("holder", holder);
    }
}
