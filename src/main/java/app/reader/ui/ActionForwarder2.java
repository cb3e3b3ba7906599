/*
 * Passes each SettingsDestination it receives on to a BrowserActionHandler's k method and returns
 * the same value whatever the input.
 */
package app.reader.ui;

import app.settings.SettingsDestination;
import app.reader.ui2.BrowserActionHandler;

public final class ActionForwarder2 implements p5.c_2 {
    /**
     * Both branches of k do the same, so kind does not change what happens.
     */
    public final int kind;
    public final BrowserActionHandler forwarder;

    public ActionForwarder2(BrowserActionHandler browserActionHandler, int i) {
        this.kind = i;
        this.forwarder = browserActionHandler;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                SettingsDestination action = (SettingsDestination) obj;
                BrowserActionHandler browserActionHandler = this.forwarder;
                q5.j_2.f("action", action);
                // The action is handed over unchanged; whatever k returns is dropped.
                browserActionHandler.k(action);
                break;
            }
            default: {
                SettingsDestination action2 = (SettingsDestination) obj;
                BrowserActionHandler browserActionHandler2 = this.forwarder;
                q5.j_2.f("action", action2);
                browserActionHandler2.k(action2);
                break;
            }
        }
        return a5.y_2.a;
    }
}
