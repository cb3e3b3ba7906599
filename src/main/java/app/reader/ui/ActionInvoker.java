/*
 * Bundles a controller, a TimestampedEntry and a kind so that create() and d() can later pass that
 * entry to controller.handleEntry and return a5.y_2.a.
 */
package app.reader.ui;

import app.browser.SearchStyleConfig;
import app.storage.TimestampedEntry;

public final class ActionInvoker implements app.emulator.callbacks.Factory {

    public final SearchStyleConfig controller;
    public final TimestampedEntry request;
    public final int kind;

    public ActionInvoker(SearchStyleConfig controller, TimestampedEntry request, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.request = request;
    }

    /** The Factory form of d(), which ComposableImageItem hands SuggestionItem. */
    @Override
    public final Object create() {
        return d();
    }

    @Override
    public final Object d() {
        // Kind 0 and every other kind run the same call, so the kind value does not change what
        // d() does.
        switch (kind) {
            case 0:
                this.controller.handleEntry(this.request);
                return a5.y_2.a;
            default:
                this.controller.handleEntry(this.request);
                return a5.y_2.a;
        }
    }
}
