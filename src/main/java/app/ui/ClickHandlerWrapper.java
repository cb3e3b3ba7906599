package app.ui;


import app.reader.ui2.ScriptInstallHelper;

/**
 * Two composables behind one lambda: kind 0 renders TouchAreaOption, any other kind renders
 * StatusRow.
 * Built here: the other kind (ScriptInstallHelper.StatusRow's restart); kind 0 waits in pending/ as ClickHandlerWrapper.2.java.
 */
public final class ClickHandlerWrapper implements p5.e_2 {
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;
    public final p5.a_2 onClick;

    @Override
    public final Object h(Object o, Object o1) {
        int kind = this.kind;
        U.p_2 composer = (U.p_2) o;
        Integer changed = (Integer) o1;
        switch (kind) {
            default:
                {
                    changed.intValue();
                    p5.a_2 onClick = this.onClick;
                    q5.j_2.f("$onClick", onClick);
                    // Kind 1 sets the lowest bit of changedFlags before it goes through U.d_2.Y.
                    int flags = U.d_2.Y(this.changedFlags | 1);
                    ScriptInstallHelper.StatusRow(this.enabled, onClick, composer, flags);
                    return a5.y_2.a;
                }
        }
    }

    public ClickHandlerWrapper(boolean enabled, p5.a_2 onClick, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
}
