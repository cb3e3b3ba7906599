package app.storage;

import kotlin.Unit;
import info.syvara.einkbro.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Executes a prepared statement that has no bound arguments. Kind 0 takes the statement and
 * database from an AppDao; any other kind takes them from a PurgeTarget.
 */
public final class StatementCall implements Callable {
    public final int kind;
    public final Object owner;

    public StatementCall(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                AppDao dao = (AppDao) this.owner;
                androidx.room.SharedSQLiteStatement clearStatement = (ClearStatement) dao.destinations;
                androidx.room.RoomDatabase database = (AppDatabase_Impl) dao.context;
                // The statement taken from acquire() is handed back through release() in the outer
                // finally. It is therefore returned even when any call inside throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = clearStatement.acquire();
                try {
                    // setTransactionSuccessful is reached only after the update returns normally, and
                    // endTransaction always follows. Both
                    // branches must keep this nesting inside the statement's try.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                PurgeTarget target = (PurgeTarget) this.owner;
                androidx.room.RoomDatabase database = target.database;
                androidx.room.SharedSQLiteStatement clearStatement = target.clearStatement;
                androidx.sqlite.db.SupportSQLiteStatement statement = clearStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
