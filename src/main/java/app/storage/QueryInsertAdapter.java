package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's insert adapters of the app's tables, merged into one class chosen by kind, as the DAOs make
 * them (f is insert). Kind 2 (AppDao's database form) inserts a ChatGptQuery into chat_gpt_query, the
 * table assigning its id; the other kinds' tables (TranslationHolder, QueryCall.2) wait in pending/.
 */
public final class QueryInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public QueryInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 2) {
            return "INSERT OR ABORT INTO `chat_gpt_query` (`date`,`url`,`model`,`selectedText`,`result`,`pageTitle`,`mode`,`contextJson`) VALUES (?,?,?,?,?,?,?,?)";
        }
        throw new UnsupportedOperationException("QueryInsertAdapter kind " + kind);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        ChatGptQuery query = (ChatGptQuery) entity;
        statement.bindLong(1, query.date);
        statement.bindString(2, query.url);
        statement.bindString(3, query.model);
        statement.bindString(4, query.selectedText);
        statement.bindString(5, query.result);
        statement.bindString(6, query.pageTitle);
        statement.bindString(7, query.mode);
        statement.bindString(8, query.contextJson);
    }

    public void f(Object entity) {
        insert(entity);
    }
}
