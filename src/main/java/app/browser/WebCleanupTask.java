/*
 * Bundles three deferred tab actions in one Function0, chosen by an integer id. Each action acts
 * only if the given web view is still the one the controller tracks, either as its current tab or
 * as its pending view. Id 0 reloads from a recovery snapshot, id 1 refreshes, and any other id
 * clears the pending view. Every branch returns Unit.
 */
package app.browser;

import app.browser.callbacks.BrowserWebView;
import app.flash.AlbumControllerBase;
import app.flash.RendererRecoverySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WebCleanupTask implements Function0 {
    /**
     * Selects the branch: 0 reloads from the snapshot, 1 refreshes, and any other value clears the
     * pending view.
     */
    public final int $id;
    public final AlbumController $owner;
    public final BrowserWebView web;

    public WebCleanupTask(AlbumController albumController, BrowserWebView browserWebView, int i) {
        this.$id = i;
        this.$owner = albumController;
        this.web = browserWebView;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                AlbumController albumController = this.$owner;
                BrowserWebView browserWebView = this.web;
                Intrinsics.checkNotNullParameter(albumController, "this$0");
                Intrinsics.checkNotNullParameter(browserWebView, "$web");
                // Compared by identity, so a web view that is no longer the current tab is left
                // alone.
                if (((AlbumControllerBase) albumController.tabs.current) == browserWebView) {
                    RendererRecoverySnapshot rendererRecoverySnapshot = browserWebView.recoverySnapshot;
                    // A reload happens only if a snapshot exists, its URL passes isSafeUrl, and
                    // the view is neither destroyed nor already restored.
                    if (rendererRecoverySnapshot != null && rendererRecoverySnapshot.isSafeUrl() && !browserWebView.destroyed && !browserWebView.restored) {
                        browserWebView.reloadFrom(rendererRecoverySnapshot.url);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AlbumController albumController = this.$owner;
                Intrinsics.checkNotNullParameter(albumController, "this$0");
                BrowserWebView browserWebView = this.web;
                Intrinsics.checkNotNullParameter(browserWebView, "$web");
                if (((AlbumControllerBase) albumController.tabs.current) == browserWebView) {
                    browserWebView.refresh();
                }
                return Unit.INSTANCE;
            }
            default: {
                AlbumController albumController = this.$owner;
                Intrinsics.checkNotNullParameter(albumController, "this$0");
                BrowserWebView browserWebView = this.web;
                Intrinsics.checkNotNullParameter(browserWebView, "$web");
                // Clears only when this exact view is still pending, so a newer pending view is
                // kept.
                if (albumController.pendingWeb == browserWebView) {
                    albumController.clearPending();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
