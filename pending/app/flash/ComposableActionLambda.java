/*
 * Builds one button of the dialog composed by ComposeMenuLambda: variant 0 pairs
 * DialogBodies.dismissContent with DismissDialogAction variant 1, and any other variant pairs
 * confirmContent with variant 2. Both actions close the dialog with the same steps and differ only
 * in the Message they were given: ComposeMenuLambda passes dismissMessage for variant 0 and
 * message for variant 1.
 */
package app.flash;

import android.os.Message;
import android.view.ViewGroup;

public final class ComposableActionLambda implements p5.e_2 {
    public final int variant;
    public final U.d0_2 $flowBox;
    public final Message $message;
    public final ViewGroup $parentView;
    public final G0.q0_2 $composeView;

    public ComposableActionLambda(U.d0_2 flowBox, Message message, ViewGroup viewGroup, G0.q0_2 composeView, int i) {
        this.variant = i;
        this.$flowBox = flowBox;
        this.$message = message;
        this.$parentView = viewGroup;
        this.$composeView = composeView;
    }


    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:

            U.p_2 composer = (U.p_2) obj;
            // The button is built unless the flag argument masked with 11 equals 2 and
            // composer.C() returns true, in which case composer.P() runs instead; for example a
            // flag of 3 gives 3 & 11 = 3, so it always builds.
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.C()) {
                N.q0_2.n(new DismissDialogAction(this.$flowBox, this.$message, this.$parentView, this.$composeView, 1),
                        null, null, DialogBodies.dismissContent, composer, 805306368, 510);
            } else {
                composer.P();
            }
            break;
            default:

            U.p_2 composer2 = (U.p_2) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer2.C()) {
                N.q0_2.n(new DismissDialogAction(this.$flowBox, this.$message, this.$parentView, this.$composeView, 2),
                        null, null, DialogBodies.confirmContent, composer2, 805306368, 510);
            } else {
                composer2.P();
            }
            break;
        }
        return a5.y_2.a;
    }
}
