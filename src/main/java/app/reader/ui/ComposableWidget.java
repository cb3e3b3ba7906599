package app.reader.ui;

import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import app.math.TranslateScreenUtils;
import androidx.compose.runtime.Composer;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;
import app.ui.FontPicker;

/**
 * Holds the arguments for one of eight composables, chosen by mode. Colors, text and callback are
 * untyped fields whose real type depends on mode, and the casts in applyPair throw
 * ClassCastException when a constructor was given the wrong kinds. Modes 2 (the restart of
 * ReaderSettingsPanel.LabelWithSwitch), 3 (of ReaderSettingsPanel.showTitleLabel), 4 (of
 * ReaderSettingsPanel.OptionChip), 5 (of
 * TranslateScreenUtils.TextActionButton), 6 (of FontPicker.ChoiceCard) and 7 (of FilterScreens.ClickableText) are here; the other
 * modes wait in pending/ as ComposableWidget.2.java.
 */
public final class ComposableWidget implements app.emulator.callbacks.Function2 {
    public final int mode;
    public final Object colors;
    public final Object text;
    public final boolean checked;
    public final kotlin.Function callback;
    public final int changedFlags;

    public ComposableWidget(String text, boolean checked, p5.a_2 callback, p5.a_2 colors, int ignoredFlags, int changedFlags) {
        this.mode = 5;
        this.text = text;
        this.checked = checked;
        this.callback = callback;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor also takes mode from the caller. The cast in the matching applyPair branch
     * decides whether callback must be a Factory, Function1 or LabelContent.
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
     * In mode 7 the caller's changed flags are not kept (ignoredFlags); changedFlags holds its
     * default flags.
     */
    public ComposableWidget(String text, AppColors colors, boolean checked, Factory callback, int ignoredFlags, int changedFlags) {
        this.mode = 7;
        this.text = text;
        this.colors = colors;
        this.checked = checked;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Mode 6 (the restart of FontPicker.ChoiceCard) keeps the Modifier in text and the card's
     * content in colors.
     */
    public ComposableWidget(androidx.compose.ui.Modifier modifier, boolean highlighted, p5.a_2 callback, c0.b_2 style, int changedFlags) {
        this.mode = 6;
        this.text = modifier;
        this.checked = highlighted;
        this.callback = callback;
        this.colors = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.mode) {
            case 2:
                U.p_2 composer3 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                String str2 = (String) this.text;
                PopupColors iVar = (PopupColors) this.colors;
                kotlin.jvm.functions.Function1 onChecked = (kotlin.jvm.functions.Function1) this.callback;
                ReaderSettingsPanel.LabelWithSwitch(str2, this.checked, iVar, onChecked, composer3, FlowUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                PanelColors panelColors = (PanelColors) this.colors;
                String str3 = (String) this.text;
                G0.p_2 labelContent = (G0.p_2) this.callback;
                ReaderSettingsPanel.showTitleLabel(panelColors, str3, this.checked, labelContent, composer4, FlowUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4:
                U.p_2 composer4 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                ReaderSettingsPanel.OptionChip((String) this.text, this.checked, (PanelColors) this.colors, (p5.a_2) this.callback,
                        composer4, FlowUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                U.p_2 composer6 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                // Mode 5 hands updateChangedFlags(49) to TextActionButton whatever flags were stored,
                // with changedFlags as the trailing argument.
                TranslateScreenUtils.TextActionButton((String)this.text, this.checked,
                        (p5.a_2)this.callback, (p5.a_2)this.colors, composer6, FlowUtils.updateChangedFlags(49), this.changedFlags);
                return Unit.INSTANCE;
            case 6:
                U.p_2 composer7 = (U.p_2) obj;
                ((Integer) obj2).intValue();

                g0.o_2 modifier = (g0.o_2) this.text;
                p5.a_2 qVar2 = (p5.a_2) this.callback;
                c0.b_2 themeStyle = (c0.b_2) this.colors;
                FontPicker.ChoiceCard(modifier, this.checked, qVar2, themeStyle, composer7, FlowUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                String string = (String) this.text;
                AppColors buttonColors = (AppColors) this.colors;
                Factory qVar3 = (Factory) this.callback;
                // Mode 7 passes updateChangedFlags(1) with changedFlags trailing, the same layout
                // as mode 5.
                FilterScreens.ClickableText(string, buttonColors, this.checked, qVar3, composer9, FlowUtils.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /** Mode 3, showTitleLabel's restart: its callback is a G0.p_2, not a Factory. */
    public ComposableWidget(int changedFlags, int mode, Object colors, Object text, kotlin.Function callback, boolean checked) {
        this.mode = mode;
        this.text = text;
        this.colors = colors;
        this.callback = callback;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }
}
