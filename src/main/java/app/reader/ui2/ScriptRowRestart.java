package app.reader.ui2;

import app.userscripts.ScriptInfo;

/** ScriptInstallHelper.ScriptRow's restart block: draws the script's row again. */
public final class ScriptRowRestart implements p5.e_2 {
    public final ScriptInfo script;
    public final boolean enabled;
    public final boolean currentDomain;
    public final ScriptInfoCallback onClick;
    public final ScriptInfoCallback onToggle;
    public final int changed;

    public ScriptRowRestart(ScriptInfo script, boolean enabled, boolean currentDomain, ScriptInfoCallback onClick, ScriptInfoCallback onToggle,
            int changed) {
        this.script = script;
        this.enabled = enabled;
        this.currentDomain = currentDomain;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ScriptInstallHelper.ScriptRow(this.script, this.enabled, this.currentDomain, this.onClick, this.onToggle,
                (androidx.compose.runtime.Composer) composer, U.d_2.Y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
