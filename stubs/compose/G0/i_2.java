package G0;

/** Stand-in for the API 31 call that R8 outlined from Compose's scroll capture under the name G0.i_2: j makes a ScrollCaptureTarget. */
public final class i_2 {
    private i_2() {
    }

    public static android.view.ScrollCaptureTarget j(android.view.View view, android.graphics.Rect localVisibleRect,
            android.graphics.Point positionInWindow, android.view.ScrollCaptureCallback callback) {
        return new android.view.ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }
}
