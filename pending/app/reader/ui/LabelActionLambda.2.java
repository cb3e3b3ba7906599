package app.reader.ui;

/**
 * The rest of app.reader.ui.LabelActionLambda (the src piece holds kind 0, sectionHeader's restart):
 * the default branch. Not compiled.
 * Forwards its stored arguments to one of two composables: kind 0 renders sectionHeader, and every
 * other kind takes the default branch.
 */
public final class LabelActionLambda implements p5.e_2 {
    public final int kind;
    public final int value;
    public final String label;
    public final long length;
    public final p5.a_2 onClick;
    public final int changed;

    public LabelActionLambda(int value, String label, long length, p5.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.label = label;
        this.length = length;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (kind) {
            default: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                String text = this.label;
                q5.j_2.f("$text", text);
                p5.a_2 onClick = this.onClick;
                q5.j_2.f("$onClick", onClick);
                // The lowest bit is set on the caller's changed value before it is passed on, in
                // both branches.
                int flags = U.d_2.Y(changed | 1);
                app.util2.M_2.f(value, text, length, onClick, composer, flags);

                return a5.y_2.a;
            }

        }

    }

}
