/*
 * Applies one schema step to a Room database for the version range given to the constructor, and
 * the variant field alone picks which SQL migrate runs. Each variant is a fixed list of execSQL
 * statements run in order, so one class serves many version steps. Variants outside 0 to 14 all
 * fall to the default branch. Most steps use IF NOT EXISTS and can be rerun, but the ALTER TABLE,
 * INSERT and DROP steps have no such guard, and SQLite rejects adding a column that already
 * exists.
 */
package app.storage;

public final class AppDatabaseMigration extends androidx.room.migration.Migration {

    // selects which schema change a(...) applies
    public final int variant;

    /**
     * The version pair goes to Migration while variant is stored separately, so which SQL belongs
     * to which versions depends entirely on the arguments passed here.
     */
    public AppDatabaseMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        switch (this.variant) {
            case 0:
                // One row per domain, since domain is the key; icon may be null.
                database.execSQL("CREATE TABLE IF NOT EXISTS `favicons` (`domain` TEXT NOT NULL, `icon` BLOB, PRIMARY KEY(`domain`))");
                break;
            case 1:
                // highlights is created before the articles table its foreign key names, which
                // SQLite allows because it checks foreign keys only when rows change; deleting an
                // article also deletes its highlights.
                database.execSQL("CREATE TABLE IF NOT EXISTS `highlights` (`articleId` INTEGER NOT NULL, `content` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`articleId`) REFERENCES `articles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `date` INTEGER NOT NULL, `tags` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Index on the foreign key column, used when looking up or cascade-deleting
                // highlights by article.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_highlights_articleId` ON `highlights` (`articleId`)");
                break;
            case 2:
                database.execSQL("CREATE TABLE IF NOT EXISTS `chat_gpt_query` (`date` INTEGER NOT NULL, `url` TEXT NOT NULL, `model` TEXT NOT NULL, `selectedText` TEXT NOT NULL, `result` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                break;
            case 3:
                database.execSQL("CREATE TABLE IF NOT EXISTS `domain_configuration` (`domain` TEXT NOT NULL, `configuration` TEXT NOT NULL, PRIMARY KEY(`domain`))");
                break;
            case 4:
                // Existing bookmark rows get order 0, because a NOT NULL column added by ALTER
                // TABLE needs a default.
                database.execSQL("ALTER TABLE `bookmarks` ADD COLUMN `order` INTEGER DEFAULT 0 NOT NULL");
                break;
            case 5:
                // The composite key allows one cached translation per source text and target
                // language.
                database.execSQL("CREATE TABLE IF NOT EXISTS `translation_cache` (`originalText` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`originalText`, `targetLanguage`))");
                break;
            case 6:
                database.execSQL("CREATE TABLE IF NOT EXISTS `saved_pages` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `filePath` TEXT NOT NULL, `savedAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                break;
            case 7:
                // WHITELIST, JAVASCRIPT and COOKIE each hold only a domain key, so a domain
                // appears at most once in each.
                database.execSQL("CREATE TABLE IF NOT EXISTS `HISTORY` (`TITLE` TEXT NOT NULL, `URL` TEXT NOT NULL, `TIME` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `WHITELIST` (`DOMAIN` TEXT NOT NULL, PRIMARY KEY(`DOMAIN`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `JAVASCRIPT` (`DOMAIN` TEXT NOT NULL, PRIMARY KEY(`DOMAIN`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `COOKIE` (`DOMAIN` TEXT NOT NULL, PRIMARY KEY(`DOMAIN`))");
                break;
            case 8:
                // Existing rows get empty strings for each of the three new NOT NULL columns.
                database.execSQL("ALTER TABLE `chat_gpt_query` ADD COLUMN `pageTitle` TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE `chat_gpt_query` ADD COLUMN `mode` TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE `chat_gpt_query` ADD COLUMN `contextJson` TEXT NOT NULL DEFAULT ''");
                break;
            case 9:
                database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Copies alarmInfo rows into SystemIdInfo, renaming alarm_id to system_id; this
                // must run before the DROP below or the rows are lost.
                database.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
                database.execSQL("DROP TABLE IF EXISTS alarmInfo");
                // Adds a tag named after each workspec row's worker_class_name; OR IGNORE skips
                // rows that would break a constraint on worktag.
                database.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
                break;
            case 10:
                // Only rows with schedule_requested_at of -1, a nonzero interval_duration and a
                // state other than 2, 3 or 5 are set to 0.
                database.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
                break;
            case 11:
                // Both new columns give existing rows -1.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
                break;
            case 12:
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                break;
            case 13:
                // Indexes period_start_time so queries filtering or ordering on it avoid a full
                // scan.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
                break;
            case 14:
                database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
                break;
            default:
                // Reached by variant 15 and by any other value not matched above.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
                break;
        }
    }
}
