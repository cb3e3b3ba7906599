package info.syvara.einkbro.database;

import androidx.room.RoomDatabase;

/**
 * The app's Room database. Room's builder finds the implementation by the name
 * {@code AppDatabase_Impl}, written by hand here as no annotation processor runs.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "einkbro_db";
    public static final int VERSION = 9;
}
