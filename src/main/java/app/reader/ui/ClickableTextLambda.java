package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.PairCallback;
import kotlin.Unit;

/**
 * Callback that draws one labelled button chosen by kind. Built here: kind 1 (ReaderSettingsPanel.ActionButton);
 * the others wait in pending/ as ClickableTextLambda.2.java. p1 must be a Composer and p2 is ignored.
 */
public final class ClickableTextLambda implements PairCallback {
    public final int kind;
    public final String text;
    public final p5.a_2 onClick;
    public final int changedFlags;

    public ClickableTextLambda(String text, p5.a_2 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        switch (this.kind) {
            case 1:
                ReaderSettingsPanel.ActionButton(this.text, this.onClick, (Composer) p1, FlowUtils.computeKey(this.changedFlags | 1));
                break;
            default:
                throw new UnsupportedOperationException("ClickableTextLambda kind " + this.kind + " waits in ClickableTextLambda.2.java");
        }

        return Unit.INSTANCE;
    }
}
