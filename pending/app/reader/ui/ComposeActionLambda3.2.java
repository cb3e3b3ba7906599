/*
 * Adapts a set of captured arguments into a two-argument composable callback. A constructor stores
 * up to four objects and a variant number. invoke is called with a Composer and an Integer; it
 * casts the stored objects back to the types the chosen composable expects and calls it. The
 * variant alone decides both the target function and how each slot is read, so a constructor and
 * the case that consumes it must agree on slot order. Every handled case returns Unit.INSTANCE,
 * and a variant without a case throws UnsupportedOperationException.
 */
package app.reader.ui;

import android.graphics.Bitmap;

import android.support.v4.media.session.InputDialogKt;

import actions.ActionSink;

import app.download.ActionCallback;
import app.download.DownloadEntry;
import app.download.UiActionLambda;

import app.emulator.callbacks.Function0;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;

import app.reader.BookmarkViewModel;

import app.reader.settings.SettingsUi;

import app.reader.ui2.FilePickerActions;
import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;
import app.reader.ui2.PageActions;
import app.reader.ui2.ScriptInstallHelper;
import app.reader.ui2.SnapshotMenuAction;

import app.result.ResultKt;

import app.ui.ErrorRetryAction;
import app.ui.ErrorRetryDialogKt;
import sheets.SubscriptionActions;

import app.util2.AppUiUtils;
import app.util2.AppUtils3;

import aiprovider.serializers.AlbumInfo;
import aiprovider.serializers.ReaderWindowInfo;

import app.storage.TimestampedEntry;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import runtime.MutableState;

import core.ActionHolder;
import kotlin.Unit;


import io.github.edsuns.adfilter.Filter;

import androidx.compose.ui.Modifier;

import navigation.SettingsDestination;

import java.util.Collection;
import java.util.List;

// The variants of ComposeActionLambda3 other than 7, 8 and 13-16 (in the build).
// The variant selects which composable the captured arguments are forwarded to.
public final class ComposeActionLambda3 implements Function2 {
    /**
     * Selects the switch case in invoke and is fixed at construction.
     */
    public final int variant;
    /**
     * These are untyped argument slots whose meaning depends on variant: first is a Modifier for
     * variants 0, 1 and 17 but a String for 10, 11 and 19.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores actionHolder in third and the other objects in the slots of the same name. tag is not
     * stored, so it has no effect on invoke.
     */
    public ComposeActionLambda3(int tag, int variant, ActionHolder actionHolder, Object first, Object second, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = actionHolder;
        this.fourth = fourth;
    }

    /**
     * Puts action into third even though it is the fourth parameter, matching case 11, which reads
     * third as the Function0 and fourth as the Function1. changed is not stored.
     */
    public ComposeActionLambda3(Object first, String text, Object fourth, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = text;
        this.fourth = fourth;
        this.third = action;
    }

    /**
     * Fixes the variant at 16 and stores modifier in first, so the title, note and colors occupy
     * second to fourth.
     */
    public ComposeActionLambda3(String title, String note, AppColors filterColors, Modifier modifier, int changed) {
        this.variant = 16;
        this.second = title;
        this.third = note;
        this.fourth = filterColors;
        this.first = modifier;
    }

    /**
     * Fixes the variant at 18. onDismiss goes into third and the two menu actions into first and
     * second; case 18 unpacks them back into the call order onDismiss, primary, secondary,
     * onDelete.
     */
    public ComposeActionLambda3(Function0 onDismiss, SnapshotMenuAction primaryAction, SnapshotMenuAction secondaryAction, Function0 onDelete, int changed) {
        this.variant = 18;
        this.third = onDismiss;
        this.first = primaryAction;
        this.second = secondaryAction;
        this.fourth = onDelete;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Copies the fields into locals once, so every case reads the same snapshot of the
        // captured values.
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int variant = this.variant;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The caller's changed Integer is unboxed but discarded. Each case instead passes its own
        // fixed constant through FlowUtils.updateChangedFlags, so the flags a composable receives
        // depend only on the variant.
        switch (variant) {
            case 0:
                // Variants 0 to 3 each forward a first and a second object plus two Function0
                // callbacks held in third and fourth. They differ in the card composable and in
                // the types of first and second.
                TabSwitcherUi.WindowCard((Modifier) first, (ReaderWindowInfo) second, (Function0) third, (Function0) fourth, composer, FlowUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                TabSwitcherUi.AlbumWindowCard((Modifier) first, (AlbumInfo) second, (Function0) third, (Function0) fourth, composer, FlowUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                TabSwitcherUi.TabCard((Modifier) first, (TabInfo) second, (Function0) third, (Function0) fourth, composer, FlowUtils.updateChangedFlags(71));
                return Unit.INSTANCE;
            case 3:
                TabSwitcherUi.RecordCard((TimestampedEntry) first, (Bitmap) second, (Function0) third, (Function0) fourth, composer, FlowUtils.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 4:
                // Both callbacks here are Function1, taken from third and fourth, while first
                // supplies the popover status and second its list.
                AddressBarUi.AddressPopover((AddressPopoverStatus) first, (List) second, (Function1) third, (Function1) fourth, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                AddressBarUi.SettingsPicker((MutableState) first, (String) second, (Function1) third, (SettingsDestination) fourth, composer, FlowUtils.updateChangedFlags(3457));
                return Unit.INSTANCE;
            case 6:
                ResultKt.showDownloadResult((DownloadEntry) first, (UiActionLambda) second, (UiActionLambda) third, (ActionSink) fourth, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ErrorRetryDialogKt.showErrorRetry((String) first, (ErrorRetryAction) second, (ActionCallback) third, (ErrorRetryAction) fourth, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                // Argument order differs from slot order here: fourth, the Function1, is passed
                // before third, the Function0.
                InputDialogKt.showInputDialog((String) first, (String) second, (Function1) fourth, (Function0) third, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                // LabeledIconRow takes the flags first and the composer in the middle, so the
                // captured slots are passed in the order fourth, second, third, first.
                SettingsUi.LabeledIconRow(FlowUtils.updateChangedFlags(385), (PopupColors) fourth, composer, (String) second, (Function0) third, (t0.e_2) first);
                return Unit.INSTANCE;
            case 17:
                AppUtils3.SavedPagesList((Modifier) first, (BookmarkViewModel) second, (PageActions) third, (PageActions) fourth, composer, FlowUtils.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 18:
                // third is passed first because the variant-18 constructor stored onDismiss there.
                AppUiUtils.DownloadItemActions((Function0) third, (SnapshotMenuAction) first, (SnapshotMenuAction) second, (Function0) fourth, composer, FlowUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 19:
                AppUiUtils.ActionButtonsRow((String) first, (String) second, (Function0) third, (Function0) fourth, composer, FlowUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                // Reached by any variant with no case here, including values accepted unchecked
                // through the variant parameter of the first two constructors.
                throw new UnsupportedOperationException();
        }
    }
}
