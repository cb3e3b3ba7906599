package app.storage;

import android.database.Cursor;

import kotlin.Unit;

import info.syvara.einkbro.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * kind selects the work, and owner and sqlQuery are cast to match it. Built here: kind 0, which
 * reads the chat_gpt_query rows for AppDao's database form, and kind 5, which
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
            case 0: {
                // This branch closes the cursor but never releases the query. finalize does that
                // for kinds 0, 11 and 14, whereas kinds 2, 7 and 13 release it in their own finally.
                Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) ((AppDao) this.owner).context, (androidx.room.RoomSQLiteQuery) this.sqlQuery, false);
                try {
                    // Every column index is resolved once by name, before the row loop, instead of
                    // once per row.
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "selectedText");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pageTitle");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mode");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contextJson");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // getCount only presizes the list. With no rows the method returns an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is not a constructor parameter, so it is read from its own column and
                        // set just after the object is built.
                        ChatGptQuery chatGptQuery = new ChatGptQuery(cursor.getLong(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getString(columnIndexOrThrow6), cursor.getString(columnIndexOrThrow7), cursor.getString(columnIndexOrThrow8));
                        chatGptQuery.id = cursor.getInt(columnIndexOrThrow9);
                        arrayList.add(chatGptQuery);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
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

    /**
     * Kind 0 does not release sqlQuery in call (a flow runs it again on each change), so it is
     * released here when the object is finalized.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                ((androidx.room.RoomSQLiteQuery) this.sqlQuery).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
