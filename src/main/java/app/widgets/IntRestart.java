package app.widgets;

import app.reader.ui2.ScriptInstallHelper;

/**
 * The restart block of the scripts screen's composables that take only their changed flags, by
 * kind: 19 ScriptInstallHelper.LargeJsBadge, 20 RowDivider, 21 SmallJsBadge.
 */
public final class IntRestart implements p5.e_2 {
    public final int changed;
    public final int kind;

    public IntRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        int flags = U.d_2.Y(this.changed | 1);
        switch (this.kind) {
            case 19:
                ScriptInstallHelper.LargeJsBadge(flags, c);
                break;
            case 20:
                ScriptInstallHelper.RowDivider(flags, c);
                break;
            default:
                ScriptInstallHelper.SmallJsBadge(flags, c);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
