/*
 * Closes the dialog built by ComposeMenuLambda and ComposableActionLambda: sets flowBox to false,
 * sends the captured Message to its target, then removes composeView from parentView. All three
 * variants run these same steps; variant 0 is created by ComposeMenuLambda, and 1 and 2 by the two
 * ComposableActionLambda variants.
 */
package app.flash;

import android.os.Message;
import android.view.ViewGroup;

public final class DismissDialogAction implements p5.a_2 {
    public final int variant;
    public final U.d0_2 $flowBox;
    public final Message $message;
    public final ViewGroup $parentView;
    public final G0.q0_2 $composeView;

    public DismissDialogAction(U.d0_2 flowBox, Message message, ViewGroup viewGroup, G0.q0_2 composeView, int i) {
        this.variant = i;
        this.$flowBox = flowBox;
        this.$message = message;
        this.$parentView = viewGroup;
        this.$composeView = composeView;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:

            U.d0_2 flowBox = this.$flowBox;
            Message message = this.$message;
            ViewGroup viewGroup = this.$parentView;
            G0.q0_2 composeView = this.$composeView;

			Boolean bool = Boolean.FALSE;
            // Clearing flowBox first makes the variant 0 body of ComposeMenuLambda stop drawing
            // the dialog on its next pass.
            flowBox.setValue(bool);
            // sendToTarget posts the Message to the Handler stored as its target, so the Message
            // must carry one.
            message.sendToTarget();
            // The composed view leaves the hierarchy last, after the flag and the Message are
            // handled.
            viewGroup.removeView(composeView);
            return a5.y_2.a;
            case 1:

            U.d0_2 flowBox2 = this.$flowBox;
            Message message2 = this.$message;
            ViewGroup viewGroup2 = this.$parentView;
            G0.q0_2 composeView2 = this.$composeView;
			bool = Boolean.FALSE;
            flowBox2.setValue(bool);
            message2.sendToTarget();
            viewGroup2.removeView(composeView2);
            return a5.y_2.a;
            default:

            U.d0_2 flowBox3 = this.$flowBox;
            Message message3 = this.$message;
            ViewGroup viewGroup3 = this.$parentView;
            G0.q0_2 composeView3 = this.$composeView;
			bool = Boolean.FALSE;
            flowBox3.setValue(bool);
            message3.sendToTarget();
            viewGroup3.removeView(composeView3);
            return a5.y_2.a;
        }
    }
}
