/*
 * Four-argument lambda called with an item scope, an index, a composer and an integer flags value.
 * For any mode other than 0 it takes the download snapshot at that index and renders it with
 * AppUiUtils.DownloadDetailsCard; mode 0 throws UnsupportedOperationException. Six callbacks are
 * built for each row, and each is kept in the composer and rebuilt only when its captured field or
 * the snapshot changes. They come from the fields in order: three CallbackLambda objects tagged
 * 22, 23 and 24 over InstallFlowFunction values, two ActionInvoker objects with 0 and 1, and a
 * CallbackLambda tagged 25 over a ReaderNavigator.
 */
package app.ui;

import app.browser.callbacks.CallbackLambda;
import app.download.InstallFlowFunction;
import app.download.QuaralioDownloadSnapshot;
import app.emulator.callbacks.Function1;
import app.reader.ui2.ActionInvoker;
import app.reader.ui2.ReaderNavigator;
import app.util2.AppUiUtils;

import java.util.List;

/**
 * Item body for two lists, picked by mode. Mode 0 renders one Bookmark per index through
 * AppUtils.DraggableItem. Any other value renders one DownloadSnapshot through
 * AppUiUtils.DownloadDetailsCard. The field names do not describe what each mode keeps in them.
 *
 * Built here: the download card mode (the downloads list's rows, RecordListContent); mode 0 waits
 * in pending/ as SpeedDialogLambda.2.java.
 */
public final class SpeedDialogLambda extends q5.k_2 implements p5.g_2 {
    public final int mode;
    public final List $items;
    public final Object $textStyle;
    public final Object $startIndent;
    public final p5.c_2 $onBack;
    public final kotlin.Function $bodyTextStyle;
    public final p5.c_2 $onSpeedSelected;
    public final p5.c_2 $onDismissRequest;

