/*
 * Draws one of four composables that take only a modifier, chosen by a kind fixed at construction.
 * The constructor stores the modifier and kind, and applyPair later receives a composer and an
 * Integer, draws the chosen composable and returns Unit.
 */
package app.reader.ui;

import app.emulator.callbacks.PairCallback;
import app.util2.TypefaceLoader;
import kotlin.Unit;
import app.compose.runtime.FlowUtils;

/**
 * Kind selects one of four modifier-only composables. Kind 3 and any other unlisted value fall to
 * the icon button.
 */
public final class ToolbarContent2 implements PairCallback {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The middle int is never stored; only the last argument becomes kind, so for example (m, 5,
     * 2) draws the bottom bar.
     */
    public ToolbarContent2(androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
    }

    @Override // app.emulator.callbacks.PairCallback
    public final Object applyPair(Object obj, Object obj2) {
        // The first argument must be a Composer or this cast throws ClassCastException; a
        // non-Integer second argument fails on the next line.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Every branch passes flag 1 through updateChangedFlags.
                HistoryScreenKt.IncognitoNotice(this.modifier, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                HistoryScreenKt.SwipeDeleteHint(this.modifier, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                BrowserScaffold.bottomBar(this.modifier, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                TypefaceLoader.showIconButton(this.modifier, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
