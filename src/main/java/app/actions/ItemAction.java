package app.actions;

/**
 * A list row's action bound to its item, chosen by kind. Kind 8 (a reader drawer bookmark's card
 * tapped) and kind 9 (its "..." button) hand the bookmark to their handler. On a saved chat query's
 * row (ReaderSectionContent2 variant 3): kind 17 deletes the query through its view model's
 * database, on the database's transaction thread; kind 18 hands it to the open callback.
 */
public final class ItemAction implements p5.a_2 {
    public final Object handler;
    public final int kind;
    public final Object item;

    public ItemAction(Object handler, int kind, Object item) {
        this.handler = handler;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 8:
            case 9:
                ((kotlin.jvm.functions.Function1) this.handler).invoke(this.item);
                return a5.y_2.a;
            case 17: {
                app.storage.AppDatabase database = ((app.reader.BookmarkListViewModel) this.handler).bookmarkManager;
                app.storage.ChatGptQuery query = (app.storage.ChatGptQuery) this.item;
                database.database.getTransactionExecutor().execute(() -> database.dao().deleteChatGptQuery(query));
                return a5.y_2.a;
            }
            case 18:
                ((p5.c_2) this.handler).k(this.item);
                return a5.y_2.a;
            default:
                throw new UnsupportedOperationException("ItemAction kind " + this.kind);
        }
    }
}
