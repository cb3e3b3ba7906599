/*
 * Runnable that hands its name string to one of two static controller methods. Kind 0 calls
 * restoreViewport, and every other kind value calls restoreHighlight. The name and controller are
 * passed exactly as captured at construction, with no check before the call.
 */
package app.reader2;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final EpubReaderController owner;
    public final String name;

    public DeferredCall(int i, String str, EpubReaderController epubReaderController) {
        this.kind = i;
        this.owner = epubReaderController;
        this.name = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        EpubReaderController epubReaderController = this.owner;
        String str = this.name;
        switch (i) {
            case 0:
                EpubReaderController.restoreViewport(epubReaderController, str);
                return;
            default:
                EpubReaderController.restoreHighlight(epubReaderController, str);
                return;
        }
    }
}
