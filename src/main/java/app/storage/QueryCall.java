package app.storage;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * kind selects the work, and owner and sqlQuery are cast to match it. Built here: kind 5, which
 * writes one visited page (a TimestampedEntry) into HISTORY through the history DAO's insert
 * adapter in a transaction; every other kind waits in pending/ as QueryCall.2.java. Pairing a kind
 * with the wrong owner or argument type fails with ClassCastException.
 */
public final class QueryCall implements Callable {
    public final int kind;
    public final Object owner;
    public final Object sqlQuery;

    public QueryCall(Object owner, int kind, Object sqlQuery) {
        this.kind = kind;
        this.owner = owner;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 5: {
                ReaderPrefsState chatDao3 = (ReaderPrefsState) this.owner;
                androidx.room.RoomDatabase database = chatDao3.database;
                database.beginTransaction();
                try {
                    chatDao3.historyAdapter.insert((TimestampedEntry) this.sqlQuery);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
        throw new UnsupportedOperationException("QueryCall kind " + kind + " waits in QueryCall.2.java");
    }
}
