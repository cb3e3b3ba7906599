package app.reader.ui;

import app.browser.SearchStyleConfig;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import app.emulator.callbacks.Function2;
import androidx.compose.ui.Modifier;
import q5.Intrinsics;

/**
 * Shared callback for two composables, selected by kind. The fields are reused with different
 * types per kind. For kind 0, navController holds a l0.n_2, state holds a FlowBox, and
 * article and onAction hold SearchStyleConfig values. For kind 1 they hold an ImageLoaderConfig,
 * an Article, a Factory and a Function1. The casts in applyPair must match the constructor that
 * was used. Kind 1 waits in pending/app/reader/ui/ScreenContentLambda.2.java.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object navController;
    public final Object state;
    public final Object article;
    public final Object onAction;
    public final int flags;
    public final int flags2;

    /**
     * Kind 0. Here flags is an ordinary argument of SearchInputField, and flags2 is the changed
     * mask.
     */
    public ScreenContentLambda(Modifier modifier, l0.n_2 focusRequester, int flags, FlowBox flowBox, SearchStyleConfig searchStyleConfig, SearchStyleConfig searchStyleConfig2, int flags2) {
        this.kind = 0;
        this.modifier = modifier;
        this.navController = focusRequester;
        this.flags = flags;
        this.state = flowBox;
        this.article = searchStyleConfig;
        this.onAction = searchStyleConfig2;
        this.flags2 = flags2;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object applyPair(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
            default:
                Modifier modifier = this.modifier;
                Intrinsics.checkNotNullParameter("$modifier", modifier);
                l0.n_2 focusRequester = (l0.n_2) this.navController;
                Intrinsics.checkNotNullParameter("$focusRequester", focusRequester);
                FlowBox flowBox = (FlowBox) this.state;
                Intrinsics.checkNotNullParameter("$state", flowBox);
                SearchStyleConfig searchStyleConfig = (SearchStyleConfig) this.article;
                SearchStyleConfig searchStyleConfig2 = (SearchStyleConfig) this.onAction;
                int flags2 = this.flags2;
                // Bit 1 is forced on before the mask is updated. The changedArg received by
                // applyPair is ignored.
                int changed = FlowUtils.updateChangedFlags(1 | flags2);
                OmniboxUiKt.SearchInputField((g0.o_2) modifier, focusRequester, this.flags, (U.d0_2) flowBox, searchStyleConfig, searchStyleConfig2, (U.p_2) composer, changed);
                return Unit.INSTANCE;
        }
    }
}
