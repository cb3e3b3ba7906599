package app.ui;

import aiprovider.serializers.ReadingStyle;

import app.result.ComposeHelpers;

import app.reader.ui.PopupColors;

/**
 * Kind 0 of app.ui.ComposableWrapper (in the build with kind 1, the restart of
 * TranslateScreenUtils.TranslateLabel); it waits on ReadingStyle and
 * ComposeHelpers.TouchAreaTypeSelector. Not compiled.
 *
 * One lambda class for two composables: kind 0 calls TouchAreaTypeSelector, any other kind calls
 * TranslateScreenUtils.TranslateLabel. The Object fields hold different types per kind, so each
 * cast below holds only for the constructor that set that kind.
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

    @Override
    public final Object h(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    U.p_2 composer = (U.p_2) o;
                    ((Integer) o1).getClass();
                    ReadingStyle readingStyle = (ReadingStyle) this.text;
                    q5.j_2.f("$touchAreaType", readingStyle);
                    p5.c_2 onTouchTypeClick = (p5.c_2) this.style;
                    q5.j_2.f("$onTouchTypeClick", onTouchTypeClick);
                    // The lowest bit of changedFlags is set before it goes through U.d_2.Y.
                    int changed = U.d_2.Y(this.changedFlags | 1);
                    p5.a_2 onClick = this.onClick;
                    int defaultFlags = this.defaultFlags;
                    // In this kind the modifier field carries a second p5.a_2 callback, passed
                    // before onClick.
                    ComposeHelpers.TouchAreaTypeSelector(readingStyle, onTouchTypeClick, this.enabled, (p5.a_2) this.modifier, onClick, composer, changed, defaultFlags);
                    return a5.y_2.a;
                }
        }
    }

    /**
     * Sets kind 0; enabled comes before the two callbacks, unlike the other constructor.
     */
    public ComposableWrapper(ReadingStyle text, p5.c_2 style, boolean enabled, p5.a_2 modifier, p5.a_2 onClick, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
