/*
 * Captures a selection set, four booleans and two one-argument callbacks, and passes them to
 * ClearDataScreens.ClearDataContent when h runs. It adds the composer it receives and a mask with
 * bit 0 forced on.
 */
package app.reader.ui;

import java.util.Set;

public final class ExternalAppRedirectContent implements p5.e_2 {
    public final Set selected;
    public final boolean redirectBlocking;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean loading;
    public final p5.c_2 onExternalAppRedirectBlockingChange;
    public final p5.c_2 onToggle;
    public final int changed;

    public ExternalAppRedirectContent(Set selected, boolean redirectBlocking, boolean expanded, boolean enabled, boolean loading, p5.c_2 onExternalAppRedirectBlockingChange, p5.c_2 onToggle, int changed) {
        this.selected = selected;
        this.redirectBlocking = redirectBlocking;
        this.expanded = expanded;
        this.enabled = enabled;
        this.loading = loading;
        this.onExternalAppRedirectBlockingChange = onExternalAppRedirectBlockingChange;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        U.p_2 composer = (U.p_2) o;
        ((Integer) o1).getClass();
        Set selected = this.selected;
        // Only selected and the two callbacks get q5.j_2.f calls; the four booleans are primitives
        // and are passed as stored.
        q5.j_2.f("$selected", selected);
        p5.c_2 onExternalAppRedirectBlockingChange = this.onExternalAppRedirectBlockingChange;
        q5.j_2.f("$onExternalAppRedirectBlockingChange", onExternalAppRedirectBlockingChange);
        p5.c_2 onToggle = this.onToggle;
        q5.j_2.f("$onToggle", onToggle);
        // bit 0 forces the restarted call to recompose
        int changedFlags = U.d_2.Y(this.changed | 1);
        boolean enabled = this.enabled;
        boolean loading = this.loading;
        // redirectBlocking and expanded are read from the fields inside the call, while enabled
        // and loading come from locals. Both sources hold the same final values, so which is read
        // makes no difference.
        ClearDataScreens.ClearDataContent(selected, this.redirectBlocking, expanded, enabled, loading, onExternalAppRedirectBlockingChange, onToggle, composer, changedFlags);
        return a5.y_2.a;
    }
}
