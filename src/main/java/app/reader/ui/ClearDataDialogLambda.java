/*
 * Holds the nine arguments of one ClearDataDialog call so the dialog can be composed again later.
 * The only input h reads is the composer; its second argument is ignored.
 */
package app.reader.ui;

import actions.CloseAction;
import app.reader.ui2.AdBlockCallback;
import app.ui.flows.ClearTarget;

/** Restart block of ClearDataScreens.ClearDataDialog: composes the dialog again with its arguments. */
public final class ClearDataDialogLambda implements p5.e_2 {
    public final CloseAction onClose;
    public final ClearTarget onClear;
    public final boolean clearRedirectsInitial;
    public final boolean redirectsEnabled;
    public final AdBlockCallback adBlockCallback;
    public final boolean cacheEnabled;
    public final String domain;
    public final String origin;
    /**
     * The changed bits of the first call. h sets the low bit only in the value it passes on, so
     * the stored field itself never changes.
     */
    public final int changed;

    public ClearDataDialogLambda(CloseAction onClose, ClearTarget onClear, boolean clearRedirectsInitial,
            boolean redirectsEnabled, AdBlockCallback adBlockCallback, boolean cacheEnabled, String domain,
            String origin, int changed) {
        this.onClose = onClose;
        this.onClear = onClear;
        this.clearRedirectsInitial = clearRedirectsInitial;
        this.redirectsEnabled = redirectsEnabled;
        this.adBlockCallback = adBlockCallback;
        this.cacheEnabled = cacheEnabled;
        this.domain = domain;
        this.origin = origin;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // The stored fields go back in the same order the constructor took them, and the composer
        // is cast to U.p_2.
        ClearDataScreens.ClearDataDialog(onClose, onClear, clearRedirectsInitial, redirectsEnabled, adBlockCallback,
                cacheEnabled, domain, origin, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
