/*
 * Wraps a click callback, an enabled flag and stored changed flags as a two-argument lambda whose
 * h receives a composer and an Integer. For kind 0 it forwards the stored values to
 * ComposeHelpers.TouchAreaOption and returns a5.y_2.a; any other kind throws
 * UnsupportedOperationException.
 */
package app.ui;
// Kind 0 of ClickHandlerWrapper (ComposeHelpers.TouchAreaOption); the other kind (ScriptInstallHelper.StatusRow's restart) stands in src/main/java/app/ui/ClickHandlerWrapper.java.

import app.result.ComposeHelpers;

import app.reader.ui2.ScriptInstallHelper;

public final class ClickHandlerWrapper implements p5.e_2 {
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;
    public final p5.a_2 onClick;

    public ClickHandlerWrapper(int changedFlags, int unusedFlags, p5.a_2 onClick, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object o, Object o1) {
        int kind = this.kind;
        U.p_2 composer = (U.p_2) o;
        Integer changed = (Integer) o1;
        switch (kind) {
            case 0:
                {
                    // Dereferences the Integer argument, so a null value fails here with a
                    // NullPointerException; its value is not otherwise used.
                    changed.getClass();
                    p5.a_2 onClick = this.onClick;
                    q5.j_2.f("$onClicked", onClick);
                    // These flags come from the constant 1, not from the stored changedFlags,
                    // which travel as a separate argument.
                    int flags = U.d_2.Y(1);
                    boolean enabled = this.enabled;
                    ComposeHelpers.TouchAreaOption(this.changedFlags, flags, composer, onClick, enabled);
                    return a5.y_2.a;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ClickHandlerWrapper(boolean enabled, p5.a_2 onClick, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
}
