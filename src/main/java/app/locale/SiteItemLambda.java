/*
 * Keeps the arguments of one script site row so Compose can call the row again with the same site,
 * click handler and flags when it restarts.
 */
package app.locale;

import app.reader.ui2.ScriptInstallHelper;
import app.reader.ui2.ScriptSite;

/** ScriptInstallHelper.SiteRow's restart block (kind 20): draws the script site's row again. */
public final class SiteItemLambda implements p5.e_2 {
    public final int changed;
    public final ScriptSite site;
    public final app.emulator.callbacks.Factory onClick;
    public final int kind;

    public SiteItemLambda(int changed, ScriptSite site, app.emulator.callbacks.Factory onClick, int kind) {
        this.changed = changed;
        this.site = site;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // The flags given to h go unused: the row gets the flags captured at construction, with
        // their lowest bit set.
        ScriptInstallHelper.SiteRow(this.site, this.onClick, (androidx.compose.runtime.Composer) composer, U.d_2.Y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
