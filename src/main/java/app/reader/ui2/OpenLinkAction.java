package app.reader.ui2;

import android.content.Intent;
import android.net.Uri;

import app.userscripts.ScriptInfo;
import app.userscripts.UserScriptManager;
import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.QuaralioScriptsActivity;
import kotlin.Unit;

/**
 * The scripts screen's three actions on the app (QuaralioScriptsContent hands them to
 * ScriptManagerScreen): kind 0 stores a script (install, update, an edit), kind 1 uninstalls the
 * script with the given id, kind 2 opens an address (a script site, a script's homepage or update
 * address) in the browser.
 */
public final class OpenLinkAction implements p5.c_2 {
    public final QuaralioScriptsActivity activity;
    public final int kind;

    public OpenLinkAction(QuaralioScriptsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 0:
                UserScriptManager.INSTANCE.saveScript(this.activity, (ScriptInfo) arg);
                break;
            case 1:
                UserScriptManager.INSTANCE.deleteScript(this.activity, (String) arg);
                break;
            default:
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) arg), this.activity, BrowserActivity.class));
                break;
        }
        return Unit.INSTANCE;
    }
}