    /**
     * The casts in n decide the real types for the rendering mode. The second, third and fourth
     * arguments must be InstallFlowFunction, the fifth and sixth must be Function1, the seventh
     * must be a ReaderNavigator, and the list must hold download snapshots.
     */
    public SpeedDialogLambda(List list, Object lazyItemScope,
                             Object factoryLambda, p5.c_2 function1,
                             kotlin.Function contentLambda,
                             p5.c_2 switchLambda,
                             p5.c_2 bookmarkViewModel2, int i) {
        // super(4) records an arity of four, matching the four arguments n takes.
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
                throw new UnsupportedOperationException("SpeedDialogLambda mode 0 waits in SpeedDialogLambda.2.java");
            default:
                C.d_2 lazyItemScope2 = (C.d_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                U.p_2 composer2 = (U.p_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int changedFlags2 = intValue4;
                // If the incoming flags masked with 6 are zero, the scope bits are added from f():
                // 4 if it returns true, otherwise 2. The index bits follow the same pattern with
                // mask 48, giving 32 or 16. Example: incoming flags 0, with f true and d false,
                // become 4 | 16 = 20.
                if ((intValue4 & 6) == 0) {
                    changedFlags2 = (composer2.f(lazyItemScope2) ? 4 : 2) | intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    changedFlags2 |= composer2.d(intValue3) ? 32 : 16;
                }
                // The row is skipped only when the flags masked with 147 equal 146 and C() is
                // true. In the example above, 20 & 147 = 16, so the row renders.
                if ((changedFlags2 & 147) == 146 && composer2.C()) {
                    composer2.P();
                } else {
                    // The index must lie within $items, or get throws IndexOutOfBoundsException,
                    // and the element must be a download snapshot, or the cast fails.
                    QuaralioDownloadSnapshot downloadSnapshot = (QuaralioDownloadSnapshot) this.$items.get(intValue3);
                    // V(-430262256) pairs with the last q(false) after the card, and each inner V
                    // call pairs with the q(false) that follows its callback.
                    composer2.V(-430262256);
                    composer2.V(-1399349546);
                    // The non-short-circuit | runs both f calls on every pass, so the number of
                    // composer calls does not depend on the first result.
                    boolean changed = composer2.f((InstallFlowFunction) this.$textStyle) | composer2.f(downloadSnapshot);
                    Object rememberedValue4 = composer2.L();
                    U.P composerCompanion2 = U.l.a;
                    // A new CallbackLambda is built and passed to f0 only when an input changed or
                    // L() returned U.l.a; otherwise the value from L() is used as it is.
                    if (changed || rememberedValue4 == composerCompanion2) {
                        rememberedValue4 = new CallbackLambda((InstallFlowFunction) this.$textStyle,
                                22, downloadSnapshot);
                        composer2.f0(rememberedValue4);
                    }
                    p5.a_2 factory = (p5.a_2) rememberedValue4;
                    composer2.q(false);
                    composer2.V(-1399347493);
                    boolean changed2 = composer2.f(
                            (InstallFlowFunction) this.$startIndent)
                            | composer2.f(downloadSnapshot);
                    Object rememberedValue5 = composer2.L();
                    if (changed2 || rememberedValue5 == composerCompanion2) {
                        rememberedValue5 = new CallbackLambda((InstallFlowFunction) this.$startIndent,
                                23, downloadSnapshot);
                        composer2.f0(rememberedValue5);
                    }
                    p5.a_2 factory2 = (p5.a_2) rememberedValue5;
                    composer2.q(false);
                    composer2.V(-1399345417);
                    boolean changed3 = composer2.f(
                            (InstallFlowFunction) this.$onBack)
                            | composer2.f(downloadSnapshot);
                    Object rememberedValue6 = composer2.L();
                    if (changed3 || rememberedValue6 == composerCompanion2) {
                        rememberedValue6 = new CallbackLambda((InstallFlowFunction) this.$onBack,
                                24, downloadSnapshot);
                        composer2.f0(rememberedValue6);
                    }
                    p5.a_2 factory3 = (p5.a_2) rememberedValue6;
                    composer2.q(false);
                    composer2.V(-1399343432);
                    // The fourth field is read as p5.c_2 for the f check and as Function1 for
                    // ActionInvoker, so it has to be both.
                    p5.c_2 bodyAction = (p5.c_2) this.$bodyTextStyle;
                    boolean changed4 = composer2.f(bodyAction)
                            | composer2.f(downloadSnapshot);
                    Object rememberedValue7 = composer2.L();
                    if (changed4 || rememberedValue7 == composerCompanion2) {
                        rememberedValue7 = new ActionInvoker((Function1) bodyAction,
                                downloadSnapshot, 0);
                        composer2.f0(rememberedValue7);
                    }
                    p5.a_2 factory4 = (p5.a_2) rememberedValue7;
                    composer2.q(false);
                    composer2.V(-1399341317);
                    boolean changed5 = composer2.f(this.$onSpeedSelected)
                            | composer2.f(downloadSnapshot);
                    Object rememberedValue8 = composer2.L();
                    if (changed5 || rememberedValue8 == composerCompanion2) {
                        rememberedValue8 = new ActionInvoker((Function1) this.$onSpeedSelected,
                                downloadSnapshot, 1);
                        composer2.f0(rememberedValue8);
                    }
                    p5.a_2 factory5 = (p5.a_2) rememberedValue8;
                    composer2.q(false);
                    composer2.V(-1399339043);
                    // Unlike the first three callbacks, this CallbackLambda captures a
                    // ReaderNavigator rather than an InstallFlowFunction.
                    ReaderNavigator readerNavigator = (ReaderNavigator) this.$onDismissRequest;
                    boolean changed6 = composer2.f(readerNavigator)
                            | composer2.f(downloadSnapshot);
                    Object rememberedValue9 = composer2.L();
                    if (changed6 || rememberedValue9 == composerCompanion2) {
                        rememberedValue9 = new CallbackLambda(readerNavigator,
                                25, downloadSnapshot);
                        composer2.f0(rememberedValue9);
                    }
                    p5.a_2 factory6 = (p5.a_2) rememberedValue9;
                    composer2.q(false);
                    // The six callbacks go to the card in the order they were built, so reordering
                    // the blocks above changes which action each card slot receives.
                    AppUiUtils.DownloadDetailsCard(downloadSnapshot, factory, factory2,
                            factory3, factory4, factory5, factory6, composer2, 0);
                    composer2.q(false);
                }
                return a5.y_2.a;
        }
    }
}
