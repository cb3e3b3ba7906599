package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;

/**
 * One callback class serving two composables, selected by kind. Kind 0 renders
 * ReaderSettingsPanel.LabelPair and kind 1 renders ImportScreenKt.StatusCard. The two constructors
 * differ only in parameter order, and that order alone decides the kind.
 * Built here: kind 0 (LabelPair's restart block, its onClick the p5.a_2 LabelPair takes); kind 1
 * (ImportScreenKt.StatusCard, which no file holds) waits in pending/ as HeaderContentLambda.2.java.
 */
public final class HeaderContentLambda implements Function2 {
    public final int kind;
    public final PopupColors colors;
    public final String title;
    public final String note;
    public final p5.a_2 onClick;
    public final int flags;

    public HeaderContentLambda(String title, String note, PopupColors colors, p5.a_2 onClick, int flags) {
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
            case 0:
                String title = this.title;
                Intrinsics.checkNotNullParameter("$title", title);
                String note = this.note;
                Intrinsics.checkNotNullParameter("$note", note);
                PopupColors popupColors = this.colors;
                Intrinsics.checkNotNullParameter("$colors", popupColors);
                p5.a_2 factory = this.onClick;
                Intrinsics.checkNotNullParameter("$onClick", factory);
                ReaderSettingsPanel.LabelPair(FlowUtils.updateChangedFlags(this.flags | 1), popupColors, composer, title, note, factory);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
