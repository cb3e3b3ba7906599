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
 * was used. The rest of ScreenContentLambda (kind 0 is built in
 * src/main/java/app/reader/ui/ScreenContentLambda.java): not compiled.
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
