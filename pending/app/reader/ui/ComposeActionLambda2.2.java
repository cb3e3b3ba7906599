/*
 * Calls one of several composables from arguments held in five fields, chosen by kind in
 * applyPair. Each case casts the fields first to fifth to the types its composable expects and
 * passes composerObject through as the composer. changedObject is only cast to Integer; the flags
 * come instead from sixth, with its lowest bit set, run through FlowUtils.updateChangedFlags. Two
 * constructors fix the kind and place their parameters in the slots that kind reads. The
 * seven-argument constructor stores everything in order and takes the kind from the caller.
 */
package app.reader.ui;

import aiprovider.serializers.AiProviderInfo;
import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.SettingProperty;
import app.browser.callbacks.ValueSupplier;
import app.download.DownloadSnapshot;
import app.download.UiActionLambda;
import app.embed.AppUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import app.reader.ui2.BadgeState;
import app.reader.ui2.LanguageMenu;
import app.reader.ui2.FilterScreens;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.LibraryActions;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.AppColors;
import app.ui.HexFormatter;
import app.util2.AppUiUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;
import androidx.compose.ui.Modifier;
import dropdown.DropdownKt;
import kotlin.enums.EnumEntries;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionImpl;
import q5.Intrinsics;

import java.util.List;

// The kinds of ComposeActionLambda2 other than 3, 4 and 6 (in the build).
// Restart lambdas that re-invoke a composable with its captured arguments; kind selects which one.
public final class ComposeActionLambda2 implements Function2 {
    /**
     * Kinds 0, 1, 2, 5, 7 and 8 have their own bodies; every other value, negatives included, runs
     * the default body.
     */
    public final int kind;
    /**
     * What each slot holds depends on kind: first is a Modifier for kinds 0, 1 and 2, but a label,
     * provider info, snapshot or color set in the others.
     */
    public final Object first, second, third, fourth;
    public final Function fifth;
    /**
     * These are the flags stored at construction. Every case sets bit 0 before passing them on, so
     * 6 becomes 7 and 7 stays 7.
     */
    public final int sixth;

    /**
     * Fixes kind at 4 and casts the three handlers to FunctionImpl, which throws
     * ClassCastException during construction if a handler is not one.
     */
    public ComposeActionLambda2(TtsUiState state, Factory onDismiss, Function1 firstHandler, Factory secondHandler, Function1 thirdHandler, int changed) { this.kind = 4; this.first = state; this.second = onDismiss; this.third = (FunctionImpl) firstHandler; this.fourth = (FunctionImpl) secondHandler; this.fifth = (FunctionImpl) thirdHandler; this.sixth = changed; }

    /**
     * Fixes kind at 2. The modifier, the last parameter here, is stored in first, where case 2
     * reads it.
     */
    public ComposeActionLambda2(NavBarState navBarState, Factory onBookmarks, Factory onHistory, Factory onDownloads, Modifier modifier, int changed) { this.kind = 2; this.second = navBarState; this.third = onBookmarks; this.fourth = onHistory; this.fifth = onDownloads; this.first = modifier; this.sixth = changed; }

    /**
     * Stores the five objects in order without casting, so a mismatch with the chosen kind appears
     * only when applyPair runs.
     */
    public ComposeActionLambda2(Object captured1, Object captured2, Object captured3, Object captured4, Function captured5, int changed, int kind) { this.kind=kind; this.first=captured1; this.second=captured2; this.third=captured3; this.fourth=captured4; this.fifth=captured5; this.sixth=changed; }

