package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteDatabase;

import info.syvara.einkbro.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's store of bookmarks (with their folders) and site icons, over the Room database
 * AppDatabase_Impl. Koin hands one instance to the screens and view models that ask for it.
 */
public final class AppDatabase {
    public final AppDatabase_Impl database;
    /** The white lists: domains whose pages run JavaScript, keep cookies, or are not ad-filtered. */
    public final DomainWhitelist javascriptWhitelist;
    public final DomainWhitelist cookieWhitelist;
    public final DomainWhitelist adBlockWhitelist;
    private AppDao dao;

    public AppDatabase(AppDatabase_Impl database) {
        this.database = database;
        this.javascriptWhitelist = new DomainWhitelist(database, "JAVASCRIPT");
        this.cookieWhitelist = new DomainWhitelist(database, "COOKIE");
        this.adBlockWhitelist = new DomainWhitelist(database, "WHITELIST");
    }

    /** Stores the bookmark (or folder) and gives it the id the table assigned. */
    public final void addBookmark(Bookmark bookmark) {
        ContentValues values = new ContentValues();
        values.put("title", bookmark.title);
        values.put("url", bookmark.url);
        values.put("isDirectory", bookmark.isDirectory ? 1 : 0);
        values.put("parent", bookmark.parent);
        values.put("`order`", bookmark.order);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        bookmark.id = (int) db.insert("bookmarks", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    /** The bookmarks and folders held by the folder of the given id (0 is the root), in order. */
    public final List<Bookmark> getBookmarksByParent(int parent) {
        ArrayList<Bookmark> result = new ArrayList<>();
        try (Cursor cursor = database.query(
                "SELECT `title`, `url`, `isDirectory`, `parent`, `order`, `id` FROM `bookmarks` WHERE `parent` = ? ORDER BY `order`, `id`",
                new Object[]{parent})) {
            while (cursor.moveToNext()) {
                Bookmark bookmark = new Bookmark(cursor.getString(0), cursor.getString(1),
                        cursor.getInt(2) != 0, cursor.getInt(3), cursor.getInt(4));
                bookmark.id = cursor.getInt(5);
                result.add(bookmark);
            }
        }
        return result;
    }

    /** The chat_gpt_query DAO (AppDao's database form), made once. */
    public final synchronized AppDao dao() {
        if (dao == null) {
            dao = new AppDao(database);
        }
        return dao;
    }

    /** The stored icon of the site the URL belongs to, or null. */
    public final CacheStore getIcon(String url) {
        String domain = domainOf(url);
        try (Cursor cursor = database.query(
                "SELECT `domain`, `icon` FROM `favicons` WHERE `domain` = ? LIMIT 1", new Object[]{domain})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new CacheStore(cursor.getString(0), cursor.isNull(1) ? null : cursor.getBlob(1));
        }
    }

    /** Stores a site's icon, replacing the one kept for that domain. */
    public final void putIcon(CacheStore icon) {
        ContentValues values = new ContentValues();
        values.put("domain", icon.domain);
        values.put("icon", icon.bytes);
        database.getOpenHelper().getWritableDatabase()
                .insert("favicons", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    static String domainOf(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && !host.isEmpty() ? host : url;
    }
}
