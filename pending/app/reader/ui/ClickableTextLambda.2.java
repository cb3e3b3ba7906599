/*
 * A PairCallback that draws one button picked by kind when applied with a Composer as p1; p2 is
 * ignored and Unit is always returned. Kind 0 draws AppUtils.IconActionButton, and every other
 * kind draws AppUiUtils.PlayPauseButton, both with the stored text and onClick.
 */
package app.reader.ui;

// Kind 1 (ReaderSettingsPanel.ActionButton's restart) stands in src/main/java/app/reader/ui/ClickableTextLambda.java.

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.compose.util.AppUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.PairCallback;
import app.util2.AppUiUtils;
import kotlin.Unit;

public final class ClickableTextLambda implements PairCallback {
    public final int kind;
    public final String text;
    public final Factory onClick;
    public final int changedFlags;

    /**
     * Always builds kind 0; the extra argument is accepted but not stored.
     */
    public ClickableTextLambda(int changedFlags, String text, Factory onClick, int extra) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.text = text;
        this.onClick = onClick;
    }

    public ClickableTextLambda(String text, Factory onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // The stored flags go through unchanged as their own argument, and the key is
                // computed from the constant 1 rather than from the flags.
                AppUtils.IconActionButton(this.changedFlags, FlowUtils.computeKey(1), composer, this.text, this.onClick);
                break;
            default:
                // Setting bit 0 of the flags before computing the key means flags 4 give
                // computeKey(5).
                AppUiUtils.PlayPauseButton(this.text, this.onClick, (Composer) p1, FlowUtils.computeKey(this.changedFlags | 1));
                break;
        }

        return Unit.INSTANCE;
    }
}
