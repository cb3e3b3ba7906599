/*
 * Wraps one call on an EpubReaderController as a no-argument function returning Unit. Variant 0
 * calls updateMode with the stored flag and false; any other variant calls applyMode with the
 * flag.
 */
package app.reader2;

import kotlin.Unit;
import app.emulator.callbacks.Function0;

public final class ViewAction implements Function0 {
    /**
     * Only 0 is distinguished; every other value selects applyMode.
     */
    public final int variant;
    public final EpubReaderController controller;
    public final boolean enabled;

    public ViewAction(EpubReaderController epubReaderController, boolean z7, int i7) {
        this.variant = i7;
        this.controller = epubReaderController;
        this.enabled = z7;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EpubReaderController epubReaderController = this.controller;
                epubReaderController.updateMode(this.enabled, false);
                return Unit.INSTANCE;
            default:
                EpubReaderController epubReaderController2 = this.controller;
                epubReaderController2.applyMode(this.enabled);
                return Unit.INSTANCE;
        }
    }
}
