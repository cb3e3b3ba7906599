package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import androidx.compose.ui.Modifier;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import kotlin.Unit;
import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.LocalDocumentItem;

/**
 * Modes 0, 1 and the default of app.reader.ui.ComposableWidget (in the build with mode 2,
 * the restart of ReaderSettingsPanel.LabelWithSwitch, 3, of showTitleLabel, 4, of ReaderSettingsPanel.OptionChip, 5, of TranslateScreenUtils.TextActionButton,
 * 6, of FontPicker.ChoiceCard, and 7, of FilterScreens.ClickableText); they
 * wait on TranslatePanelKt, ReaderSettingsPanel and ImportScreenKt. Not compiled.
 *
 * Holds the arguments for one of eight composables, chosen by mode. Colors, text and callback are
 * untyped fields whose real type depends on mode, and the casts in applyPair throw
 * ClassCastException when a constructor was given the wrong kinds.
 */
public final class ComposableWidget implements Function2 {
    public final int mode;
    public final Object colors;
    public final Object text;
    public final boolean checked;
    public final kotlin.Function callback;
    public final int changedFlags;

    /**
     * The caller supplies mode here. Any value other than 0 to 7 falls to the default branch,
     * which expects PopupColors in colors and a LocalDocumentItem in text.
     */
    public ComposableWidget(int changedFlags, int mode, Object colors, Object text, Factory callback, boolean highlighted) {
        this.mode = mode;
        this.colors = colors;
        this.text = text;
        this.checked = highlighted;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor also takes mode from the caller. The cast in the matching applyPair branch
     * decides whether callback must be a Factory, Function1 or G0.p_2.
     */
    public ComposableWidget(String text, boolean checked, Object colors, kotlin.Function callback, int changedFlags, int mode) {
        super();
        this.mode = mode;
        this.text = text;
        this.checked = checked;
        this.colors = colors;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }



    /**
     * In mode 1, colors and callback are both Function1 values handed to CountButton.
     */
    public ComposableWidget(boolean checked, String text, Function1 colors, Function1 callback, int changedFlags) {
        this.mode = 1;
        this.checked = checked;
        this.text = text;
        this.colors = colors;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.text;
                PopupColors popupColors = (PopupColors) this.colors;
                Factory qVar = (Factory) this.callback;
                // Bit 0 is set on the stored flags before updateChangedFlags. Modes 0 to 4, 6 and
                // the default branch all do the same.
                int i = FlowUtils.updateChangedFlags(this.changedFlags | 1);
                TranslatePanelKt.SwitchRow(str, this.checked, popupColors, qVar, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str_3 = (String)this.text;
                Function1 function1 = (Function1)this.colors;
                Function1 function1_2 = (Function1)this.callback;
                int i2 = FlowUtils.updateChangedFlags(this.changedFlags|1);
                TranslatePanelKt.CountButton( this.checked, str_3, function1, function1_2, composer2, i2);
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer)obj;
                ((Integer)obj2).intValue();
                PopupColors colors2 = (PopupColors) this.colors;
                LocalDocumentItem localDocumentItem = (LocalDocumentItem) this.text;
                // In the default branch, colors holds PopupColors and text holds the
                // LocalDocumentItem.
                ImportScreenKt.DocumentRow(colors2, localDocumentItem,
                        this.checked, (Factory)this.callback,
                        composer8, FlowUtils.updateChangedFlags(this.changedFlags|1));
                return Unit.INSTANCE;
        }
    }
}
