package app.reader.ui;

import app.browser.SearchStyleConfig;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;
import app.core.Callback;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import app.images.ImageLoaderConfig;
import androidx.compose.ui.Modifier;
import q5.Intrinsics;
import app.sidesheet.SideSheetHelper;
import app.storage.Article;

/**
 * Shared callback for two composables, selected by kind. The fields are reused with different
 * types per kind. For kind 0, navController holds a l0.n_2, state holds a FlowBox, and
 * article and onAction hold SearchStyleConfig values. For kind 1 they hold an ImageLoaderConfig,
 * an Article, a Factory and a Function1. The casts in applyPair must match the constructor that
 * was used.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object navController;
    public final Object state;
    public final Callback article;
    public final Function1 onAction;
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

    /**
     * Kind 1. The roles of the two ints swap: flags is the changed mask and flags2 is passed
     * through as the last argument.
     */
    public ScreenContentLambda(Modifier modifier, ImageLoaderConfig imageLoaderConfig, Article article, Factory factory, Function1 onAction, int flags, int flags2) {
        this.kind = 1;
        this.modifier = modifier;
        this.navController = imageLoaderConfig;
        this.state = article;
        this.article = factory;
        this.onAction = onAction;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object applyPair(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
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
                OmniboxUiKt.SearchInputField(modifier, focusRequester, this.flags, flowBox, searchStyleConfig, searchStyleConfig2, composer, changed);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.modifier;
                Intrinsics.checkNotNullParameter("$modifier", modifier2);
                ImageLoaderConfig imageLoaderConfig = (ImageLoaderConfig) this.navController;
                Intrinsics.checkNotNullParameter("$navHostController", imageLoaderConfig);
                Article article = (Article) this.state;
                Intrinsics.checkNotNullParameter("$article", article);
                Factory factory = (Factory) this.article;
                Function1 onAction = this.onAction;
                // Same forcing of bit 1, here applied to flags rather than flags2.
                int changed2 = FlowUtils.updateChangedFlags(1 | this.flags);
                int defaults = this.flags2;
                SideSheetHelper.ArticleListItem(modifier2, imageLoaderConfig, article, factory, onAction, composer, changed2, defaults);
                return Unit.INSTANCE;
        }
    }
}
