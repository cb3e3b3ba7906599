/*
 * Hosts a chat panel in a Compose-based bottom sheet. setupContent puts a ContentLambda bound to
 * this sheet into the compose view. onDismiss runs the stored dismiss action before the base class
 * handles the dismissal.
 */
package app.ui;

import android.content.DialogInterface;

import app.browser.callbacks.ValueSupplier;
import app.reader.ui2.PanelState;

public final class ChatBottomSheet extends BaseComposeFragment {
    public final int themeRes;

    public final PanelState panelState;

    public final p5.a_2 onDismissAction;

    public ChatBottomSheet(int themeRes, PanelState panelState) {
        ValueSupplier valueSupplier = new ValueSupplier(15);
        this.themeRes = themeRes;
        this.panelState = panelState;
        // The dismiss action is built here with a fixed argument, so callers of the constructor
        // cannot supply one.
        this.onDismissAction = valueSupplier;
    }

    @Override
    public final void setupContent() {
        getComposeView().setContent(new c0.b_2(377446366, new ContentLambda(this, 1), true));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        q5.j_2.f("dialog", dialogInterface);
        // The stored action runs first, and only then does the base class do its own dismissal
        // handling.
        this.onDismissAction.d();
        super.onDismiss(dialogInterface);
    }
}
