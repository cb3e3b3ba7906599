/*
 * Robolectric tests of ReaderHelper's book handling against a shelf kept in AppSettings2 over the
 * default shared preferences. The first test imports an EPUB stream, checks its title, shelf entry
 * and content URI, reads the stored copy back, opens it and then removes it by URI. The second
 * imports a text entry with the last flag set to false, which leaves the shelf empty, and checks
 * that a zip URI opens in the archive reader activity.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import aiprovider.serializers.AppSettings2;
import app.reader2.EpubBook;
import app.reader2.EpubBookTest;
import app.reader2.LocalBook;

@RunWith(RobolectricTestRunner.class)
public class BookImportTest {
    private Activity activity;

    /** Each test has its own files folder: the FileProvider's cached paths are dropped. */
    @Before
    public void freshFileProvider() throws Exception {
        // sCache is a private static map inside FileProvider, so it is reached by reflection with
        // setAccessible, and get(null) reads the static value.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void anImportedBookIsListedOpenedAndDeleted() throws Exception {
        AppSettings2 shelf = new AppSettings2(android.preference.PreferenceManager.getDefaultSharedPreferences(activity));
        LocalBook book = ReaderHelper.importBookStream(activity, shelf, "Two Tales.epub", new ByteArrayInputStream(EpubBookTest.twoChapterEpub()));
        // The title is the display name without its .epub extension.
        assertEquals("Two Tales", book.title);
        assertEquals(Collections.singletonList(book), shelf.getLocalBooks());
        // the stored copy reads back as the same book
        assertEquals("content://com.quaralio.fileprovider/books/Two%20Tales.epub", book.uri);
        // Calling createBookFile again with the same name is relied on to give the path of the
        // stored copy. Parsing it must yield the two chapters that twoChapterEpub built.
        try (InputStream in = new java.io.FileInputStream(ReaderHelper.createBookFile(activity, "Two Tales.epub"))) {
            assertEquals(2, EpubBook.read(in).chapters.size());
        }

        ReaderHelper.openBook(activity, book);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The component's class is checked within the application's package, which proves the EPUB
        // reader activity was the target.
        assertEquals(new ComponentName(activity, "info.syvara.einkbro.activity.EpubReaderActivity"), started.getComponent());
        assertEquals(book.uri, started.getDataString());

        ReaderHelper.removeBooksByUrl(activity, shelf, Collections.singletonList(book.uri));
        // A new AppSettings2 over the same preferences shows that the removal was persisted, not
        // just held by the shelf object.
        assertTrue(new AppSettings2(android.preference.PreferenceManager.getDefaultSharedPreferences(activity)).getLocalBooks().isEmpty());
    }

    @Test
    public void anArchiveEntryIsKeptOffTheShelfAndAnArchiveOpensInTheArchiveReader() throws Exception {
        AppSettings2 shelf = new AppSettings2(android.preference.PreferenceManager.getDefaultSharedPreferences(activity));
        // With the last argument false, the imported entry stays off the shelf, as the next
        // assertion checks.
        LocalBook entry = ReaderHelper.importBook(activity, shelf, "stories-a.txt", new ByteArrayInputStream("text".getBytes(StandardCharsets.UTF_8)), false);
        assertTrue(shelf.getLocalBooks().isEmpty());
        assertEquals("stories-a", entry.title);

        // The book is built directly rather than imported, and its URI names a .zip file. The
        // started activity must be the archive reader.
        ReaderHelper.openBook(activity, new LocalBook("stories", "content://x/stories.zip"));
        assertEquals("info.syvara.einkbro.activity.QuaralioArchiveReaderActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
