package app.reader.ui;

/** The restart block of HomeComposablesKt.ActionIconButton: composes it again with its arguments. */
public final class ActionIconButtonRecompose implements p5.e_2 {
    public final int iconRes;
    public final long tint;
    public final p5.a_2 onClick;
    public final g0.o_2 modifier;
    public final int changed;
    public final int defaults;

    public ActionIconButtonRecompose(int iconRes, long tint, p5.a_2 onClick, g0.o_2 modifier, int changed, int defaults) {
        this.iconRes = iconRes;
        this.tint = tint;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object flags) {
        HomeComposablesKt.ActionIconButton(iconRes, tint, onClick, modifier, (U.p_2) composer, U.d_2.Y(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
