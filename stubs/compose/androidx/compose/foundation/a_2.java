package androidx.compose.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Stand-in for Compose's foundation modifiers (BackgroundKt, ClickableKt) under their R8 name. A
 * clickable adds a ClickableElement that marks its node as a click target with its handler.
 */
public final class a_2 {
    private a_2() {
    }

    /** background(color, shape) */
    public static g0.o_2 b(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return ModifierNodeElement.chain(modifier, "background", color, shape);
    }

    /** background(brush, shape) */
    public static g0.o_2 a(androidx.compose.ui.Modifier modifier, Object brushOrShape) {
        return ModifierNodeElement.chain(modifier, "background", brushOrShape);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the defaults of mask (enabled true). */
    public static g0.o_2 e(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return g0.l.then(modifier, new ClickableElement((mask & 1) != 0 || enabled, onClick));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick) with the defaults of mask (enabled true). */
    public static g0.o_2 d(androidx.compose.ui.Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object role, Object onClick, int mask) {
        return g0.l.then(modifier, new ClickableElement((mask & 4) != 0 || enabled, onClick));
    }

    /** combinedClickable(interactionSource, onLongClick, onClick): recorded as a click target. */
    public static g0.o_2 g(androidx.compose.ui.Modifier modifier, Object interactionSource, Object onLongClick, Object onClick, int mask) {
        return g0.l.then(modifier, new ClickableElement(true, onClick));
    }

    /** combinedClickable(onClick, onLongClick): a click target running onClick. */
    public static g0.o_2 h(androidx.compose.ui.Modifier modifier, Object onClick, Object onLongClick) {
        return g0.l.then(modifier, new ClickableElement(true, onClick));
    }
}
