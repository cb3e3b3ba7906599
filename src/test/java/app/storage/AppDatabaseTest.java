/*
 * Tests the bookmark and site-icon storage of the AppDatabase instance held by Koin, with
 * Robolectric providing SQLite on the JVM. Each test takes the store from the global Koin context,
 * writes through it and reads the rows back. The last test first writes a version-1 database file
 * by hand, so opening the store must upgrade that file and keep its rows.
 */
package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Looks up the AppDatabase in Koin's global context by its Kotlin class, with no qualifier and
     * no parameters, so every test gets whatever instance the module provides.
     */
    private AppDatabase store() {
        return (AppDatabase) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null);
    }

    @Test
    public void bookmarkStoredComesBackInItsFolder() {
        AppDatabase db = store();
        // A folder row with isDirectory set; folder.id is read after adding, so addBookmark is
        // expected to write the generated id back into the object.
        Bookmark folder = new Bookmark("News", "", true, 0, 1);
        db.addBookmark(folder);
        Bookmark inFolder = new Bookmark("Example", "https://example.com/a");
        inFolder.parent = folder.id;
        db.addBookmark(inFolder);
        db.addBookmark(new Bookmark("Top", "https://example.org/"));

        // Parent 0 is the root: the link is expected first and the folder second, and the child
        // appears only under the folder's id.
        List<Bookmark> root = db.getBookmarksByParent(0);
        assertEquals(2, root.size());
        assertEquals("Top", root.get(0).title);
        assertTrue(root.get(1).isDirectory);
        List<Bookmark> children = db.getBookmarksByParent(folder.id);
        assertEquals(1, children.size());
        assertEquals("https://example.com/a", children.get(0).url);
        assertEquals(inFolder.id, children.get(0).id);
    }

    @Test
    public void iconIsFoundByAnyUrlOfItsSite() {
        AppDatabase db = store();
        byte[] png = {1, 2, 3};
        db.putIcon(new CacheStore("example.com", png));
        // The icon is found by host: a full URL with a path and a query finds the icon stored
        // under example.com, while another host finds no row at all (null) rather than an empty
        // one.
        assertArrayEquals(png, db.getIcon("https://example.com/some/page?q=1").bytes);
        assertNull(db.getIcon("https://other.example/"));
        // Storing again under the same host replaces the entry; a null payload leaves a row whose
        // bytes are null.
        db.putIcon(new CacheStore("example.com", null));
        assertNull(db.getIcon("https://example.com/").bytes);
    }

    @Test
    public void bookmarksOfTheFirstSchemaSurviveTheUpgrade() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the store's own database name, so the hand-made old schema sits exactly where the
        // store will open it.
        java.io.File file = context.getDatabasePath(info.syvara.einkbro.database.AppDatabase.NAME);
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `bookmarks` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `isDirectory` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        old.execSQL("INSERT INTO `bookmarks` (`title`, `url`, `isDirectory`, `parent`) VALUES ('Old', 'https://old.example/', 0, 0)");
        // Version 1, with only the bookmarks table, sends the store through its migration when
        // store() opens this file.
        old.setVersion(1);
        old.close();

        AppDatabase db = store();
        List<Bookmark> root = db.getBookmarksByParent(0);
        assertEquals(1, root.size());
        assertEquals("https://old.example/", root.get(0).url);
        // The migrated row gets order 0, and the icon table, which version 1 lacks, must work
        // afterwards.
        assertEquals(0, root.get(0).order);
        db.putIcon(new CacheStore("old.example", new byte[]{9}));
        assertArrayEquals(new byte[]{9}, db.getIcon("https://old.example/").bytes);
    }
}
