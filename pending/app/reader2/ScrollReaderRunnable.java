/*
 * A deferred scroll of the reader to a stored index, posted as a Runnable; both kinds prepare the
 * scroll and then apply it, and they differ only in the label passed along with the trace id.
 */
package app.reader2;

public final class ScrollReaderRunnable implements Runnable {

    public final int kind;
    public final EpubReaderController reader;
    public final String traceId;
    /**
     * The kind comes from the caller, and any value other than 0 takes the 260ms label.
     */
    public final int scrollIndex;

    public ScrollReaderRunnable(EpubReaderController reader, String traceId, int scrollIndex, int kind) {
        this.kind = kind;
        this.reader = reader;
        this.traceId = traceId;
        this.scrollIndex = scrollIndex;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EpubReaderController r1 = this.reader;
                q5.j_2.f("this$0", r1);
                String t1 = this.traceId;
                q5.j_2.f("$traceId", t1);
                // prepareReaderScroll runs before applyReaderScroll on both paths, so the apply
                // step sees prepared state.
                r1.prepareReaderScroll();
                r1.applyReaderScroll(this.scrollIndex, "scrollReaderTo next-frame", t1);
                return;
            default:
                EpubReaderController r2 = this.reader;
                q5.j_2.f("this$0", r2);
                String t2 = this.traceId;
                q5.j_2.f("$traceId", t2);
                r2.prepareReaderScroll();
                r2.applyReaderScroll(this.scrollIndex, "scrollReaderTo 260ms", t2);
        }
    }
}
