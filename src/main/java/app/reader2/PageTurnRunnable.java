/*
 * A deferred step that ends an interactive page turn on the reader, using the progress captured
 * when the step was posted.
 */
package app.reader2;

public final class PageTurnRunnable implements Runnable {

    public final EpubReaderController reader;
    public final ReaderInteractiveTurn turn;
    public final float progress;

    public PageTurnRunnable(float progress, ReaderInteractiveTurn turn, EpubReaderController epubReaderController) {
        this.reader = epubReaderController;
        this.turn = turn;
        this.progress = progress;
    }

    @Override
    public final void run() {
        EpubReaderController controller = reader;
        q5.j_2.f("this$0", controller);
        ReaderInteractiveTurn currentTurn = turn;
        q5.j_2.f("$turn", currentTurn);

        // Only finish the turn if it is still the active one.
        if (controller.activeTurn == currentTurn) {
            currentTurn.logTurnState();
            // Only a progress of 1 or more finishes the turn with the page turn triggered; a
            // progress of 0.99 finishes it with false.
            boolean shouldTriggerPageTurn = progress >= 1.0f;
            controller.finishTurn(currentTurn, shouldTriggerPageTurn);
        }
    }
}
