/*
 * Holds the arguments of one BrowserScaffold.LabelValueItem call so the call can be run again
 * later with a Composer. The constructor stores every argument, and invoke replays them together
 * with the Composer it receives.
 */
package app.reader.ui;

import androidx.compose.ui.Modifier;

import app.emulator.callbacks.Function0;
import app.emulator.callbacks.Function2;

import kotlin.Unit;
import q5.Intrinsics;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;

/**
 * Restart body for LabelValueItem: it calls the composable again with the captured arguments.
 */
public final class LabelValueItemAction implements Function2 {
    public final Modifier content;
    public final String label;
    public final String value;
    public final boolean enabled;
    public final int flags;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;

    @Override
    public final Object invoke(Object composer, Object changedBitsObj) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedBitsObj).intValue();
        String label = this.label;
        // label, value and onClick must be non-null. A null in any of them fails here, before
        // LabelValueItem runs.
        Intrinsics.checkNotNullParameter("$label", label);
        String value = this.value;
        Intrinsics.checkNotNullParameter("$value", value);
        Function0 onClick = this.onClick;
        Intrinsics.checkNotNullParameter("$onClick", onClick);
        // Before the stored changed bits go through FlowUtils.updateChangedFlags, their lowest bit
        // is set. For example, 4 becomes 5, and 5 stays 5. defaultBits is passed on unchanged.
        BrowserScaffold.LabelValueItem(this.content, label, value, this.enabled, this.flags, this.selected, onClick, composer2, FlowUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }

    public LabelValueItemAction(Modifier content, String label, String value, boolean enabled, int flags, boolean selected, Function0 onClick, int changedBits, int defaultBits) {
        this.content = content;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.flags = flags;
        this.selected = selected;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
