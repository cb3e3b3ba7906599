package app.widgets;

import app.reader.ui2.ScriptInstallHelper;
import app.reader.ui2.SettingsComponents;

/**
 * The restart block of the composables that take only their changed flags, by kind: 17 the URL
 * scheme dialog's SettingsComponents.BrowserOptions, 18 its Divider (the first commit named these
 * two ViewModelAction), 19 ScriptInstallHelper.LargeJsBadge, 20 RowDivider, 21 SmallJsBadge.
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
            case 17:
                SettingsComponents.BrowserOptions(flags, (U.p_2) c);
                break;
            case 18:
                SettingsComponents.Divider(flags, (U.p_2) c);
                break;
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
