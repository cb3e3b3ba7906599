/*
 * Reapplies night-mode colours to the EPUB reader as a Runnable that first checks it is still
 * wanted. It then turns off view inversion and runs the reader's night-mode script, built from its
 * background, foreground and contrast values. Finally it refreshes the display with a tag carrying
 * the timestamp.
 */
package app.reader.ui2;

import app.reader.epub.EpubReaderView;
import app.reader.util.ViewFilters;

import info.syvara.einkbro.activity.EpubReaderActivity;

public final class EpubReloadTask implements Runnable {
    public final EpubReaderActivity activity;
    /**
     * Compared with the activity's nightGeneration when run; once that value changes, every task
     * made with the old value returns without acting.
     */
    public final int $build;
    public final long timestamp;

    public EpubReloadTask(EpubReaderActivity epubReaderActivity, int build, long timestamp) {
        this.activity = epubReaderActivity;
        this.$build = build;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Object companion = EpubReaderActivity.Companion;
        EpubReaderActivity epubReaderActivity = this.activity;
        q5.j_2.f("this$0", epubReaderActivity);
        // Skip if the activity is gone or a newer night-mode request superseded this one
        if (epubReaderActivity.isFinishing() || epubReaderActivity.isDestroyed() || this.$build != epubReaderActivity.nightGeneration) {
            return;
        }
        EpubReaderView epubReaderView = epubReaderActivity.epubReader;
        if (epubReaderView == null) {
            // A null reader ends the task quietly here, although the later reads of epubReader
            // throw if it has become null.
            return;
        }
        ViewFilters.setInverted(epubReaderView, false);
        EpubReaderView epubReaderView2 = epubReaderActivity.epubReader;
        if (epubReaderView2 == null) {
            q5.j_2.k("epubReader");
            throw null;
        }
        epubReaderView2.evaluateJavascript(epubReaderView2.nightModeScript(epubReaderView2.nightBackground, epubReaderView2.nightForeground, epubReaderView2.nightContrast), null);
        EpubReaderView epubReaderView3 = epubReaderActivity.epubReader;
        if (epubReaderView3 != null) {
            // The refresh tag joins "nightReapply-" and the timestamp; a timestamp of 1500 gives
            // "nightReapply-1500".
            epubReaderView3.refreshDisplay("nightReapply-" + this.timestamp);
            return;
        }
        q5.j_2.k("epubReader");
        throw null;
    }
}
