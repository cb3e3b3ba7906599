/*
 * Draws AppUiUtils.CloseButton for the stored id and click callback, using the U.p_2 passed to h.
 * The second argument of h must be a non-null Integer and is otherwise unused.
 */
package app.reader.ui2;

import app.util2.AppUiUtils;

public final class ClickableIdAction implements p5.e_2 {
    public final long id;
    public final p5.a_2 onClick;
    public final int changedFlags;

    public ClickableIdAction(long j, p5.a_2 factory, int i) {
        this.id = j;

        this.onClick = factory;

        this.changedFlags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int changed;
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).getClass();
        q5.j_2.f("$onClick", this.onClick);
        // Bit 0 is forced on: a stored 2 becomes 3, and a stored 3 stays 3.
        changed = U.d_2.Y(this.changedFlags | 1);

        AppUiUtils.CloseButton(this.id, this.onClick, composer, changed);
        return a5.y_2.a;
    }
}
