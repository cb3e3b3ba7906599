/*
 * Builds AppDatabase's SQLite schema by hand. On a fresh database the open helper runs the CREATE
 * statements. When Room needs a destructive rebuild, it drops each table in TABLES, and the
 * invalidation tracker watches the same names. Room asks for the open helper and the tracker while
 * the database is built. onOpen then keeps the connection, turns foreign keys on and starts the
 * tracker, so queries and flows rely on that open having run. TABLES and CREATE must stay in step:
 * a table missing from TABLES is never dropped, cleared or observed.
 */
package info.syvara.einkbro.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.storage.ReaderPrefsState;

/**
 * Hand-written Room implementation of {@link AppDatabase}: the schema of every table the app's
 * DAOs and migrations (app.storage.AppDatabaseMigration) name, at its latest version.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Twelve names, one for each CREATE TABLE statement. The highlights index has no entry because
     * dropping its table drops it too.
     */
    static final String[] TABLES = {
            "bookmarks", "favicons", "articles", "highlights", "chat_gpt_query",
            "domain_configuration", "translation_cache", "saved_pages", "HISTORY", "WHITELIST",
            "JAVASCRIPT", "COOKIE"};

    /**
     * createAllTables runs these in order, and IF NOT EXISTS lets them run over tables that
     * already exist. highlights.articleId cascades on delete, so once foreign keys are on,
     * removing an article removes its highlights.
     */
    static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `bookmarks` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `isDirectory` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `favicons` (`domain` TEXT NOT NULL, `icon` BLOB, PRIMARY KEY(`domain`))",
            "CREATE TABLE IF NOT EXISTS `articles` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `date` INTEGER NOT NULL, `tags` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `highlights` (`articleId` INTEGER NOT NULL, `content` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`articleId`) REFERENCES `articles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_highlights_articleId` ON `highlights` (`articleId`)",
            "CREATE TABLE IF NOT EXISTS `chat_gpt_query` (`date` INTEGER NOT NULL, `url` TEXT NOT NULL, `model` TEXT NOT NULL, `selectedText` TEXT NOT NULL, `result` TEXT NOT NULL, `pageTitle` TEXT NOT NULL DEFAULT '', `mode` TEXT NOT NULL DEFAULT '', `contextJson` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `domain_configuration` (`domain` TEXT NOT NULL, `configuration` TEXT NOT NULL, PRIMARY KEY(`domain`))",
            "CREATE TABLE IF NOT EXISTS `translation_cache` (`originalText` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`originalText`, `targetLanguage`))",
            "CREATE TABLE IF NOT EXISTS `saved_pages` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `filePath` TEXT NOT NULL, `savedAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `HISTORY` (`TITLE` TEXT NOT NULL, `URL` TEXT NOT NULL, `TIME` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `WHITELIST` (`DOMAIN` TEXT NOT NULL, PRIMARY KEY(`DOMAIN`))",
            "CREATE TABLE IF NOT EXISTS `JAVASCRIPT` (`DOMAIN` TEXT NOT NULL, PRIMARY KEY(`DOMAIN`))",
            "CREATE TABLE IF NOT EXISTS `COOKIE` (`DOMAIN` TEXT NOT NULL, PRIMARY KEY(`DOMAIN`))"};

    /**
     * volatile, so that a thread that reads the field outside the lock sees the object fully built
     * once another thread has set it.
     */
    private volatile ReaderPrefsState historyDao;

    /** The history DAO (the HISTORY table), made once. */
    public ReaderPrefsState purgeTarget() {
        // Checked again inside the lock because two threads can both pass the outer check; only
        // the first one builds the object, and both return it.
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new ReaderPrefsState(this);
                }
            }
        }
        return historyDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are the identity hash that Room writes when it creates the database and
        // compares on each open. Because they contain VERSION, changing VERSION changes the hash
        // as well.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Creates the twelve tables and the highlights index on a brand-new database.
                for (String sql : CREATE) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Dropping highlights also drops its index, so the index needs no statement of its
                // own here.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database, as Room's generated code keeps it: its invalidation tracker (the
                // table observers of Room's flows) works only once it is set.
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts any existing schema as valid without comparing its tables with CREATE.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "quaralio-app-db-" + VERSION, "quaralio-app-db-" + VERSION);
        // The database file name comes from the builder's configuration; the callback above
        // receives the create, upgrade and open events.
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(callback)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so the tracker knows only the twelve names in
        // TABLES.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // All deletes run in one transaction. If any DELETE throws, endTransaction runs without
        // success being set, and every table keeps its rows.
        beginTransaction();
        try {
            // articles is emptied before highlights. With foreign keys on, its cascade has already
            // removed the highlights, so the later DELETE finds none.
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
