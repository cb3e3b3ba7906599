package info.syvara.einkbro.database;

import androidx.room.RoomDatabase;

/**
 * The app's Room database. Room's builder finds the implementation by the name
 * {@code AppDatabase_Impl}, written by hand here as no annotation processor runs.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "einkbro_db";
    /** The version after the app's nine schema changes (AppDatabaseMigration variants 0 to 8). */
    public static final int VERSION = 10;

    /** Variant i of AppDatabaseMigration takes the database from version i + 1 to i + 2. */
    public static androidx.room.migration.Migration[] migrations() {
        androidx.room.migration.Migration[] migrations = new androidx.room.migration.Migration[VERSION - 1];
        for (int variant = 0; variant < migrations.length; variant++) {
            migrations[variant] = new app.storage.AppDatabaseMigration(variant + 1, variant + 2, variant);
        }
        return migrations;
    }
}
