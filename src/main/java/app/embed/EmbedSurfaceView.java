/*
 * SurfaceView that sends every touch event it receives to the bound embed, if there is one.
 */
package app.embed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;

import q5.Intrinsics;

public final class EmbedSurfaceView extends SurfaceView {

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.f("event", motionEvent);
        NativeFlashEmbed nativeFlashEmbed = EmbedHost.embed;
        // Send errors are discarded, and true is returned even with no embed, so the view keeps
        // receiving the rest of each gesture.
        if (nativeFlashEmbed != null) {
            try {
                nativeFlashEmbed.sendTouchEvent(motionEvent);
            } catch (Throwable error) {
                kotlin.ResultKt.createFailure(error);
            }
        }
        return true;
    }

    public EmbedSurfaceView(Context context) {
        super(context);
    }
}
