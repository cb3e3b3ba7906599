/*
 * Composable body for the font folder screen in two kinds. Kind 1 wraps a kind-0 instance in
 * ThemeDefaults.SiteToggleRow. Kind 0 renders FontFolderScreen with the fragment's current folder
 * URI and three fragment actions. The skip rule and the wrapping match PlayerScreenContent.
 */
package app.ui;

import app.download.CallbackLambda;
import app.reader.ui.ThemeDefaults;

public final class ErrorScreenContent implements p5.e_2 {
    public final int kind;

    public final FontFolderFragment fragment;

    public ErrorScreenContent(FontFolderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object first, Object second) {
        int i = this.kind;
        FontFolderFragment fontFolderFragment = this.fragment;
        switch (i) {
            case 0:
                U.p_2 composer = (U.p_2) first;
                // The body is skipped only when (second & 11) == 2 and composer.C() is true. For
                // example, 10 & 11 = 10 still runs the body.
                if ((((Number) second).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // fontFolderUri is read each time this body runs. The two ErrorRetryAction
                    // kinds and CallbackLambda 11 are built anew each time.
                    FontFolderScreen.render((String) fontFolderFragment.fontFolderUri.getValue(), new ErrorRetryAction(fontFolderFragment, 0), new CallbackLambda(11, fontFolderFragment), new ErrorRetryAction(fontFolderFragment, 1), composer, 0);
                }
                return a5.y_2.a;
            default:
                U.p_2 composer2 = (U.p_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // A fresh kind-0 instance, wrapped by c0.g_2.b under a fixed key, becomes the
                    // content of SiteToggleRow.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(1797141283, new ErrorScreenContent(fontFolderFragment, 0), composer2), composer2, 48, 1);
                }
                return a5.y_2.a;
        }
    }
}
