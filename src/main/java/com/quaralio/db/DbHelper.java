/*
 * Maps entity objects to rows by reflection: each public field carrying @Column is one column, and
 * the table name comes from the class's @Table. save writes either an insert or an update, chosen
 * by the entity's id. query builds a fresh entity for each row and copies the columns back into
 * it. The three tables are created once, in onCreate, and their column names must match the
 * @Column names, or getColumnIndexOrThrow fails.
 */
package com.quaralio.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.droidparts.annotation.sql.Column;
import org.droidparts.annotation.sql.Table;
import org.droidparts.model.Entity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The older screens' database: the favourite, history and record tables of the entities in this
 * package. Rows are read and written through the entities' @Column fields; the row id is _id.
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        // Database version 1 is given here, so onUpgrade is reached only if this number is raised.
        super(context, "quaralio_older.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the row key that save, delete and query use.
        db.execSQL("CREATE TABLE favourite (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, title TEXT, url TEXT, uuid TEXT)");
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, fileDownSize INTEGER, fileName TEXT, fileSize INTEGER, url TEXT, uuid TEXT, filePath TEXT, status INTEGER, appIcon TEXT, appName TEXT)");
        db.execSQL("CREATE TABLE record (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, title TEXT, inurl TEXT, outurl TEXT, word TEXT, time INTEGER, isurl INTEGER, uuid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static String table(Class<? extends Entity> type) {
        return type.getAnnotation(Table.class).name();
    }

    /** Inserts the entity, or updates its row when it already has an id. */
    public void save(Entity entity) {
        // Built from getFields, so it includes inherited public fields and excludes non-public
        // ones.
        ContentValues values = new ContentValues();
        try {
            for (Field f : entity.getClass().getFields()) {
                Column c = f.getAnnotation(Column.class);
                if (c == null) continue;
                Object v = f.get(entity);
                // Converts by type: null becomes SQL NULL, a Boolean becomes 1 or 0, any Number is
                // stored as a long, and anything else as its toString text. For example, true
                // becomes 1, and 3.7f is stored as 3.
                if (v == null) values.putNull(c.name());
                else if (v instanceof Boolean) values.put(c.name(), (Boolean) v ? 1 : 0);
                else if (v instanceof Number) values.put(c.name(), ((Number) v).longValue());
                else values.put(c.name(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = getWritableDatabase();
        String table = table(entity.getClass());
        // An id of 0 or less means the entity is not stored yet. An update whose id matches no row
        // changes nothing and inserts nothing.
        if (entity.id > 0) {
            db.update(table, values, "_id = ?", new String[]{String.valueOf(entity.id)});
        } else {
            // insert returns the new _id, or -1 on failure, and the entity keeps that value.
            entity.id = db.insert(table, null, values);
        }
    }

    public void delete(Entity entity) {
        // An entity whose id matches no row deletes nothing.
        getWritableDatabase().delete(table(entity.getClass()), "_id = ?", new String[]{String.valueOf(entity.id)});
    }

    /** Rows of the type's table matching the selection (null for all), in the given order. */
    public <T extends Entity> List<T> query(Class<T> type, String selection, String[] args, String orderBy) {
        List<T> list = new ArrayList<>();
        // Passing null for selection and args returns every row; the try-with-resources closes the
        // cursor, even when reflection throws.
        try (Cursor cursor = getReadableDatabase().query(table(type), null, selection, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                // Each entity type needs a no-argument constructor.
                T entity = type.getDeclaredConstructor().newInstance();
                // The id comes from _id, so a later save updates this same row.
                entity.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                for (Field f : type.getFields()) {
                    Column c = f.getAnnotation(Column.class);
                    if (c == null) continue;
                    int i = cursor.getColumnIndexOrThrow(c.name());
                    Class<?> t = f.getType();
                    // Only String, long, int and boolean fields are filled; a field of any other
                    // type keeps the value the constructor gave it.
                    if (t == String.class) f.set(entity, cursor.getString(i));
                    else if (t == long.class) f.setLong(entity, cursor.getLong(i));
                    else if (t == int.class) f.setInt(entity, cursor.getInt(i));
                    else if (t == boolean.class) f.setBoolean(entity, cursor.getInt(i) != 0);
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
