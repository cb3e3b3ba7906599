package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import androidx.compose.ui.Modifier;
import q5.Intrinsics;
import app.vector.ImageVector;

/**
 * Recomposition callback that calls ReaderSettingsPanel.PhotoTile again. Only icon is
 * null-checked; modifier and onClick are passed as given.
 */
public final class IconLambda implements Function2 {
    public final ImageVector icon;
    public final Modifier modifier;
    public final long tint;
    public final long tint2;
    public final Factory onClick;
    public final int flags;

    public IconLambda(ImageVector icon, Modifier modifier, long tint, long tint2, Factory onClick, int flags) {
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
        ImageVector imageVector = this.icon;
        Intrinsics.checkNotNullParameter("$icon", imageVector);
        Factory factory = this.onClick;
        // The changed mask comes from flags with bit 1 forced on. changedArg is unboxed but not
        // used.
        ReaderSettingsPanel.PhotoTile(imageVector, this.modifier, this.tint, this.tint2, factory, (Composer) composerArg, FlowUtils.updateChangedFlags(1 | this.flags));
        return Unit.INSTANCE;
    }
}
