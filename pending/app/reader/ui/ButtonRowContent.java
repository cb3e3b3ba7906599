/*
 * Restart callback for two composables from HistoryScreenKt, chosen by mode: mode 0 redraws
 * PlusButton, and every other mode redraws ClearAllDialog. applyPair casts its first argument to
 * the Composer and ignores the value of the second. It forwards the two captured Factory actions
 * with a fixed changed-flags value.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;

public final class ButtonRowContent implements Function2 {
    public final int mode;
    public final Factory primaryAction;
    public final Factory secondaryAction;

    @Override
    public final Object applyPair(final Object composerArg, final Object changedArg) {
        final int mode = this.mode;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only 0 picks PlusButton; every other mode, not only 1, falls through to the dialog.
        switch (mode) {
            case 0: {
                final Factory primaryAction = this.primaryAction;
                Intrinsics.checkNotNullParameter("$onClick", primaryAction);
                HistoryScreenKt.PlusButton(primaryAction, this.secondaryAction, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final Factory primaryAction = this.primaryAction;
                // In the dialog branch primaryAction is the cancel action and secondaryAction the
                // confirm action, and both must be non-null; mode 0 checks only primaryAction.
                Intrinsics.checkNotNullParameter("$onCancel", primaryAction);
                final Factory secondaryAction = this.secondaryAction;
                Intrinsics.checkNotNullParameter("$onConfirm", secondaryAction);
                HistoryScreenKt.ClearAllDialog(primaryAction, secondaryAction, composer, FlowUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

    public ButtonRowContent(final Factory primaryAction, final Factory secondaryAction, final int flags, final int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
