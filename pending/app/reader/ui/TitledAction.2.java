/*
 * Re-invokes ImportScreenKt.FormatTag with a captured title and flag as a two-argument callback.
 * The composer arrives as the first argument, and every kind value takes the same single branch.
 */
package app.reader.ui;

import app.reader.ui2.ImportScreenKt;

/** The rest of TitledAction (kind 0 is built in src/main/java/app/reader/ui/TitledAction.java): not compiled. */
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
        // p1 must be a U.p_2 and p2 a non-null Integer. Otherwise the cast or the getClass call on
        // the next line throws.
        U.p_2 composer = (U.p_2) p1;
        ((Integer) p2).getClass();
        String title = this.title;
        boolean flag = this.flag;
        switch (kind) {
            default:
                // No change mask is stored, so every call passes U.d_2.Y(1) to FormatTag, whatever
                // mask the caller supplied in p2.
                int defaultChanged = U.d_2.Y(1);
                ImportScreenKt.FormatTag(title, flag, composer, defaultChanged);
                return a5.y_2.a;
        }
    }
}
