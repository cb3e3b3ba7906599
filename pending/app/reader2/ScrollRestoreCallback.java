/*
 * Handles the Integer result of a page load for a scroll restore, but only while the controller's
 * loadGeneration still equals the token captured with the callback. A null result stores position
 * and selectionValid as the pending page and offset, then scrolls to anchorOffset. A non-null
 * result is passed with those values to applyPageLoad. k returns a5.y_2.a on every path.
 */
package app.reader2;

public final class ScrollRestoreCallback implements p5.c_2 {
    public final int expectedToken;
    public final EpubReaderController owner;
    public final int position;
    public final String targetAnchor;
    public final String traceId;
    public final int anchorOffset;
    public final int selectionValid;

    public ScrollRestoreCallback(int i, EpubReaderController epubReaderController, int i2, String str, int i3, String str2, int i4) {
        this.expectedToken = i;
        this.owner = epubReaderController;
        this.position = i2;
        this.targetAnchor = str;
        this.anchorOffset = i3;
        this.traceId = str2;
        this.selectionValid = i4;
    }

    // Applies the loaded page, or falls back to the anchor when no page came back.
    @Override
    public final Object k(Object obj) {
        Integer num = (Integer) obj;
        EpubReaderController epubReaderController = this.owner;
        q5.j_2.f("this$0", epubReaderController);
        q5.j_2.f("$targetAnchor", this.targetAnchor);
        q5.j_2.f("$traceId", this.traceId);
        // Example: a callback made with token 5 does nothing once loadGeneration has moved to 6.
        if (this.expectedToken == epubReaderController.loadGeneration) {
            int i = this.position;
            int i2 = this.anchorOffset;
            int i3 = this.selectionValid;
            if (num == null) {
                epubReaderController.pendingPage = i;
                epubReaderController.pendingOffset = i3;
                EpubReaderController.scrollToAnchor$default(epubReaderController, i2, false, null, null, 30);
            } else {
                epubReaderController.applyPageLoad(i, i2, num, i3);
            }
        }
        return a5.y_2.a;
    }
}
