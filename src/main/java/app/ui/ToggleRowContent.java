package app.ui;

import app.reader.ui.PopupColors;
import app.math.TranslateScreenUtils;

/**
 * Composable body with two layouts that share fields; the constructor used fixes the kind, and the
 * meaning and type of several fields. Kind 1 (the restart of TranslateScreenUtils.ActionButton) is
 * here; kind 0 waits in pending/ as ToggleRowContent.2.java.
 */
public final class ToggleRowContent implements p5.e_2 {
    public final Object leadingIcon;
    public final boolean enabled;
    public final int state;
    public final int kind;
    public final kotlin.Function onClick;
    /**
     * Holds a t0.e_2 icon for kind 0 and a g0.o_2 for kind 1; leadingIcon likewise holds an icon
     * or the PopupColors.
     */
    public final Object trailingIcon;
    public final int changedBits;
    public final int changedBitsNext;
    public final String label;

    @Override
    public final Object h(Object first, Object second) {
        U.p_2 composer = (U.p_2) first;
        switch (this.kind) {
            default:
                ((Integer) second).intValue();
                String str2 = this.label;
                q5.j_2.f("$label", str2);
                PopupColors n = (PopupColors) this.leadingIcon;
                // The casts here only hold for objects built with the kind 1 constructor; any
                // mismatch throws ClassCastException.
                p5.a_2 onClickAction = (p5.a_2) this.onClick;
                q5.j_2.f("$onClick", onClickAction);
                // Y receives changedBits with its lowest bit forced on.
                TranslateScreenUtils.ActionButton(str2, this.state, n, (g0.o_2) this.trailingIcon, this.enabled, onClickAction, composer, U.d_2.Y(this.changedBits | 1), this.changedBitsNext);
                return a5.y_2.a;
        }
    }

    public ToggleRowContent(String label, int state, PopupColors bookmarkItemState, g0.o_2 modifier, boolean enabled, p5.a_2 onClick, int changedBits, int changedBitsNext) {
        this.kind = 1;
        this.label = label;
        this.state = state;
        this.leadingIcon = bookmarkItemState;
        this.trailingIcon = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBitsNext = changedBitsNext;
    }
}
