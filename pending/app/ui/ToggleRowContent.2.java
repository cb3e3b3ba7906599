package app.ui;


/**
 * Kind 0 of app.ui.ToggleRowContent (in the build with kind 1, the restart of
 * TranslateScreenUtils.ActionButton); it waits on a.a_2.c. Not compiled.
 *
 * Composable body with two layouts that share fields; the constructor used fixes the kind, and the
 * meaning and type of several fields.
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

    public ToggleRowContent(String label, boolean enabled, t0.e_2 leadingIcon, t0.e_2 trailingIcon, int state, int changedBits, p5.c_2 onValueChange, int extraBits, int changedBitsNext) {
        this.kind = 0;
        this.label = label;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.state = state;
        this.changedBits = changedBits;
        this.onClick = onValueChange;
        this.changedBitsNext = changedBitsNext;
    }

    @Override
    public final Object h(Object first, Object second) {
        U.p_2 composer = (U.p_2) first;
        switch (this.kind) {
            case 0:
                ((Integer) second).intValue();
                String str = this.label;
                q5.j_2.f("$label", str);
                p5.c_2 onValueChange = (p5.c_2) this.onClick;
                q5.j_2.f("$onValueChange", onValueChange);
                // Kind 0 passes a fixed value to Y instead of deriving it from changedBits.
                a.a_2.c(str, this.enabled, (t0.e_2) this.leadingIcon, (t0.e_2) this.trailingIcon, this.state, this.changedBits, onValueChange, composer, U.d_2.Y(1572865), this.changedBitsNext);
                return a5.y_2.a;
        }
    }
}
