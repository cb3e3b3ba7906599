/*
 * Restart callback that redraws BrowserScaffold.SettingRow from its nine captured values whenever
 * the Composer calls applyPair. title, value and onClick must be non-null, while icon and enabled
 * pass through unchecked and may be null.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;

public final class SettingRowContent implements Function2 {
    public final int iconRes;
    public final String title;
    public final String value;
    public final int style;
    public final PopupColors icon;
    public final Boolean enabled;
    public final Factory onClick;
    public final int changedFlags;
    public final int extraFlags;

    @Override
    public final Object applyPair(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final String title = this.title;
        Intrinsics.checkNotNullParameter("$title", title);
        final String value = this.value;
        Intrinsics.checkNotNullParameter("$value", value);
        final PopupColors icon = this.icon;
        final Factory onClick = this.onClick;
        Intrinsics.checkNotNullParameter("$onClick", onClick);
        // OR-ing 0x1 into the stored changed flags sets the lowest bit before updateChangedFlags
        // runs, while extraFlags is handed over untouched.
        BrowserScaffold.SettingRow(this.iconRes, title, value, this.style, icon, this.enabled, onClick, composer, FlowUtils.updateChangedFlags(this.changedFlags | 0x1), this.extraFlags);
        return Unit.INSTANCE;
    }

    /**
     * Fields are stored in parameter order and SettingRow receives them in the same order, so a
     * new value must go in at the matching position in both places.
     */
    public SettingRowContent(final int iconRes, final String title, final String value, final int style, final PopupColors icon, final Boolean enabled, final Factory onClick, final int changedFlags, final int extraFlags) {
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
        this.style = style;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
