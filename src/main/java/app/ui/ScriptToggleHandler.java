package app.ui;

import android.content.Context;

import app.userscripts.UserScriptManager;

/**
 * The scripts screen's switch of a script for every page (QuaralioScriptsContent makes it as kind 2
 * with its activity; ScriptInstallHelper.toggleScript calls it). The third value tells whether the
 * screen was opened without a page (TRUE) or for a page that all the script's rules name (FALSE);
 * either way the script's own switch is set. No file makes another kind.
 */
public final class ScriptToggleHandler {
    public final int kind;
    public final Object owner;

    public ScriptToggleHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void toggle(String id, boolean enabled, Boolean withoutPage) {
        UserScriptManager.INSTANCE.setEnabled((Context) this.owner, id, enabled);
    }
}
