/*
 * Draws the body of one list item for the index it is given. In mode 0, n reads the Bookmark at
 * that index from $items and works out change bits from its fourth argument. It then either calls
 * P on the U.p_2 argument or passes the item scope, the value in $textStyle, the bookmark's id and
 * a ContentLambda to AppUtils.DraggableItem. The ContentLambda gets the bookmark, four of the
 * fields and three values fetched or made through the U.p_2 argument. Every mode other than 0
 * throws.
 */
package app.ui;

import app.browser.callbacks.CallbackLambda;
import app.browser.tabs.TabsState;
import app.download.DownloadSnapshot;
import app.download.InstallFlowFunction;
import app.download.SwitchLambda;
import app.reader.BookmarkViewModel2;
import app.reader.ui.ContentLambda;
import app.reader.ui.FactoryLambda;
import app.reader.ui2.ActionInvoker;
import app.reader.ui2.ReaderNavigator;
import app.storage.Bookmark;
import app.util2.AppUiUtils;
import app.util2.AppUtils;
import java.util.List;

/**
 * Item body for two lists, picked by mode. Mode 0 renders one Bookmark per index through
 * AppUtils.DraggableItem. Any other value renders one DownloadSnapshot through
 * AppUiUtils.DownloadDetailsCard. The field names do not describe what each mode keeps in them.
 *
 * The rest of SpeedDialogLambda (src/main/java/app/ui/SpeedDialogLambda.java holds the download
 * card mode): mode 0, whose bookmark view model, tabs state and drag state no file hands in. Not
 * compiled.
 */
public final class SpeedDialogLambda extends q5.k_2 implements p5.g_2 {
    /**
     * Only 0 has a branch in n; any other value makes n throw.
     */
    public final int mode;
    public final List $items;
    /**
     * Mode 0 casts this to app.lazylist.M_2 and passes it to DraggableItem right after the item
     * scope.
     */
    public final Object $textStyle;
    /**
     * The casts in mode 0 fix each field's type: $onBack and $onSpeedSelected must be
     * SwitchLambda, $bodyTextStyle a FactoryLambda, $startIndent a BookmarkViewModel2 and
     * $onDismissRequest a TabsState, or n fails with ClassCastException.
     */
    public final Object $startIndent;
    public final p5.c_2 $onBack;
    public final kotlin.Function $bodyTextStyle;
    public final p5.c_2 $onSpeedSelected;
    public final p5.c_2 $onDismissRequest;

    public SpeedDialogLambda(List list, Object lazyItemScope,
                             Object factoryLambda, p5.c_2 function1,
                             kotlin.Function contentLambda,
                             p5.c_2 switchLambda,
                             p5.c_2 bookmarkViewModel2, int i) {
        // n takes four arguments, the same count passed here.
        super(4);
        this.mode = i;
        this.$items = list;
        this.$textStyle = lazyItemScope;
        this.$startIndent = factoryLambda;
        this.$onBack = function1;
        this.$bodyTextStyle = contentLambda;
        this.$onSpeedSelected = switchLambda;
        this.$onDismissRequest = bookmarkViewModel2;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                D.n_2 lazyItemScope = (D.n_2) obj;
                int intValue = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int changedFlags = intValue2;
                // Bits 1 and 2 (mask 6) and bits 4 and 5 (mask 48) are filled in only when the
                // caller left them clear: 4 or 2 from f on the item scope, then 32 or 16 from d on
                // the index.
                if ((intValue2 & 6) == 0) {
                    changedFlags = (composer.f(lazyItemScope) ? 4 : 2) | intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    changedFlags |= composer.d(intValue) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7, and drawing is skipped only when they read
                // 146 and C returns true. Example: incoming flags 128 with f and d both false give
                // 128|2|16 = 146, so P runs; with f true the bits are 148, 148 & 147 = 144, and
                // the item is drawn.
                if ((changedFlags & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    // The index must lie within $items or List.get throws, and a non-Bookmark
                    // element fails the cast.
                    Bookmark bookmark = (Bookmark) this.$items.get(intValue);
                    // The nesting is balanced: the V calls at -2048701601, -2048695040 and
                    // -2048692640 each close with q(false) before the next opens. The outer V at
                    // 914876589 closes after DraggableItem.
                    composer.V(914876589);
                    composer.V(-2048701601);
                    Object rememberedValue = composer.L();
                    U.P composerCompanion = U.l.a;
                    // The value read by L is used as it is unless it equals U.l.a, in which case
                    // p.b0_2.g supplies a new one.
                    A.k_2 loader = (A.k_2) (rememberedValue == composerCompanion
                            ? p.b0_2.g(composer)
                            : rememberedValue);
                    composer.q(false);
                    U.W_2 loaderState = a.a_2.D(loader, composer);
                    // Each of the two holders gets a U.W_2 built from m0.c_2(0L) and passed to f0
                    // only when L returns U.l.a. Both holders go to the ContentLambda with loader
                    // and loaderState.
                    q5.u_2 objectRef = new q5.u_2(0);
                    composer.V(-2048695040);
                    Object rememberedValue2 = composer.L();
                    if (rememberedValue2 == composerCompanion) {
                        rememberedValue2 = U.d_2.N(
                                new m0.c_2(0L), U.P.m);
                        composer.f0(rememberedValue2);
                    }
                    objectRef.g = (U.W_2) rememberedValue2;
                    composer.q(false);
                    q5.u_2 objectRef2 = new q5.u_2(0);
                    composer.V(-2048692640);
                    Object rememberedValue3 = composer.L();
                    if (rememberedValue3 == composerCompanion) {
                        rememberedValue3 = U.d_2.N(
                                new m0.c_2(0L), U.P.m);
                        composer.f0(rememberedValue3);
                    }
                    objectRef2.g = (U.W_2) rememberedValue3;
                    composer.q(false);
                    Integer id = bookmark.id;
                    SwitchLambda switchLambda = (SwitchLambda) this.$onBack;
                    FactoryLambda factoryLambda = (FactoryLambda) this.$bodyTextStyle;
                    BookmarkViewModel2 bookmarkViewModel2 = (BookmarkViewModel2) this.$startIndent;
                    SwitchLambda switchLambda2 = (SwitchLambda) this.$onSpeedSelected;
                    TabsState tabsState = (TabsState) this.$onDismissRequest;
                    // & binds tighter than |, so the last argument is 0x180000 plus the scope's
                    // change bits. With changedFlags 148 it is 0x180000 | (148 & 0xe) = 0x180004.
                    AppUtils.DraggableItem(lazyItemScope, (app.lazylist.M_2) this.$textStyle, id,
                            c0.g_2.b(-839808069,
                                    new ContentLambda(bookmarkViewModel2,
                                            bookmark, loader, loaderState,
                                            switchLambda,
                                            objectRef, factoryLambda,
                                            objectRef2,
                                            switchLambda2, tabsState),
                                    composer),
                            composer, 0x180000 | changedFlags & 0xe);
                    composer.q(false);
                }
                return a5.y_2.a;

            default:
                // Any mode but 0 ends here, with the mode in the message.
                throw new UnsupportedOperationException("SpeedDialogLambda mode " + this.mode + " is built in src");

        }
    }

}
