/*
 * Each QueryCall holds one Room operation for an owner object and runs it when call is invoked.
 * Write kinds open a transaction, hand the entity to the owner's adapter, mark the transaction
 * successful and end it in finally, returning Unit. Read kinds run DBUtil.query, look up their
 * columns by name once, map each row into an entity and close the cursor in finally; some also
 * release the query there. The work-item branch reads its rows twice inside one transaction so
 * related lists can be filled between the passes. finalize releases the queries that call leaves
 * held.
 */
package app.storage;

import kotlin.Unit;
import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import info.syvara.einkbro.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The kinds of QueryCall but kinds 0 and 5 (its constructor, fields, kind 0, the chat_gpt_query rows,
 * and kind 5, the HISTORY insert, are in the build, in src/main/java/app/storage/QueryCall.java).
 *
 * kind selects the work, and owner and sqlQuery are cast to match it. Kinds 0, 2, 7, 11 and 13
 * read rows. Kinds 1, 3 to 6, 10 and 12 pass an entity to an adapter's f, and kind 8 passes one to
 * a QueryDeleteAdapter's e. Kind 9 runs a statement bound to a string, and any other kind reads
 * work items. Pairing a kind with the wrong owner or argument type fails with ClassCastException.
 */
public final class QueryCall implements Callable {
    /**
     * Fixed at construction, so one object always runs the same branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * A RoomSQLiteQuery for read kinds, an entity for write kinds and a String for kind 9.
     */
    public final Object sqlQuery;

