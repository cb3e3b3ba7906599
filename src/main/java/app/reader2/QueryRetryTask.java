package app.reader2;

/**
 * One more attempt at marking a search query on the page shown, scheduled by QueryRetryHandler
 * when the last one found nothing; a newer query makes it do nothing.
 */
public final class QueryRetryTask implements Runnable {
    public final int generation, navigationIndex, pageIndex, attempt;
    public final String query;
    public final EpubReaderController controller;

    public QueryRetryTask(int generation, int navigationIndex, int pageIndex, int attempt, String query, EpubReaderController controller) {
        this.generation = generation;
        this.navigationIndex = navigationIndex;
        this.pageIndex = pageIndex;
        this.attempt = attempt;
        this.query = query;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (generation == controller.queryGeneration && query.equals(controller.currentQuery)) {
            EpubReaderController.searchQuery(controller, query, pageIndex, attempt, generation);
        }
    }
}
