package app.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's delete adapters of the app's tables, merged into one class chosen by kind, as the DAOs make
 * them (e is handle). Kind 3 (AppDao's database form) deletes a ChatGptQuery by its id; the other
 * kinds (QueryCall.2) wait in pending/.
 */
public final class QueryDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public QueryDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 3) {
            return "DELETE FROM `chat_gpt_query` WHERE `id` = ?";
        }
        throw new UnsupportedOperationException("QueryDeleteAdapter kind " + kind);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((ChatGptQuery) entity).id);
    }

    public int e(Object entity) {
        return handle(entity);
    }
}
