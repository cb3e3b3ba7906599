/*
 * Restart callback that calls ReaderSettingsPanel.PhotoTile again with the icon, modifier, two
 * tints and click action captured at construction.
 */
package app.reader.ui;

import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import app.emulator.callbacks.Function2;
import androidx.compose.ui.Modifier;
import q5.Intrinsics;

public final class IconLambda implements Function2 {
    public final t0.e_2 icon;
    public final Modifier modifier;
    public final long tint;
    public final long tint2;
    public final p5.a_2 onClick;
    public final int flags;

    public IconLambda(t0.e_2 icon, Modifier modifier, long tint, long tint2, p5.a_2 onClick, int flags) {
        this.icon = icon;
        this.modifier = modifier;
        this.tint = tint;
        this.tint2 = tint2;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object applyPair(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        t0.e_2 imageVector = this.icon;
        Intrinsics.checkNotNullParameter("$icon", imageVector);
        p5.a_2 factory = this.onClick;
        // Only icon is null-checked before the call; the modifier is cast to the type PhotoTile
        // takes.
        ReaderSettingsPanel.PhotoTile(imageVector, (g0.o_2) this.modifier, this.tint, this.tint2, factory, (U.p_2) composerArg, FlowUtils.updateChangedFlags(1 | this.flags));
        return Unit.INSTANCE;
    }
}
