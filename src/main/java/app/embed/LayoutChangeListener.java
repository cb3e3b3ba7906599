/*
 * Watches the float menu's layout and, when its width or height changes, posts a task that
 * repositions the ball and rebuilds the menu if it is open.
 */
package app.embed;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final FrameLayout layout;
    public final FloatMenu owner;

    public LayoutChangeListener(FrameLayout frameLayout, FloatMenu floatMenu) {
        this.layout = frameLayout;
        this.owner = floatMenu;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only re-layout the menu when the size actually changed
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        // Posting defers that work until the current layout pass has finished.
        this.layout.post(new ViewUpdateTask(this.owner, 0));
    }
}
