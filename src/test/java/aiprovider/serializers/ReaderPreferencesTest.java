/*
 * Checks under Robolectric how reader bookmarks are saved and loaded through named
 * SharedPreferences. Loaded bookmarks come back sorted newest first, a bookmark with a blank book
 * URI is dropped, and the theme index persists. Stored JSON that is broken or holds incomplete
 * entries is read without throwing.
 */
package aiprovider.serializers;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReaderPreferencesTest {
    private static ReaderBookmarkInfo bookmark(String id, String uri, long createdAt) {
        // Only the id, book URI and creation time vary; the other arguments are fixed, so the
        // expected and loaded lists differ only in these three.
        return new ReaderBookmarkInfo(id, uri, "Book", 2, 2, 1, 0, 340, 5, true, "Chapter", "text", createdAt);
    }

    @Test
    public void bookmarksSavedByTheReaderComeBackNewestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings2 writer = new AppSettings2(context.getSharedPreferences("reader", 0));
        writer.readerPreferences.saveBookmarks(new ArrayList<>(Arrays.asList(
                bookmark("a", "content://book/1", 100L), bookmark("b", " ", 300L), bookmark("c", "content://book/1", 200L))));
        writer.readerPreferences.setThemeIndex(2);

        // A second AppSettings2 on the same preferences file reads what the first one wrote.
        AppSettings2 reader = new AppSettings2(context.getSharedPreferences("reader", 0));
        List<ReaderBookmarkInfo> loaded = reader.readerPrefs.loadBookmarks();
        assertEquals(Arrays.asList(bookmark("c", "content://book/1", 200L), bookmark("a", "content://book/1", 100L)), loaded);
        assertEquals(2, reader.readerPreferences.getThemeIndex());
    }

    @Test
    public void unreadableOrIncompleteBookmarksAreSkipped() {
        Context context = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences prefs = context.getSharedPreferences("reader2", 0);
        // Three entries: one with id and bookUri, one without an id, and the bare number 3; only
        // the first is expected to load.
        prefs.edit().putString("quaralio_reader_bookmarks", "[{\"id\":\"x\",\"bookUri\":\"u\"},{\"bookUri\":\"u\"},3]").apply();
        assertEquals(1, new ReaderPreferences(prefs).loadBookmarks().size());
        // Truncated JSON gives an empty list instead of an exception.
        prefs.edit().putString("quaralio_reader_bookmarks", "[{").apply();
        assertEquals(0, new ReaderPreferences(prefs).loadBookmarks().size());
    }
}
