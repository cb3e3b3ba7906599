package app.reader.ui2;

import kotlin.Unit;

/**
 * A script site's row on the scripts screen's add page (ScriptManagerScreen makes it as kind 8):
 * opens the site in the browser and closes the screen.
 */
public final class SiteClickAction implements app.emulator.callbacks.Function1 {
    public final OpenLinkAction openUrl;
    public final int kind;
    public final ScriptsActions onDismiss;

    public SiteClickAction(OpenLinkAction openUrl, int kind, ScriptsActions onDismiss) {
        this.openUrl = openUrl;
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object site) {
        this.openUrl.k(((ScriptSite) site).url);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
