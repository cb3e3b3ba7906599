package app.reader.ui2;

/** ScriptInstallHelper.EmptyState's restart block (kind 2): draws the empty list's hint and add button again. */
public final class EmptyStateRestart implements p5.e_2 {
    public final app.emulator.callbacks.Factory onAdd;
    public final int changed;
    public final int kind;

    public EmptyStateRestart(app.emulator.callbacks.Factory onAdd, int changed, int kind) {
        this.onAdd = onAdd;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ScriptInstallHelper.EmptyState(this.onAdd, (androidx.compose.runtime.Composer) composer, U.d_2.Y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
