/*
 * Checks ReaderHelper's static helpers and its SECONDARY_INSTANCE under Robolectric, which
 * supplies an Application context with SharedPreferences. The tests cover undoing escapes in a
 * script result, reading the blocked-domain preferences, telling archives and text files apart by
 * name or MIME type, and the shelf of LocalBook entries kept in AppSettings2. The shelf test
 * writes through one AppSettings2 and reads through a second one on the same preferences file, so
 * it checks what was stored rather than what one object holds.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import aiprovider.serializers.AppSettings2;
import app.reader2.LocalBook;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ReaderHelperTest {
    @Test
    public void scriptResultEscapesAreUndoneAndQuotesKept() {
        assertEquals("\"<p class=\"a\">\n\u00e9\\x</p>\"",
                ReaderHelper.unescapeString("\"<p class=\\\"a\\\">\\n\\u00e9\\\\x<\\/p>\""));
        assertEquals("bad \\uZZ end\\", ReaderHelper.unescapeString("bad \\uZZ end\\"));
    }

    @Test
    public void blockedSitesAreReadAsTheSettingsScreenStoresThem() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing stored, block-all reads as false.
        assertFalse(ReaderHelper.SECONDARY_INSTANCE.isBlockAllEnabled(context));
        // The file name and keys written here are the ones the reads below depend on; apply()
        // updates the in-memory preferences at once, so those reads see the new values.
        context.getSharedPreferences("quaralio_external_app_navigation", 0).edit()
                .putStringSet("blocked_domains", new HashSet<>(Arrays.asList("a.example", "b.example")))
                .putBoolean("block_all", true).apply();
        assertTrue(ReaderHelper.SECONDARY_INSTANCE.isDomainBlocked(context, "b.example"));
        // A domain outside the stored set is not blocked even though block_all is true, so
        // isDomainBlocked does not answer from that flag alone.
        assertFalse(ReaderHelper.SECONDARY_INSTANCE.isDomainBlocked(context, "c.example"));
        assertTrue(ReaderHelper.SECONDARY_INSTANCE.isBlockAllEnabled(context));
    }

    @Test
    public void bookTypesAreToldByNameOrMimeType() {
        // The extension matches whatever its case, and an empty MIME type is accepted.
        assertTrue(ReaderHelper.isArchive("Book.ZIP", ""));
        assertTrue(ReaderHelper.isArchive("download", "application/vnd.rar"));
        assertFalse(ReaderHelper.isArchive("novel.txt", "text/plain"));
        // MIME parameters after the semicolon don't stop text/plain from matching.
        assertTrue(ReaderHelper.isTextFile("download", "text/plain; charset=utf-8"));
        // The volume prefix before the colon, the folders and the extension are all dropped.
        assertEquals("novel", ReaderHelper.getDisplayName("primary:Books/novel.epub"));
        // A name starting with a dot is kept whole rather than treated as all extension.
        assertEquals(".hidden", ReaderHelper.getDisplayName(".hidden"));
    }

    @Test
    public void shelfKeepsOneEntryPerUriNewestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings2 config = new AppSettings2(context.getSharedPreferences("shelf", 0));
        ReaderHelper.addBookToConfig(config, new LocalBook("One", "content://b/1"));
        ReaderHelper.addBookToConfig(config, new LocalBook("Two", "content://b/2"));
        // Adding a URI already on the shelf replaces its entry and moves it to the front: after
        // One, Two, One again the list is [One again, Two].
        ReaderHelper.addBookToConfig(config, new LocalBook("One again", "content://b/1"));
        AppSettings2 reader = new AppSettings2(context.getSharedPreferences("shelf", 0));
        assertEquals(Arrays.asList(new LocalBook("One again", "content://b/1"), new LocalBook("Two", "content://b/2")),
                reader.getAllBooks());
        ReaderHelper.removeBooksByUrl(context, config, Collections.singleton("content://b/1"));
        assertEquals(Collections.singletonList(new LocalBook("Two", "content://b/2")), reader.getBooks());
    }
}
