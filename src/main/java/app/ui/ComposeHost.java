package app.ui;

import app.main.BrowserLambda;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Two hosts share this class. Variant 0 shows the table-of-contents list and variant 1 a string
 * dialog. The type stored in items is an ArrayList or a String to match. Variant 1 (its constructor
 * and content) waits in pending/app/ui/ComposeHost.2.java.
 */
public final class ComposeHost extends BaseComposeFragment {

    public final int variant;
    public final Serializable items;
    public final boolean onAction;
    public final app.emulator.callbacks.Function1 callback;
    public final kotlin.Function onConfirm;

    public ComposeHost(ArrayList arrayList, BrowserLambda browserLambda, BrowserLambda browserLambda2) {
        super();
        this.variant = 0;
        this.items = arrayList;
        this.onAction = true;
        this.callback = browserLambda;
        this.onConfirm = browserLambda2;
        // Only the list host sets the base's u0.
        this.u0 = true;
    }

    @Override
    public final void setupContent() {
        switch (this.variant) {
            case 0:
                getComposeView().setContent(new c0.b_2(1611620820, new TocDialogContent(this, 1), true));
                return;
        }
    }
}
