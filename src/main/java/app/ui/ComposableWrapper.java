package app.ui;

import app.reader.ui.PopupColors;

import app.math.TranslateScreenUtils;

/**
 * One lambda class for two composables: kind 0 calls TouchAreaTypeSelector, any other kind calls
 * TranslateScreenUtils.TranslateLabel. The Object fields hold different types per kind, so each
 * cast below holds only for the constructor that set that kind. Kind 1 is here; kind 0 waits in
 * pending/ as ComposableWrapper.2.java.
 */
public final class ComposableWrapper implements p5.e_2 {
    public final int kind;
    public final Object text;
    public final Object style;
    public final Object modifier;
    public final boolean enabled;
    public final p5.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 1; here modifier holds a g0.o_2 and onClick a G0.p_2.
     */
    public ComposableWrapper(String text, PopupColors style, g0.o_2 modifier, boolean enabled, G0.p_2 onClick, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object o, Object o1) {
        switch (this.kind) {
            default:
                {
                    U.p_2 composer = (U.p_2) o;
                    ((Integer) o1).getClass();
                    String text = (String) this.text;
                    q5.j_2.f("$text", text);
                    PopupColors style = (PopupColors) this.style;
                    int changed = U.d_2.Y(this.changedFlags | 1);
                    G0.p_2 onClick = (G0.p_2) this.onClick;
                    int defaultFlags = this.defaultFlags;
                    TranslateScreenUtils.TranslateLabel(text, style, (g0.o_2) this.modifier, this.enabled, onClick, composer, changed, defaultFlags);
                    return a5.y_2.a;
                }
        }
    }
}
