/*
 * Composes a row and a dialog in two layers: variant 1 draws ThemeDefaults.SiteToggleRow and hands
 * it variant 0 as its content, and variant 0 draws a dialog through N.q0_2.a while flowBox holds
 * true. The dialog's two buttons come from ComposableActionLambda, one carrying dismissMessage and
 * one carrying message, and each of them, like the dialog's own dismiss action, clears flowBox,
 * sends its Message and removes composeView from parentView.
 */
package app.flash;

import android.os.Message;
import android.view.ViewGroup;

import app.reader.ui.ThemeDefaults;

public final class ComposeMenuLambda implements p5.e_2 {
    /**
     * Chooses the body in h: 0 for the dialog, any other value for the row that wraps it.
     */
    public final int variant;
    public final U.d0_2 $flowBox;
    public final Message $message;
    public final ViewGroup $parentView;
    public final G0.q0_2 $composeView;
    public final Message $dismissMessage;

    public ComposeMenuLambda(U.d0_2 flowBox, Message message, ViewGroup viewGroup, G0.q0_2 composeView, Message message2, int i) {
        this.variant = i;
        this.$flowBox = flowBox;
        this.$message = message;
        this.$parentView = viewGroup;
        this.$composeView = composeView;
        this.$dismissMessage = message2;
    }


    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:

                U.p_2 composer = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.C()) {
                    // Nothing is drawn while flowBox is false, and each DismissDialogAction sets
                    // it to false, so once a button or the dismiss action runs, later passes
                    // through this body draw no dialog.
                    if (((Boolean) this.$flowBox.getValue()).booleanValue()) {
                        long primaryColor = ((N.Y_2) composer.k(N.a0_2.a)).a();


                        Message message = this.$message;
                        ViewGroup viewGroup = this.$parentView;
                        G0.q0_2 composeView = this.$composeView;
                        Message message2 = this.$dismissMessage;

                        // The first argument, DismissDialogAction variant 0, sends $message, as
                        // does the second button; the first button sends $dismissMessage. Both
                        // buttons are wrapped by c0.g_2.b with fixed integer keys.
                        N.q0_2.a(

                                new DismissDialogAction(this.$flowBox, this.$message, this.$parentView, this.$composeView, 0),
                                c0.g_2.b(508521591, new ComposableActionLambda(this.$flowBox, message2, viewGroup, composeView, 0), composer),
                                null,
                                c0.g_2.b(2054605493, new ComposableActionLambda(this.$flowBox, message, viewGroup, composeView, 1), composer),
                                null, DialogBodies.pendingContent, null, primaryColor, 0L, null, composer, 199728, 852);
                    }
                } else {
                    composer.P();
                }
                break;

            default:
                U.p_2 composer1 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer1.C()) {
                    Message message = this.$message;
                    ViewGroup viewGroup = this.$parentView;
                    G0.q0_2 composeView = this.$composeView;
                    Message message2 = this.$dismissMessage;

                    ThemeDefaults.SiteToggleRow(false,
                            c0.g_2.b(-290977692, new ComposeMenuLambda(this.$flowBox, message, viewGroup, composeView, message2, 0), composer1),
                            composer1, 48, 1);
                } else {
                    composer1.P();
                }
                break;

        }
        return a5.y_2.a;
    }
}
