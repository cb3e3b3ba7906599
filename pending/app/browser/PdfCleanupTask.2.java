package app.browser;

import app.core.Component;
import app.reader2.EpubReaderController;
import app.reader2.ReaderInteractiveTurn;
import app.util.BoolRef;

/**
 * The rest of PdfCleanupTask (src/main/java/app/browser/PdfCleanupTask.java, which holds kind 0,
 * the print to PDF's end): kind 1, the reader's turn commit, which waits on
 * EpubReaderController.activeTurn and commitTurn and ReaderInteractiveTurn. Not compiled.
 */
public final class PdfCleanupTask implements Runnable {
    // 0: PDF print finished, 1: reader turn completed
    public final int kind;
    public final Component target;
    public final boolean success;
    public final Object callback;
    public final Object payload;

    public PdfCleanupTask(ReaderInteractiveTurn turn, EpubReaderController controller, BoolRef finished, boolean committed) {
        this.kind = 1;
        this.target = controller;
        this.callback = turn;
        this.payload = finished;
        this.success = committed;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                EpubReaderController epubReaderController = (EpubReaderController) this.target;
                ReaderInteractiveTurn readerInteractiveTurn = (ReaderInteractiveTurn) this.callback;
                BoolRef boolRef = (BoolRef) this.payload;
                boolean z2 = this.success;
                // A task whose turn is no longer the controller's active turn does nothing, so a
                // late callback from a replaced turn cannot commit it.
                if (epubReaderController.activeTurn == readerInteractiveTurn) {
                    readerInteractiveTurn.logTurnState();
                    // The flag is set before committing, so a turn sharing this BoolRef commits at
                    // most once.
                    if (!boolRef.done) {
                        boolRef.done = true;
                        EpubReaderController.commitTurn(readerInteractiveTurn, epubReaderController, z2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
