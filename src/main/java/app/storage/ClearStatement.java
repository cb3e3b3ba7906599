package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's argument-free statements of the app's DAOs, merged into one class chosen by kind (StatementCall
 * runs them). Kind 3, AppDao's database form, empties chat_gpt_query; the other kinds (TranslationHolder)
 * wait in pending/.
 */
public final class ClearStatement extends SharedSQLiteStatement {
    public final int kind;

    public ClearStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 3) {
            return "DELETE FROM `chat_gpt_query`";
        }
        throw new UnsupportedOperationException("ClearStatement kind " + kind);
    }
}
