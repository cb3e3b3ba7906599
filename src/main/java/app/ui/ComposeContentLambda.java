package app.ui;

import app.reader.ui.ThemeDefaults;

/**
 * Holds three composable bodies. Mode 0 draws the owner's content, mode 11 the text selection
 * popup of a SearchPopupHost (in its compose view), and any other mode wraps a mode-0 lambda in a
 * SiteToggleRow.
 */
public final class ComposeContentLambda implements p5.e_2 {

    public final int mode;

    public final AiChatDialogFragment owner;

    /** Mode 11's popup host and the view it shows in. */
    public final app.browser.SearchPopupHost host;
    public final G0.q0_2 view;

    public ComposeContentLambda(AiChatDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.host = null;
        this.view = null;
    }

    public ComposeContentLambda(app.browser.SearchPopupHost host, int mode, G0.q0_2 view) {
        this.mode = mode;
        this.owner = null;
        this.host = host;
        this.view = view;
    }

    @Override
    public final Object h(Object paramObject1, Object paramObject2) {
        switch (this.mode) {
            case 0: {
                U.p_2 composer = (U.p_2) paramObject1;
                int changed = ((Number) paramObject2).intValue();
                // This is the Compose skip check. When the changed mask shows no change and C()
                // allows skipping, P() runs instead of the draw.
                if ((changed & 0xb) != 2 || !composer.C()) {
                    AiChatDialogFragment owner = this.owner;
                    owner.renderContent(8, composer);
                } else {
                    composer.P();
                }
                return a5.y_2.a;
            }
            case 11: {
                app.browser.SelectionPopupKt.SelectionPopup(this.host);
                return a5.y_2.a;
            }
            default: {
                U.p_2 composer = (U.p_2) paramObject1;
                int changed = ((Number) paramObject2).intValue();
                if ((changed & 0xb) != 2 || !composer.C()) {
                    // The nested lambda gets the same owner, so the row and its body render from
                    // one fragment.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1767563037, new ComposeContentLambda(this.owner, 0), composer), composer, 48, 1);
                } else {
                    composer.P();
                }
                return a5.y_2.a;
            }
        }
    }
}
