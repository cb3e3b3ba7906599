/*
 * Applies a captured tint color and active flag to a CircleMenuView; the argument must be a
 * non-null CircleMenuView or the cast or null check fails.
 */
package app.reader.ui;

import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Function1;

public final class ViewStyler implements Function1 {
    public final int tintColor;
    public final boolean selected;

    @Override
    public final Object invoke(final Object arg) {
        final CircleMenuView view = (CircleMenuView) arg;
        Intrinsics.checkNotNullParameter("view", view);
        view.setColorFilter(this.tintColor);
        view.setActive(this.selected);
        return Unit.INSTANCE;
    }

    public ViewStyler(final int tintColor, final boolean selected) {
        this.tintColor = tintColor;
        this.selected = selected;
    }
}
