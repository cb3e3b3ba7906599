/*
 * Handles the outcome of one search-highlight attempt. On failure it schedules another
 * FindHighlightTask for the same query, position and generation, with the attempt count raised by
 * one. On success it does nothing. A newer search changes the controller's queryGeneration, which
 * ends older retry chains at their next failure.
 */
package app.reader2;

import kotlin.Unit;
import app.emulator.callbacks.Function1;
import q5.Intrinsics;

/**
 * Receives whether a query attempt succeeded, and schedules the next attempt through
 * FindHighlightTask.
 */
public final class QueryRetryHandler implements Function1 {

    public final int attempt, generation;
    public final EpubReaderController controller;
    public final String query;
    public final int navigationIndex, pageIndex;

    public QueryRetryHandler(int attempt, int generation, int navigationIndex, int pageIndex, String query, EpubReaderController controller) {
        this.attempt = attempt;
        this.generation = generation;
        this.controller = controller;
        this.query = query;
        this.navigationIndex = navigationIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean succeeded = (Boolean) obj;
        EpubReaderController controller = this.controller;
        Intrinsics.checkNotNullParameter("this$0", controller);
        String query = this.query;
        Intrinsics.checkNotNullParameter("$query", query);
        // Retry up to 8 times while the query is still current
        if (!succeeded && this.attempt < 8) {
            int currentGeneration = controller.queryGeneration;
            int generation = this.generation;
            // A mismatch means the query this chain belongs to has been replaced, so no further
            // attempt is posted.
            if (generation == currentGeneration) {
                int nextAttempt = this.attempt + 1;
                // For an attempt of 0 or more, nextAttempt is at least 1, so such retries wait 140
                // ms; 80 ms applies only when attempt is -1. Example: attempt 7 fails, so attempt
                // 8 is posted after 140 ms. If that fails too, 8 is not below 8 and the chain
                // stops.
                long delay = nextAttempt == 0 ? 80L : 140L;
                controller.postDelayed(new FindHighlightTask(generation, this.navigationIndex, this.pageIndex, nextAttempt, query, controller), delay);
            }
        }
        return Unit.INSTANCE;
    }
}
