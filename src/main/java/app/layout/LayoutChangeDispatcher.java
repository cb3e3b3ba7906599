package app.layout;

import android.view.View;

import app.controls2.ControlsOverlay;

/**
 * A layout change listener; kind 3 is the controller overlay's: when its size changes, the
 * controls are laid out again.
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final ControlsOverlay overlay;

    public LayoutChangeDispatcher(int kind, ControlsOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) return;
        overlay.canvas.requestLayout();
    }
}
