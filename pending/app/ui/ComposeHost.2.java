/*
 * Sets the host up as a string dialog. The constructor stores the string, the flag, the browser
 * action and the confirm lambda, and fixes variant 1. setupContent then gives the compose view
 * StringDialogContent variant 1, bound to this host.
 */
package app.ui;

import app.main.BrowserAction;

import java.io.Serializable;
import java.util.ArrayList;

public final class ComposeHost extends BaseComposeFragment {

    public final int variant;
    public final Serializable items;
    public final boolean onAction;
    public final app.emulator.callbacks.Function1 callback;
    public final kotlin.Function onConfirm;

    @Override
    public final void setupContent() {
        switch (this.variant) {
            // This switch has only a default branch, so every variant reaches this line.
            default:
                getComposeView().setContent(new c0.b_2(439477740, new StringDialogContent(1, this), true));
                return;
        }
    }

    public ComposeHost(String str, boolean z, BrowserAction browserAction, app.lazylist.K_2 lambda) {
        super();
        this.variant = 1;
        this.items = str;
        this.onAction = z;
        this.callback = browserAction;
        this.onConfirm = lambda;
    }
}