    /**
     * Arguments go owner, kind, argument, unlike StatementCall, which takes the kind first.
     */
    public QueryCall(Object owner, int kind, Object sqlQuery) {
        this.kind = kind;
        this.owner = owner;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Object call() {
        // Any kind without its own case here, such as 14, falls to the default branch and must
        // then have a D4.x_2 owner.
        switch (this.kind) {
            case 1: {
                DomainDao domainDao = (DomainDao) this.owner;
                androidx.room.RoomDatabase database = (AppDatabase_Impl) domainDao.database;
                // beginTransaction comes before the try, so endTransaction only runs for a
                // transaction that began. An exception from f skips setTransactionSuccessful, so
                // the transaction is not committed and the exception propagates.
                database.beginTransaction();
                try {
                    ((QueryInsertAdapter) domainDao.insertAdapter).f((DomainRule) this.sqlQuery);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AppDatabase_Impl database = (AppDatabase_Impl) ((DomainDao) this.owner).database;
                androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) this.sqlQuery;
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
                try {
                    // getColumnIndexOrThrow throws when a column is missing; a query with no rows
                    // returns an empty list presized by getCount.
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "domain");
                    int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configuration");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList2.add(new DomainRule(cursor.getString(columnIndexOrThrow10), cursor.getString(columnIndexOrThrow11)));
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                    // release follows close in the same finally, so the query is released whether
                    // reading succeeds or throws.
                    query.release();
                }
            }
            case 3: {
                ChatDao chatDao = (ChatDao) this.owner;
                androidx.room.RoomDatabase database = chatDao.database;
                database.beginTransaction();
                try {
                    // Same transaction shape as kind 1, but the ChatDao's whitelist adapter is
                    // used without a cast.
                    chatDao.whitelistAdapter.f((WhitelistDomain) this.sqlQuery);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ChatDao chatDao2 = (ChatDao) this.owner;
                androidx.room.RoomDatabase database = chatDao2.database;
                database.beginTransaction();
                try {
                    // Same shape again, with the ChatDao's record adapter.
                    chatDao2.recordAdapter.f((RecordEntry) this.sqlQuery);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                HistoryDao historyDao = (HistoryDao) this.owner;
                // Same shape as kind 1; the history DAO's insert adapter receives a CacheStore.
                androidx.room.RoomDatabase database = (AppDatabase_Impl) historyDao.database;
                database.beginTransaction();
                try {
                    ((QueryInsertAdapter) historyDao.insertAdapter).f((CacheStore) this.sqlQuery);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AppDatabase_Impl database = (AppDatabase_Impl) ((HistoryDao) this.owner).database;
                androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) this.sqlQuery;
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
                try {
                    int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "domain");
                    int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    ArrayList arrayList3 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL icon becomes null without calling getBlob; domain is read as
                        // stored.
                        arrayList3.add(new CacheStore(cursor.getString(columnIndexOrThrow12), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getBlob(columnIndexOrThrow13)));
                    }
                    return arrayList3;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 8: {
                FilterDao filterDao = (FilterDao) this.owner;
                androidx.room.RoomDatabase database = (AppDatabase_Impl) filterDao.database;
                database.beginTransaction();
                // Deletes through e rather than f; otherwise the pattern is kind 1's.
                try {
                    ((QueryDeleteAdapter) filterDao.deleteAdapter).e((IconEntry) this.sqlQuery);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                PurgeTarget purgeTarget = (PurgeTarget) this.owner;
                androidx.room.SharedSQLiteStatement deleteStatement = purgeTarget.deleteStatement;
                androidx.room.RoomDatabase database = purgeTarget.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
                // The string is bound to parameter 1 before the transaction begins. The outer
                // finally returns the statement through release even if the execution throws.
                statement.bindString(1, (String) this.sqlQuery);
                try {
                    database.beginTransaction();
                    try {
                        // The count of affected rows is discarded, so zero matching rows still
                        // returns Unit.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                PurgeTarget purgeTarget = (PurgeTarget) this.owner;
                androidx.room.RoomDatabase database = purgeTarget.database;
                database.beginTransaction();
                try {
                    // Same write pattern, using the insert adapter of the same purge target type
                    // that kind 9 uses for its statement.
                    purgeTarget.insertAdapter.f((TranslationRecord) this.sqlQuery);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) ((ArticleDao) this.owner).database, (androidx.room.RoomSQLiteQuery) this.sqlQuery, false);
                try {
                    int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "savedAt");
                    int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList arrayList4 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // SavedPage takes savedAt first, then title, url and filePath; id is not a
                        // constructor argument and is set right after.
                        SavedPage savedPage = new SavedPage(cursor.getLong(columnIndexOrThrow17), cursor.getString(columnIndexOrThrow14), cursor.getString(columnIndexOrThrow15), cursor.getString(columnIndexOrThrow16));
                        savedPage.id = cursor.getInt(columnIndexOrThrow18);
                        arrayList4.add(savedPage);
                    }
                    return arrayList4;
                } finally {
                    // Only the cursor is closed here; the query stays held until finalize.
                    cursor.close();
                }
            }
            case 12: {
                TranslationHolder translationHolder = (TranslationHolder) this.owner;
                // primary is cast to the database and secondary to the insert adapter.
                androidx.room.RoomDatabase database = (AppDatabase_Impl) translationHolder.primary;
                database.beginTransaction();
                try {
                    ((QueryInsertAdapter) translationHolder.secondary).f((TranslationCache) this.sqlQuery);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                AppDatabase_Impl database = (AppDatabase_Impl) ((TranslationHolder) this.owner).primary;
                androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) this.sqlQuery;
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
                try {
                    int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalText");
                    int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetLanguage");
                    int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "translatedText");
                    int columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // Only the first row is read, and a query with no rows returns null instead of
                    // a list.
                    TranslationCache translationCache = cursor.moveToFirst() ? new TranslationCache(cursor.getLong(columnIndexOrThrow22), cursor.getString(columnIndexOrThrow19), cursor.getString(columnIndexOrThrow20), cursor.getString(columnIndexOrThrow21)) : null;
                    return translationCache;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                D4.x_2 workSpecDao = (D4.x_2) this.owner;
                // The owner's a is cast to a WorkDatabase_Impl, and the whole read, including the
                // owner's b and a calls below, runs in one transaction.
                androidx.room.RoomDatabase database = (WorkDatabase_Impl) workSpecDao.a;
                database.beginTransaction();
                ArrayList arrayList5;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(database, (androidx.room.RoomSQLiteQuery) this.sqlQuery, true);
                    try {
                        int columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        int columnIndexOrThrow25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "output");
                        int columnIndexOrThrow26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "run_attempt_count");
                        // Both maps are keyed by id. The first pass puts one empty list per
                        // distinct non-null id, so duplicate ids share a list and NULL ids get
                        // none.
                        s.f_2 tagsById = new s.f_2(0);
                        s.f_2 progressById = new s.f_2(0);
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(columnIndexOrThrow23)) {
                                String string = cursor.getString(columnIndexOrThrow23);
                                if (((ArrayList) tagsById.get(string)) == null) {
                                    tagsById.put(string, new ArrayList());
                                }
                            }
                            if (!cursor.isNull(columnIndexOrThrow23)) {
                                String string2 = cursor.getString(columnIndexOrThrow23);
                                if (((ArrayList) progressById.get(string2)) == null) {
                                    progressById.put(string2, new ArrayList());
                                }
                            }
                        }
                        // Rewinds to before the first row; without it the second loop would start
                        // past the end and the result would be empty.
                        cursor.moveToPosition(-1);
                        // b and a receive the filled maps before the second pass reads from them.
                        workSpecDao.b(tagsById);
                        workSpecDao.a(progressById);
                        arrayList5 = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A NULL id or an id with no entry gets a fresh empty list, so each
                            // record receives two non-null lists.
                            ArrayList arrayList6 = !cursor.isNull(columnIndexOrThrow23) ? (ArrayList) tagsById.get(cursor.getString(columnIndexOrThrow23)) : null;
                            if (arrayList6 == null) {
                                arrayList6 = new ArrayList();
                            }
                            ArrayList arrayList7 = cursor.isNull(columnIndexOrThrow23) ? null : (ArrayList) progressById.get(cursor.getString(columnIndexOrThrow23));
                            if (arrayList7 == null) {
                                arrayList7 = new ArrayList();
                            }
                            z2.f_2 workInfo = new z2.f_2();
                            workInfo.a = cursor.getString(columnIndexOrThrow23);
                            workInfo.b = app.util2.M_2.L(cursor.getInt(columnIndexOrThrow24));
                            workInfo.c = q2.g_2.a(cursor.getBlob(columnIndexOrThrow25));
                            workInfo.d = cursor.getInt(columnIndexOrThrow26);
                            workInfo.e = arrayList6;
                            workInfo.f = arrayList7;
                            arrayList5.add(workInfo);
                        }
                        // Marked successful only after both passes finish; the cursor is closed
                        // before endTransaction runs in the outer finally.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return arrayList5;
            }
        }
    }

    /**
     * Kinds 0, 11 and 14 do not release sqlQuery in call, so it is released here when the object
     * is finalized. Kind 14 runs the default branch of call. Other kinds either release their
     * query in call or hold no query.
     */
    @Override
    public void finalize() throws Throwable {
        // Calling release for a kind that stores an entity or a String would fail the cast, so
        // only the listed kinds reach it. Kinds 2, 7 and 13 already release in call and go to
        // super.finalize.
        switch (this.kind) {
            case 0:
            case 11:
                ((androidx.room.RoomSQLiteQuery) this.sqlQuery).release();
                return;
            case 14:
                ((androidx.room.RoomSQLiteQuery) this.sqlQuery).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
