/*
 * Jumps the reader to a saved ReaderProgressState. It raises negative coordinates to zero and
 * calls jumpTo with both flags false. It then marks the controller ready, and opens the page
 * selector through the listener when pageSelector is non-null. The kind field only picks a switch
 * branch, and both branches take these same steps.
 */
package app.reader2;

import app.openapi.wrapper.MultiTypeWrapper;

public final class ScrollToPositionTask implements Runnable {
    public final int kind;
    public final EpubReaderController owner;
    public final ReaderProgressState target;

    public ScrollToPositionTask(EpubReaderController epubReaderController, ReaderProgressState readerProgressState, int i) {
        this.kind = i;
        this.owner = epubReaderController;
        this.target = readerProgressState;
    }

    // Jumps to the saved position, clamping negative coordinates to zero.
    @Override
    public final void run() {
        int i = this.kind;
        EpubReaderController epubReaderController = this.owner;
        switch (i) {
            case 0:
                q5.j_2.f("this$0", epubReaderController);
                ReaderProgressState readerProgressState = this.target;
                int i2 = readerProgressState.scrollX;
                // Example: a saved scrollX of -12 becomes 0, while 340 is passed through
                // unchanged.
                int i3 = i2 < 0 ? 0 : i2;
                int i4 = readerProgressState.scrollY;
                epubReaderController.jumpTo(i3, i4 < 0 ? 0 : i4, false, false);
                // Readiness is set only after the jump has been issued, and the page selector is
                // opened after that.
                epubReaderController.setReady(true);
                // The listener is cast to MultiTypeWrapper, so a listener of any other type makes
                // this throw ClassCastException.
                if (epubReaderController.pageSelector != null) {
                    ((MultiTypeWrapper) epubReaderController.getListener()).openPageSelector();
                }
                return;
            default:
                q5.j_2.f("this$0", epubReaderController);
                ReaderProgressState readerProgressState2 = this.target;
                int i5 = readerProgressState2.scrollX;
                int i6 = i5 < 0 ? 0 : i5;
                int i7 = readerProgressState2.scrollY;
                epubReaderController.jumpTo(i6, i7 < 0 ? 0 : i7, false, false);
                epubReaderController.setReady(true);
                if (epubReaderController.pageSelector != null) {
                    ((MultiTypeWrapper) epubReaderController.getListener()).openPageSelector();
                }
                return;
        }
    }
}
