/*
 * Replays one of two composable calls with stored arguments: the first constructor sets up
 * FilterScreens.DialogLayout and the second AppUtils.SettingsPanel. Both keep their arguments in
 * shared untyped fields, and invoke picks the callee from variant, with any value other than 0
 * going to SettingsPanel.
 */
package app.reader.ui2;

import aiprovider.serializers.AppSettings2;
import app.embed.AppUtils;
import app.reader.BookmarkListViewModel;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two call sites: variant 0 (the restart of FilterScreens.DialogLayout) and
 * variant 1 (the restart of AppUtils.SettingsPanel). The constructor fixes variant, and invoke casts the shared
 * fields back to the types that constructor stored.
 */
public final class TtsSettingsLambda implements Function2 {

    public final int variant;
    /**
     * These five fields hold different types per variant; config, for example, is a String label
     * in variant 0 and an AppSettings2 in variant 1. Each branch of invoke casts them back, so a
     * value stored by one constructor must fit the casts of its own branch.
     */
    public final Object viewModel;
    public final Object config;
    public final String text;
    public final boolean enabled;
    public final Function onAction;
    public final Function onValueChange;
    public final Function content;
    public final int changed;
    public final int flags;

    public TtsSettingsLambda(AppColors isTw, String titleText, String leftLabel, boolean rightLabel, Function2 leftWeight, app.emulator.callbacks.Factory leftContent, c0.b_2 middleContent, int $changed, int $flags) {
        this.variant = 0;
        this.viewModel = isTw;
        this.text = titleText;
        // The title goes to text and the left label goes to config. Because invoke passes text
        // before config, DialogLayout receives them in its own argument order.
        this.config = leftLabel;
        this.enabled = rightLabel;
        this.onValueChange = leftWeight;
        this.onAction = leftContent;
        this.content = middleContent;
        this.changed = $changed;
        this.flags = $flags;
    }

    public TtsSettingsLambda(BookmarkListViewModel viewModel, AppSettings2 config, String unit, boolean value3, Function0 value, Function1 modifier, Function0 function, int contentColor, int style) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.config = config;
        this.text = unit;
        this.enabled = value3;
        this.onAction = value;
        this.onValueChange = modifier;
        this.content = function;
        this.changed = contentColor;
        this.flags = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                U.p_2 composer2 = (U.p_2) composer;
                // In both branches, the stored changed value gets its lowest bit set before
                // U.d_2.Y, and the second invoke argument is not used.
                FilterScreens.DialogLayout((AppColors) this.viewModel, this.text, (String) this.config, this.enabled, (p5.e_2) this.onValueChange, (app.emulator.callbacks.Factory) this.onAction, (composable.ThemeStyle) this.content, composer2, U.d_2.Y(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            default:
                U.p_2 composer3 = (U.p_2) composer;
                AppUtils.SettingsPanel((BookmarkListViewModel) this.viewModel, (AppSettings2) this.config, this.text, this.enabled, (p5.a_2) this.onAction, (p5.c_2) this.onValueChange, (p5.a_2) this.content, composer3, U.d_2.Y(this.changed | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
