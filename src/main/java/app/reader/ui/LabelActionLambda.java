package app.reader.ui;

/**
 * Forwards its stored arguments to one of two composables: kind 0 renders sectionHeader, and every
 * other kind takes the default branch, which waits in pending/ as LabelActionLambda.2.java.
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

                String label = this.label;
                q5.j_2.f("$label", label);
                p5.a_2 onClick = this.onClick;
                q5.j_2.f("$onClick", onClick);

                int flags = U.d_2.Y(changed | 1);
                ReaderSettingsPanel.sectionHeader(value, label, length, onClick, composer, flags);
                return a5.y_2.a;
            }
        }

    }

}
