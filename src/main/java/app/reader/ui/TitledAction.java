/*
 * Replays OmniboxUiKt.SectionHeader with the stored title and flag when kind is 0, and throws
 * UnsupportedOperationException for any other kind. The composer comes from p1, and p2 is only
 * forced to unbox.
 */
package app.reader.ui;

/**
 * Built here: kind 0, the restart block of OmniboxUiKt.SectionHeader; the other kind (ImportScreenKt.FormatTag, in
 * no file) waits in pending/app/reader/ui/TitledAction.2.java.
 */
public final class TitledAction implements p5.e_2 {
    public final int kind;
    public final String title;
    public final boolean flag;

    public TitledAction(int flags, int kind, String title, boolean flag) {
        this.kind = kind;
        this.title = title;
        this.flag = flag;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        int kind = this.kind;
        U.p_2 composer = (U.p_2) p1;
        ((Integer) p2).getClass();
        String title = this.title;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                q5.j_2.f("$title", title);
                // Y always receives the constant 1, so SectionHeader gets the same changed value
                // on every call.
                int changed = U.d_2.Y(1);
                OmniboxUiKt.SectionHeader(title, flag, composer, changed);
                return a5.y_2.a;
            default:
                throw new UnsupportedOperationException("TitledAction kind " + kind + " waits in TitledAction.2.java");
        }
    }
}
