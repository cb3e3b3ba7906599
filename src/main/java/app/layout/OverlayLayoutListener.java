package app.layout;

import android.view.View;

import app.browser.FullscreenControls;

/**
 * A layout change of an overlay: kind 1, the full screen overlay of FullscreenControls, places its
 * floating toggle and its menu panel again for the new size.
 */
public final class OverlayLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public OverlayLayoutListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) return;
        FullscreenControls controls = (FullscreenControls) owner;
        controls.updateToggleButtonPosition();
        controls.updateMenuPosition();
    }
}
