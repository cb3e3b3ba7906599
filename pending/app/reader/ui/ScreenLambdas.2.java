/*
 * Supplies the body of a lazy column: in mode 0 it registers one item per element of a stored
 * list, giving each a key, a content type and a row composable built from the stored tab states,
 * event handlers, enum entries and formatter. The constructor stores eight untyped references plus
 * the mode, and apply2 casts them back to the types mode 0 expects. Any other mode throws.
 */
package app.reader.ui;
// Mode 0 of ScreenLambdas; the import branch stands in src/main/java/app/reader/ui/ScreenLambdas.java.

import android.net.Uri;

import java.util.List;

import app.browser.tabs.TabState;
import app.reader.ui.IndexedListGetter;
import runtime.MutableState;
import composable.ThemeStyle;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.Function;
import kotlin.Unit;
import q5.Intrinsics;
import app.download.UiEventHandler;
import app.emulator.callbacks.Function1;
import kotlin.enums.EnumEntries;
import app.reader.ui2.ImportScriptCoroutine;
import app.reader.ui2.ScriptImporter;
import app.reader.ui2.ScriptInstallState;
import app.ui.HexFormatter;

public final class ScreenLambdas implements Function1 {
    /**
     * Selects the branch in apply2; only 0 is handled, and every other value throws
     * UnsupportedOperationException.
     */
    public final int mode;
    public final Object itemsOrScope;
    public final Object screenState;
    public final Object installingState;
    /**
     * Declared as Function but cast to TabState in mode 0, so the object passed must be both.
     */
    public final Function dataSource;
    public final Object scriptsState;
    public final Object selectedState;
    public final Object installActionState;
    public final Object installModeState;

    @Override
    public final Object apply2(final Object arg) {
        switch (this.mode) {
            default:
                throw new UnsupportedOperationException();
            case 0: {
                final C.j_2 lazyListScope = (C.j_2) arg;
                // In mode 0, itemsOrScope holds the item list, and the other fields hold state
                // objects whatever their names say.
                final List list = (List) this.itemsOrScope;
                final TabState tabState = (TabState) this.screenState;
                final UiEventHandler uiEventHandler = (UiEventHandler) this.installingState;
                final TabState tabState2 = (TabState) this.dataSource;
                final UiEventHandler uiEventHandler2 = (UiEventHandler) this.scriptsState;
                final TabState tabState3 = (TabState) this.selectedState;
                final EnumEntries entryList = (EnumEntries) this.installActionState;
                final HexFormatter hexFormatter = (HexFormatter) this.installModeState;
                // Rejects a null scope before any item is registered.
                Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
                final FactoryLambda factoryLambda = new FactoryLambda(0);
                // Size is read once, so the items cover the list as it stands at this call; for
                // example, a three-element list registers indices 0 to 2.
                final int size = list.size();
                // The key getter and the content type read the same list, so their indices line up
                // with the registered size.
                final IndexedListGetter keyGetter = new IndexedListGetter(factoryLambda, 6, list);
                final ListItemContentType contentType = new ListItemContentType(3, list);
                // Each row is handed the whole list and the seven shared objects rather than a
                // single element.
                final TtsItemListContent itemContent = new TtsItemListContent(list, tabState, uiEventHandler, tabState2, uiEventHandler2, tabState3, entryList, hexFormatter);
                // Registration happens once per apply2 call, with the row content wrapped in
                // ThemeStyle before it is passed to items.
                lazyListScope.items(size, keyGetter, contentType, new ThemeStyle(-1091073711, itemContent, true));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The mode comes last, after the eight references, and nothing is checked here, so a wrong
     * type only fails at the casts in apply2.
     */
    public ScreenLambdas(final Object itemsOrScope, final Object screenState, final Object installingState, final Function dataSource, final Object scriptsState, final Object selectedState, final Object installActionState, final Object installModeState, final int mode) {
        this.mode = mode;
        this.itemsOrScope = itemsOrScope;
        this.screenState = screenState;
        this.installingState = installingState;
        this.dataSource = dataSource;
        this.scriptsState = scriptsState;
        this.selectedState = selectedState;
        this.installActionState = installActionState;
        this.installModeState = installModeState;
    }
}
