/*
 * Keeps up to five captured values and a boolean so that a two-argument callback, run with a
 * Compose Composer and an Integer, can call one of four screen composables and return Unit.
 * applyPair casts each untyped slot back to the type its kind needs, null-checks the required
 * ones, then forwards everything with a fixed number passed through FlowUtils.updateChangedFlags.
 * The slot contents must match the kind: a value of another type makes the cast throw
 * ClassCastException when the callback runs, not when the object is built. Three constructors fill
 * the same seven fields in different shapes, one of them fixing kind to 1.
 */
package app.reader.ui;

import app.compose.util.AppUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.PairCallback;
import app.locale.LocaleCallback;
import app.reader.ApiKeyValidator;
import app.reader.ui2.BadgeState;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ScanQrCallback;
import app.reader.ui2.ScanQrPermissionAction;
import app.result.ResultKt;
import app.ui.DialogActionHandlers;
import app.ui.DialogItemLambda;
import app.util2.ArchiveViewUtil;
import app.util2.TypefaceLoader;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import app.compose.runtime.FlowUtils;
import checks.NullChecks;

/**
 * One class serves five screens. Kind picks the composable and how the six untyped slots are cast:
 * 0 bottom actions, 1 translation panel, 2 result list, 3 scanner screen, others the extraction
 * dialog (that default branch, the one kind a file makes, is in ScreenContent.java in the build).
 */
public final class ScreenContent implements PairCallback {
    /**
     * Cast to a Modifier in kinds 0 and 2, an ApiKeyValidator in kind 1 and a DecoratedBarcodeView
     * in kind 3; each of the four branches null-checks it.
     */
    public final Object primary;
    /**
     * Read as a Factory in kind 0, DialogActionHandlers in kind 1, a List in kind 2 and a
     * ScanQrPermissionAction in kind 3; only kinds 0 and 2 null-check it.
     */
    public final Object secondary;
    /**
     * Read as a Factory, DialogActionHandlers, DialogItemLambda or ScanQrPermissionAction for
     * kinds 0 to 3; only kind 0 null-checks it.
     */
    public final Object tertiary;
    /**
     * Read as a Factory, DialogActionHandlers, DialogItemLambda or ScanQrCallback for kinds 0 to
     * 3, and checked only in kind 0.
     */
    public final Function firstHandler;
    /**
     * Read as a Factory, DialogActionHandlers, LocaleCallback or ScanQrCallback for kinds 0 to 3,
     * and checked only in kind 0.
     */
    public final Function secondHandler;
    /**
     * Given to every screen but at a different position: second for BottomActions and
     * showScannerScreen, first for TranslationPanel, third for showResultList.
     */
    public final boolean flag;
    public final int kind;

    /**
     * The List goes into secondary, which kind 2 reads back as its item list; the int before the
     * kind is not stored.
     */
    public ScreenContent(Object obj, List list, boolean z, Object obj2, Function firstHandler, Function secondHandler, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = list;
        this.flag = z;
        this.tertiary = obj2;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    @Override // app.emulator.callbacks.PairCallback
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Each branch first requires the second argument to be an Integer; a non-Integer
                // throws ClassCastException and null a NullPointerException before any slot is
                // read.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.primary;
                NullChecks.checkNotNullParameter("$modifier", modifier);
                Factory addTab = (Factory) this.secondary;
                NullChecks.checkNotNullParameter("$addTab", addTab);
                Factory showIncognitoTabs = (Factory) this.tertiary;
                NullChecks.checkNotNullParameter("$showIncognitoTabs", showIncognitoTabs);
                Factory showNormalTabs = (Factory) this.firstHandler;
                NullChecks.checkNotNullParameter("$showNormalTabs", showNormalTabs);
                Factory onCloseAllTabs = (Factory) this.secondHandler;
                NullChecks.checkNotNullParameter("$onCloseAllTabs", onCloseAllTabs);
                // Kind 0 passes 224257 here, while kinds 1 and 2 pass 65 and kind 3 passes 9.
                int updateChangedFlags = FlowUtils.updateChangedFlags(224257);
                // Fields are not passed in field order: flag goes right after the modifier, then
                // the four actions in slot order from secondary to secondHandler.
                HistoryScreenKt.BottomActions(modifier, this.flag, addTab, showIncognitoTabs, showNormalTabs, onCloseAllTabs, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ApiKeyValidator translationViewModel = (ApiKeyValidator) this.primary;
                NullChecks.checkNotNullParameter("$translationViewModel", translationViewModel);
                // Kind 1 null-checks only the validator; the four handler slots are cast and may
                // reach TranslationPanel as null.
                DialogActionHandlers tertiary = (DialogActionHandlers) this.tertiary;
                DialogActionHandlers firstHandler = (DialogActionHandlers) this.firstHandler;
                DialogActionHandlers secondHandler = (DialogActionHandlers) this.secondHandler;
                int updateChangedFlags = FlowUtils.updateChangedFlags(65);
                AppUtils.TranslationPanel(this.flag, translationViewModel, (DialogActionHandlers) this.secondary, tertiary, firstHandler, secondHandler, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.primary;
                NullChecks.checkNotNullParameter("$modifier", modifier);
                List items = (List) this.secondary;
                NullChecks.checkNotNullParameter("$items", items);
                // Only the modifier and item list are checked; the two item callbacks and the
                // locale callback pass through unchecked.
                DialogItemLambda tertiary = (DialogItemLambda) this.tertiary;
                DialogItemLambda firstHandler = (DialogItemLambda) this.firstHandler;
                LocaleCallback localeCallback = (LocaleCallback) this.secondHandler;
                int updateChangedFlags = FlowUtils.updateChangedFlags(65);
                ResultKt.showResultList(modifier, items, this.flag, tertiary, firstHandler, localeCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) this.primary;
                NullChecks.checkNotNullParameter("$barcodeView", decoratedBarcodeView);
                // Only the barcode view is checked; the two permission actions and two scan
                // callbacks may be null when passed on.
                ScanQrPermissionAction secondary = (ScanQrPermissionAction) this.secondary;
                ScanQrPermissionAction tertiary = (ScanQrPermissionAction) this.tertiary;
                ScanQrCallback firstHandler = (ScanQrCallback) this.firstHandler;
                ScanQrCallback secondHandler = (ScanQrCallback) this.secondHandler;
                int updateChangedFlags = FlowUtils.updateChangedFlags(9);
                TypefaceLoader.showScannerScreen(decoratedBarcodeView, this.flag, secondary, tertiary, firstHandler, secondHandler, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The two Factory values land in secondary and tertiary, which kind 0 casts to Factory; the
     * first int is ignored.
     */
    public ScreenContent(Object obj, boolean z, Factory factory, Factory otherFactory, Function firstHandler, Function secondHandler, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.flag = z;
        this.secondary = factory;
        this.tertiary = otherFactory;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    /**
     * Always builds kind 1 with typed slots, so for objects made here the slot casts in the kind 1
     * branch cannot fail; the int argument is ignored.
     */
    public ScreenContent(boolean z, ApiKeyValidator apiKeyValidator, DialogActionHandlers secondary, DialogActionHandlers tertiary, DialogActionHandlers firstHandler, DialogActionHandlers secondHandler, int i) {
        this.kind = 1;
        this.flag = z;
        this.primary = apiKeyValidator;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }
}
