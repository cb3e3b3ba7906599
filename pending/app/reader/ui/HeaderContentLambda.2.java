package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import app.reader.ui2.ImportScreenKt;
import q5.Intrinsics;

/**
 * Kind 1 of app.reader.ui.HeaderContentLambda (kind 0 is in the build). Not compiled.
 *
 * One callback class serving two composables, selected by kind. Kind 0 renders
 * ReaderSettingsPanel.LabelPair and kind 1 renders ImportScreenKt.StatusCard. The two constructors
 * differ only in parameter order, and that order alone decides the kind.
 */
public final class HeaderContentLambda implements Function2 {
    public final int kind;
    public final PopupColors colors;
    public final String title;
    public final String note;
    public final Factory onClick;
    public final int flags;

    public HeaderContentLambda(PopupColors colors, String title, String note, Factory onClick, int flags) {
        this.kind = 1;
        this.colors = colors;
        this.title = title;
        this.note = note;
        this.onClick = onClick;
        this.flags = flags;
    }

    public HeaderContentLambda(String title, String note, PopupColors colors, Factory onClick, int flags) {
        this.kind = 0;
        this.title = title;
        this.note = note;
        this.colors = colors;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object applyPair(Object composerArg, Object changedArg) {
        int kind = this.kind;
        U.p_2 composer = (U.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            default:
                // For kind 1, title and note are passed as the card's text and action. colors and
                // onClick are passed without null checks.
                String text = this.title;
                Intrinsics.checkNotNullParameter("$text", text);
                String action = this.note;
                Intrinsics.checkNotNullParameter("$action", action);
                ImportScreenKt.StatusCard(FlowUtils.updateChangedFlags(this.flags | 1), this.colors, composer, text, action, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
