/*
 * Gives a view a rounded-rectangle outline that covers its full current size, using the radius
 * fixed at construction.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {

    public final float radius;

    public RoundOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        q5.j_2.f("view", view);
        q5.j_2.f("outline", outline);
        // Width and height are read on each call, so the outline follows size changes. A radius of
        // 0 gives square corners.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
