/*
 * A composable lambda that calls ScriptInstallHelper.SheetScaffold again with its captured title,
 * callbacks, subtitle, style and the stored change and default masks. Only the title and close
 * handler are null-checked before the call.
 */
package app.reader.ui2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;
import kotlin.Unit;

public final class TitledDialogContent implements Function2 {
    public final String $title;
    public final Factory $onClose;
    public final Factory $onConfirm;
    public final Factory $onCancel;
    public final String $subtitle;
    public final Factory $onDismiss;
    public final c0.b_2 $style;
    /**
     * These are the change and default bitmasks from the first call, kept so this call passes the
     * same values.
     */
    public final int $$changed;
    public final int $$default;

    public TitledDialogContent(String str, Factory function0, Factory function02, Factory function03, String str2, Factory function04, c0.b_2 themeStyle, int i, int i2) {
        this.$title = str;
        this.$onClose = function0;
        this.$onConfirm = function02;
        this.$onCancel = function03;
        this.$subtitle = str2;
        this.$onDismiss = function04;
        this.$style = themeStyle;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String str = this.$title;
        Intrinsics.checkNotNullParameter("$title", str);
        Factory factory = this.$onClose;
        Intrinsics.checkNotNullParameter("$onClose", factory);
        c0.b_2 themeStyle = this.$style;
        // The lowest bit is set on the stored flags before they go through FlowUtils.changedFlags.
        int changedFlags = FlowUtils.changedFlags(this.$$changed | 1);
        Factory onDismiss = this.$onDismiss;
        int defaults = this.$$default;
        // onConfirm, onCancel, subtitle, onDismiss and style are passed on unchecked, with the
        // default mask unchanged.
        ScriptInstallHelper.SheetScaffold(str, factory, this.$onConfirm, this.$onCancel, this.$subtitle, onDismiss, themeStyle, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
