/*
 * Restart callback that reruns IconPainter.TitleText with the title, modifier, two colors, alpha,
 * enabled flag, offset and padding stored at construction.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import app.emulator.callbacks.Function2;
import androidx.compose.ui.Modifier;
import q5.Intrinsics;

public final class TitleLambda implements Function2 {
    public final String title;
    public final int flags;
    public final Modifier modifier;
    public final long color1;
    public final long color2;
    public final float alpha;
    public final boolean enabled;
    public final float offset;
    public final float padding;
    public final int flags2;

    public TitleLambda(String title, int flags, Modifier modifier, long color1, long color2, float alpha, boolean enabled, float offset, float padding, int flags2) {
        this.title = title;
        this.flags = flags;
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.alpha = alpha;
        this.enabled = enabled;
        this.offset = offset;
        this.padding = padding;
        this.flags2 = flags2;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object applyPair(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        String title = this.title;
        Intrinsics.checkNotNullParameter("$title", title);
        // flags2 with bit 1 set, after FlowUtils.updateChangedFlags, becomes the change bits,
        // while flags goes to TitleText as an ordinary argument.
        int changed = FlowUtils.updateChangedFlags(1 | this.flags2);
        // Only title is null-checked; the modifier and the other values are forwarded as they are.
        IconPainter.TitleText(title, this.flags, this.modifier, this.color1, this.color2, this.alpha, this.enabled, this.offset, this.padding, (Composer) composerArg, changed);
        return Unit.INSTANCE;
    }
}
