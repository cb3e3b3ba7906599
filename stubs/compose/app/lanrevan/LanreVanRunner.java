package app.lanrevan;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;

import java.util.function.Consumer;

/**
 * Compose's scroll capture callback (ComposeScrollCaptureCallback) under the name app/lanrevan
 * LanreVanHandler gives it: made for a scrollable node, its viewport in the window, a coroutine
 * scope and the handler. The stand-in lays nothing out and draws nothing, so a capture session finds
 * the viewport and captures no image: a search reports the viewport, start and end run their
 * callbacks, an image request reports an empty area, and capture (the suspended image request that
 * LanreVanContinuation re-enters) gives an empty rectangle.
 */
public final class LanreVanRunner implements ScrollCaptureCallback {
    public final Object node;
    public final a1.i_2 viewport;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LanreVanHandler handler;

    public LanreVanRunner(Object node, a1.i_2 viewport, kotlinx.coroutines.CoroutineScope scope, LanreVanHandler handler) {
        this.node = node;
        this.viewport = viewport;
        this.scope = scope;
        this.handler = handler;
    }

    public static Object capture(LanreVanRunner runner, Object session, Object captureArea, h5.c_2 continuation) {
        return new a1.i_2(0, 0, 0, 0);
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(new Rect(0, 0, viewport.c - viewport.a, viewport.d - viewport.b));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        onComplete.accept(new Rect());
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        onReady.run();
    }
}
