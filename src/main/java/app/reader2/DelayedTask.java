/*
 * Runnable for two delayed controller jobs chosen by kind, where index acts as a layout token for
 * kind 0 and a page number otherwise.
 */
package app.reader2;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final EpubReaderController owner;
    public final int index;

    public DelayedTask(EpubReaderController epubReaderController, int i, int i2) {
        this.kind = i2;
        this.owner = epubReaderController;
        this.index = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.index;
        EpubReaderController epubReaderController = this.owner;
        switch (i) {
            case 0:
                q5.j_2.f("this$0", epubReaderController);
                // Commits only if a layout is still pending and its token equals the captured one.
                // A task carrying a stale token does nothing.
                if (epubReaderController.hasPendingLayout && epubReaderController.layoutToken == i2) {
                    epubReaderController.commitLayout();
                }
                return;
            default:
                q5.j_2.f("this$0", epubReaderController);
                // Example: index 7 prefetches page 8 and then page 6. Index 0 asks for page -1,
                // which is left to prefetchPage.
                epubReaderController.prefetchPage(i2 + 1);
                epubReaderController.prefetchPage(i2 - 1);
                return;
        }
    }
}
