/*
 * Runs one of two deferred jobs against an EpubReaderController, chosen by which constructor built
 * it. Variant 0 repeats a page check: while the controller's current page still equals the
 * captured index, it posts the callback again through postPageTask. Variant 1 scrolls to the two
 * captured indices, waits through delayBy, and then calls the callback's create.
 */
package app.reader2;

import app.emulator.callbacks.Factory;
import q5.Intrinsics;
import app.reader.SelectionCallback;

public final class DelayedPositionTask implements Runnable {
    /**
     * Set to 0 by the first constructor and 1 by the second, and run treats any value other than 0
     * as variant 1.
     */
    public final int variant;
    public final int $callbackId$inlined;
    /**
     * Variant 1 always stores a SelectionCallback here, which run casts back before calling
     * create.
     */
    public final Factory $this_run;
    public final int $tabIndex$inlined$0;
    public final EpubReaderController this$0;

    public DelayedPositionTask(int i, EpubReaderController epubReaderController, int i2, Factory factory) {
        this.variant = 0;
        this.$tabIndex$inlined$0 = i;
        this.this$0 = epubReaderController;
        this.$callbackId$inlined = i2;
        this.$this_run = factory;
    }

    @Override
    public final void run() {
        EpubReaderController epubReaderController = this.this$0;
        Factory callback = this.$this_run;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", epubReaderController);
                int i = epubReaderController.currentPage;
                int i2 = this.$tabIndex$inlined$0;
                // If the page changed in the meantime, the callback is dropped and the chain
                // stops.
                if (i2 == i) {
                    // The callback is requeued with the next id.
                    epubReaderController.postPageTask(this.$callbackId$inlined + 1, callback);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", epubReaderController);
                int i3 = this.$tabIndex$inlined$0;
                // Negative values for either index are clamped to 0 before scrolling.
                if (i3 < 0) {
                    i3 = 0;
                }
                int i4 = this.$callbackId$inlined;
                // For example, captured values -2 and 5 become scrollToPage(0, 5, false, false).
                epubReaderController.scrollToPage(i3, i4 >= 0 ? i4 : 0, false, false);
                // The callback runs only after delayBy(120) returns.
                epubReaderController.delayBy(120L);
                ((SelectionCallback) callback).create();
                return;
        }
    }

    /**
     * The controller comes first here, unlike in the variant-0 constructor, where the first int
     * precedes it.
     */
    public DelayedPositionTask(EpubReaderController epubReaderController, int i, int i2, SelectionCallback selectionCallback) {
        this.variant = 1;
        this.this$0 = epubReaderController;
        this.$tabIndex$inlined$0 = i;
        this.$callbackId$inlined = i2;
        this.$this_run = selectionCallback;
    }
}
