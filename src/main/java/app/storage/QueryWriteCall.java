/*
 * Runs one write of a ChatGptQuery through an AppDao built with a database, inside a transaction:
 * operation 0 inserts and any other value deletes, and both return Unit.
 */
package app.storage;

import kotlin.Unit;
import info.syvara.einkbro.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class QueryWriteCall implements Callable {
    /**
     * Only 0 is distinct; 1, 2 or a negative value all take the delete branch.
     */
    public final int operation;
    public final ChatGptQuery query;
    public final AppDao dao;

    public QueryWriteCall(AppDao dao, ChatGptQuery query, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.operation) {
            case 0: {
                AppDao appDao = dao;
                // The dao must come from the AppDatabase_Impl constructor, whose intent slot holds
                // the insert adapter and whose graph slot holds the delete adapter; any other form
                // fails the cast.
                androidx.room.RoomDatabase database = (AppDatabase_Impl) appDao.context;
                // setTransactionSuccessful runs only if the adapter call returns normally, while
                // endTransaction runs in finally whether or not it throws. Keep this shape for both branches.
                database.beginTransaction();
                try {
                    ((QueryInsertAdapter) appDao.intent).f(query);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                AppDao appDao2 = dao;
                androidx.room.RoomDatabase database = (AppDatabase_Impl) appDao2.context;
                database.beginTransaction();
                try {
                    ((QueryDeleteAdapter) appDao2.graph).e(query);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
