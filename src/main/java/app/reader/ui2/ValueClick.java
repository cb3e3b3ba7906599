package app.reader.ui2;

import app.emulator.callbacks.Function0;
import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.browser.BrowserAction;
import kotlin.Unit;

/**
 * Function0 chosen by kind. Kind 5 is the site's user agent dialog's onDismiss (BrowserActionHandler
 * kind 5): after a choice the page loads again. The split translation panel (NavigatorHost) calls its
 * close callback as onClosed.
 */
public final class ValueClick implements Function0 {
    public final BrowserActivity activity;
    public final int kind;

    public ValueClick(BrowserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.activity.handleAction(BrowserAction.RefreshAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public final void onClosed() {
        d();
    }
}