    @Override
    public final Object applyPair(Object composerObject, Object changedObject) {
      switch (kind) {
      case 1: { // search engine panel
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        SearchEngine selectedEngine = (SearchEngine) second;
        Intrinsics.checkNotNullParameter("$selectedEngine", selectedEngine);
        Factory onBack = (Factory) third;
        Intrinsics.checkNotNullParameter("$onBack", onBack);
        Function1 onSelected = (Function1) fourth;
        Intrinsics.checkNotNullParameter("$onSelected", onSelected);
        Factory onClose = (Factory) fifth;
        Intrinsics.checkNotNullParameter("$onClose", onClose);
        // The call uses the stored flags and ignores changedObject; with sixth = 0, the composable
        // receives updateChangedFlags(1).
        int changed = FlowUtils.updateChangedFlags(sixth | 1);
        // The modifier from first leads, and the other four slots follow in stored order.
        BrowserScaffold.SearchEnginePanel((Modifier) first, selectedEngine, onBack, onSelected, onClose, composer, changed);
        return Unit.INSTANCE; }
      case 2: { // HomeComposablesKt NavBar lambda
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int flags = sixth;
        Modifier modifier = (Modifier) first;
        NavBarState navBarState = (NavBarState) second;
        Factory onBookmarks = (Factory) third;
        Intrinsics.checkNotNullParameter("$onBookmarks", onBookmarks);
        Factory onHistory = (Factory) fourth;
        Intrinsics.checkNotNullParameter("$onHistory", onHistory);
        Factory onDownloads = (Factory) fifth;
        Intrinsics.checkNotNullParameter("$onDownloads", onDownloads);
        int changed = FlowUtils.updateChangedFlags(flags | 1);
        NavBarState state = navBarState;
        Factory historyAction = onHistory;
        // NavBar takes the state first and the modifier last, so the slots are passed in the order
        // second, third, fourth, fifth, first.
        HomeComposablesKt.NavBar(state, onBookmarks, historyAction, onDownloads, modifier, composer, changed);
        return Unit.INSTANCE; }
      case 5: { // setting dropdown
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        String label = (String) first;
        Intrinsics.checkNotNullParameter("$label", label);
        SettingProperty setting = (SettingProperty) second;
        // second and third are both cast to SettingProperty and reach SettingDropdown in that
        // order.
        SettingProperty setting2 = (SettingProperty) third;
        EnumEntries options = (EnumEntries) fourth;
        Intrinsics.checkNotNullParameter("$options", options);
        Function1 onValueChange = (Function1) fifth;
        Intrinsics.checkNotNullParameter("$onValueChange", onValueChange);
        int changed = FlowUtils.updateChangedFlags(sixth | 1);
        DropdownKt.SettingDropdown(label, setting, setting2, options, onValueChange, composer, changed);
        return Unit.INSTANCE; }
      case 0: { // AlbumRow lambda
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        List albumList = (List) second;
        Intrinsics.checkNotNullParameter("$albumList", albumList);
        FlowBox flowBox = (FlowBox) third;
        Intrinsics.checkNotNullParameter("$albumFocusIndex", flowBox);
        HexFormatter onClick = (HexFormatter) fourth;
        Intrinsics.checkNotNullParameter("$onClick", onClick);
        HexFormatter closeAction = (HexFormatter) fifth;
        Intrinsics.checkNotNullParameter("$closeAction", closeAction);
        int changed = FlowUtils.updateChangedFlags(sixth | 1);
        List list = albumList;
        Modifier modifier = (Modifier) first;
        // The modifier from first moves to the front, followed by the list, the FlowBox and the
        // two HexFormatter handlers in slot order.
        HistoryScreenKt.AlbumRow(modifier, list, flowBox, onClick, closeAction, composer, changed);
        return Unit.INSTANCE; }
      case 7: { // ProviderEditor lambda
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int flags = sixth;
        AiProviderInfo providerInfo = (AiProviderInfo) first;
        AppSettings2 config = (AppSettings2) second;
        Intrinsics.checkNotNullParameter("$config", config);
        Factory onDismiss = (Factory) third;
        Intrinsics.checkNotNullParameter("$onDismiss", onDismiss);
        // fourth and fifth are cast to ActionLambda and UiActionLambda and passed to
        // ProviderEditor in that order, with no further call on either.
        ActionLambda action = (ActionLambda) fourth;
        UiActionLambda uiAction = (UiActionLambda) fifth;
        int changed = FlowUtils.updateChangedFlags(flags | 1);
        Factory dismissAction = onDismiss;
        AppSettings2 appSettings2 = config;
        AiProviderInfo aiProviderInfo = providerInfo;
        AppUtils.ProviderEditor(aiProviderInfo, appSettings2, dismissAction, action, uiAction, composer, changed);
        return Unit.INSTANCE; }
      case 8: { // DownloadCard lambda
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        DownloadSnapshot snapshot = (DownloadSnapshot) first;
        Intrinsics.checkNotNullParameter("$snapshot", snapshot);
        Factory onOpen = (Factory) second;
        Intrinsics.checkNotNullParameter("$onOpen", onOpen);
        Factory onReinstall = (Factory) third;
        Intrinsics.checkNotNullParameter("$onReinstall", onReinstall);
        Factory onLongPress = (Factory) fourth;
        Intrinsics.checkNotNullParameter("$onLongPress", onLongPress);
        Factory onTogglePause = (Factory) fifth;
        Intrinsics.checkNotNullParameter("$onTogglePause", onTogglePause);
        int changed = FlowUtils.updateChangedFlags(sixth | 1);
        DownloadSnapshot downloadSnapshot = snapshot;
        // All five slots are passed in stored order, the snapshot first and then the four
        // callbacks.
        AppUiUtils.DownloadCard(downloadSnapshot, onOpen, onReinstall, onLongPress, onTogglePause, composer, changed);
        return Unit.INSTANCE; }
      default: { // ImportMethodPicker lambda
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        PopupColors popupColors = (PopupColors) first;
        LibraryActions libraryActions = (LibraryActions) second;
        Factory onBack = (Factory) third;
        Intrinsics.checkNotNullParameter("$onBack", onBack);
        BadgeState badgeState = (BadgeState) fourth;
        BadgeState badgeState2 = (BadgeState) fifth;
        // This body runs for any kind without its own case. It casts first to PopupColors and both
        // fourth and fifth to BadgeState, so the objects must have those types.
        ImportScreenKt.ImportMethodPicker(popupColors, libraryActions, onBack, badgeState, badgeState2, composer, FlowUtils.updateChangedFlags(sixth | 1));
        return Unit.INSTANCE; }
      }
    }
}
