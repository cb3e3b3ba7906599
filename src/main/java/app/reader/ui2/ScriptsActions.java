/*
 * Zero-argument actions for the scripts screen. Type 0 loads the user scripts through
 * UserScriptManager for the activity and returns them. Any other type finishes the activity and
 * returns Unit.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioScriptsActivity;
import app.userscripts.UserScriptManager;

import kotlin.Unit;

public final class ScriptsActions implements app.emulator.callbacks.Factory {
    public final QuaralioScriptsActivity activity;
    public final int type;

    public ScriptsActions(QuaralioScriptsActivity quaralioScriptsActivity, int i) {
        this.type = i;
        this.activity = quaralioScriptsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                QuaralioScriptsActivity quaralioScriptsActivity = this.activity;
                return UserScriptManager.INSTANCE.loadScripts(quaralioScriptsActivity);
            default:
                QuaralioScriptsActivity quaralioScriptsActivity2 = this.activity;
                quaralioScriptsActivity2.finish();
                return Unit.INSTANCE;
        }
    }

    /**
     * Delegates to invoke, so both entry points behave the same for a given type.
     */
    @Override
    public final Object create() {
        return invoke();
    }
}
