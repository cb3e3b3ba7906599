package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase store() {
        return (AppDatabase) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null);
    }

    @Test
    public void bookmarkStoredComesBackInItsFolder() {
        AppDatabase db = store();
        Bookmark folder = new Bookmark("News", "", true, 0, 1);
        db.addBookmark(folder);
        Bookmark inFolder = new Bookmark("Example", "https://example.com/a");
        inFolder.parent = folder.id;
        db.addBookmark(inFolder);
        db.addBookmark(new Bookmark("Top", "https://example.org/"));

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
        assertArrayEquals(png, db.getIcon("https://example.com/some/page?q=1").bytes);
        assertNull(db.getIcon("https://other.example/"));
        db.putIcon(new CacheStore("example.com", null));
        assertNull(db.getIcon("https://example.com/").bytes);
    }
}
