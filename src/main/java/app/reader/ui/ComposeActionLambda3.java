package app.reader.ui;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;

import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;

import sheets.SubscriptionActions;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;

import kotlin.Unit;

import io.github.edsuns.adfilter.Filter;

import androidx.compose.ui.Modifier;

import java.util.Collection;
import app.reader.ui2.FilePickerActions;
import app.reader.ui2.ScriptInstallHelper;

/**
 * Restarts of composables, by variant; the four slots are untyped and each variant casts them to
 * its own types. Built here: variants 7 and 8 (ReaderSettingsPanel's ActionRow and BookmarkItem), 9
 * (ReaderSettingsPanel.PlaylistSheet, the read-aloud playlist), 13-16 (FilterScreens' FilterCard, AddRuleSubscription,
 * SettingsItem and TitledRow, whose actions are the screens' Factory), 20 (ScriptInstallHelper's
 * UserScriptSection); the others wait in pending/ as
 * ComposeActionLambda3.2.java.
 */
public final class ComposeActionLambda3 implements Function2 {
    /** Picks the case in invoke. */
    public final int variant;
    /**
     * The four slots are untyped and each variant casts them to its own types. A mismatched value
     * throws ClassCastException only when invoke runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** tag is never stored; the third argument lands in the third slot. */
    public ComposeActionLambda3(int tag, int variant, Object actionHolder, Object first, Object second, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = actionHolder;
        this.fourth = fourth;
    }

    /** changed is ignored. The action goes to the third slot and fourth keeps its own. */
    public ComposeActionLambda3(Object first, String text, Object fourth, Factory action, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = text;
        this.fourth = fourth;
        this.third = action;
    }

    /**
     * Fixed variant 7. Slots are filled out of parameter order because case 7 reads first, third,
     * fourth, second. That read yields colors, onJump, onDelete, onDismiss in the order given
     * here.
     */
    public ComposeActionLambda3(PopupColors popupColors, p5.a_2 onJump, p5.a_2 onDelete, p5.a_2 onDismiss, int changed) {
        this.variant = 7;
        this.first = popupColors;
        this.third = onJump;
        this.fourth = onDelete;
        this.second = onDismiss;
    }

    /**
     * Fixed variant 16. Case 16 reads second, third, fourth, first, which restores title, note,
     * filterColors, modifier.
     */
    public ComposeActionLambda3(String title, String note, AppColors filterColors, Modifier modifier, int changed) {
        this.variant = 16;
        this.second = title;
        this.third = note;
        this.fourth = filterColors;
        this.first = modifier;
    }

    /**
     * Variant 20 (ScriptInstallHelper.UserScriptSection, the scripts screen's add page) reads
     * third, first, fourth, second, giving back onClose, onOpenSite, onManual, filePickerActions.
     */
    public ComposeActionLambda3(p5.a_2 onClose, app.emulator.callbacks.Function1 onOpenSite, p5.a_2 onManual, FilePickerActions filePickerActions, int changed) {
        this.variant = 20;
        this.third = onClose;
        this.first = onOpenSite;
        this.fourth = onManual;
        this.second = filePickerActions;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int variant = this.variant;
        // The second argument must be an Integer or the cast throws. Its value is never used,
        // since every case forwards a constant flag value instead.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (variant) {
            case 7:
                ReaderSettingsPanel.ActionRow((PopupColors) first, (p5.a_2) third, (p5.a_2) fourth, (p5.a_2) second, composer, FlowUtils.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 8:
                ReaderSettingsPanel.BookmarkItem((PopupColors) first, (ReaderBookmarkItem) second, (p5.a_2) third, (p5.a_2) fourth, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ReaderSettingsPanel.PlaylistSheet((TtsUiState) first, (java.util.List) second, (p5.a_2) third, (p5.c_2) fourth, composer, FlowUtils.updateChangedFlags(73));
                return Unit.INSTANCE;
            case 13:
                FilterScreens.FilterCard((AppColors) first, (Filter) second, (Factory) third, (LambdaAction) fourth, composer, FlowUtils.updateChangedFlags(449));
                return Unit.INSTANCE;
            case 14:
                FilterScreens.AddRuleSubscription((AppColors) first, (Collection) second, (Factory) third, (SubscriptionActions) fourth, composer, FlowUtils.updateChangedFlags(449));
                return Unit.INSTANCE;
            case 15:
                FilterScreens.SettingsItem((AppColors) first, (String) second, (String) fourth, (Factory) third, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                FilterScreens.TitledRow((String) second, (String) third, (AppColors) fourth, (Modifier) first, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ScriptInstallHelper.UserScriptSection((p5.a_2) third, (app.emulator.callbacks.Function1) first, (p5.a_2) fourth, (FilePickerActions) second, composer, FlowUtils.updateChangedFlags(391));
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ComposeActionLambda3 variant " + variant + " waits in ComposeActionLambda3.2.java");
        }
    }
}
