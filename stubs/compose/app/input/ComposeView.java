package app.input;

/**
 * Compose's TextInputServiceAndroid (a text field's link to the input method) under the descriptive
 * name app/browser/callbacks ActionRunnable.2 uses: the commands sent to it wait in eventBuffer until
 * the posted callback (pendingCallback) folds them; dao is its input method manager (ArticleDao, as
 * the files name it).
 */
public class ComposeView {
    public final ArticleDao dao;
    public final app.buffers.EventBuffer eventBuffer = new app.buffers.EventBuffer();
    public Runnable pendingCallback;

    public ComposeView(ArticleDao dao) {
        this.dao = dao;
    }
}
