/*
 * Handles the page's answer to a pinch-begin script sent for version and token. If the controller
 * is live and the answer is still for its current sequence, this either adopts the script's token
 * and scale or falls back to native WebView zoom. It then schedules the next frame or releases the
 * controller.
 */
package app.flash;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

import checks.NullChecks;

public final class PinchResultCallback implements ValueCallback {
    public final PinchController controller;
    public final long version;
    public final String token;

    public PinchResultCallback(PinchController pinchController, long version, String str2) {
        this.controller = pinchController;
        this.version = version;
        this.token = str2;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        PinchController pinchController = this.controller;
        NullChecks.checkParameter("this$0", pinchController);
        String token = this.token;
        NullChecks.checkParameter("$token", token);
        long current = pinchController.sequence.value;
        // Answers whose version no longer equals sequence.value are dropped without touching
        // controller state.
        if (this.version == current) {
            if (pinchController.disposed) {
                return;
            }
            JSONObject jSONObject = PinchController.parseResult(str);
            if (jSONObject != null && jSONObject.optBoolean("accepted")) {
                pinchController.gestureToken = token;
                // When the key is absent, the scale defaults to 1.0.
                pinchController.lastScale = jSONObject != null ? jSONObject.optDouble("scale", 1.0) : 1.0;
            } else {
                WebView webView = pinchController.webView;
                // The script rejected the gesture. If the view can zoom neither in nor out, the
                // gesture ends; otherwise native zoom takes over with the same token.
                if (!webView.canZoomIn() && !webView.canZoomOut()) {
                    pinchController.gestureActive = false;
                } else {
                    pinchController.usesNativeZoom = true;
                    pinchController.gestureToken = token;
                }
            }
            // Frames continue only while a gesture is active and holds a token. For example, a
            // rejection on a view that cannot zoom cleared gestureActive, so the controller is
            // released instead.
            if (pinchController.gestureActive && pinchController.gestureToken != null) {
                pinchController.scheduleFrame();
                return;
            }
            pinchController.releaseIfIdle();
        }
    }
}
