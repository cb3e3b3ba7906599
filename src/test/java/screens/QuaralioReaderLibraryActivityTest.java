/*
 * Robolectric tests that import a book through ReaderHelper.importBook, open the reader library
 * activity and click the book by its title. They then follow the started intent into
 * EpubReaderActivity. One test builds a minimal EPUB archive in memory and checks the loaded page
 * text and the archive resources the reader holds. The other imports a 25-chapter plain text book,
 * waits for its chapter list and checks the cached chapter index. It then shows that a reopened
 * book takes its chapters from that cache.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import aiprovider.serializers.AppSettings2;
import app.download.ReaderHelper;

import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class QuaralioReaderLibraryActivityTest {
    /** Each test has its own files folder: the FileProvider's cached paths are dropped. */
    @Before
    public void dropCachedPaths() throws Exception {
        // sCache is a private static field, so it is reached by reflection and read with
        // get(null).
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void anImportedEpubOpensFromTheShelfWithItsPagesAndImages() throws Exception {
        // Arbitrary bytes stored under a .png name, compared byte for byte with what the reader
        // holds.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            // A folder entry with no data, which the resource order assertion expects to be left
            // out.
            put(zip, "META-INF/", new byte[0]);
            // container.xml points to OEBPS/content.opf, whose manifest lists the chapter and the
            // image and whose spine holds the one chapter.
            put(zip, "META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"OEBPS/content.opf\"/></rootfiles></container>".getBytes(StandardCharsets.UTF_8));
            put(zip, "OEBPS/content.opf", ("<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Hen</dc:title></metadata>"
                    + "<manifest><item id=\"c\" href=\"one.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"i\" href=\"hen.png\" media-type=\"image/png\"/></manifest>"
                    + "<spine><itemref idref=\"c\"/></spine></package>").getBytes(StandardCharsets.UTF_8));
            // The chapter refers to the image by a path relative to OEBPS.
            put(zip, "OEBPS/one.xhtml", "<html><body><p>The little red hen.</p><img src=\"hen.png\"/></body></html>".getBytes(StandardCharsets.UTF_8));
            put(zip, "OEBPS/hen.png", picture);
        }
        Application app = RuntimeEnvironment.getApplication();
        ReaderHelper.importBook(app, new AppSettings2(app), "Hen.epub", new ByteArrayInputStream(bytes.toByteArray()), true);

        QuaralioReaderLibraryActivity library = Robolectric.buildActivity(QuaralioReaderLibraryActivity.class).setup().get();
        assertTrue(SettingsScreensTest.composerOf(library).click("Hen"));
        // The click only starts an intent; it is read from the shadow and used to build the reader
        // activity.
        Intent started = shadowOf(library).getNextStartedActivity();
        assertEquals("info.syvara.einkbro.activity.EpubReaderActivity", started.getComponent().getClassName());
        info.syvara.einkbro.activity.EpubReaderActivity reader = Robolectric.buildActivity(info.syvara.einkbro.activity.EpubReaderActivity.class, started).setup().get();
        // Idling the main looper lets loading run before the WebView's last loadDataWithBaseURL is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(reader.epubReader).getLastLoadDataWithBaseURL().data.contains("The little red hen."));
        // The archive's files, read by ZipArchiveLoader in their order, folders left out.
        assertEquals(java.util.Arrays.asList("META-INF/container.xml", "OEBPS/content.opf", "OEBPS/one.xhtml", "OEBPS/hen.png"), new java.util.ArrayList<>(reader.epubReader.book.resources.keySet()));
        assertTrue(java.util.Arrays.equals(picture, reader.epubReader.book.resources.get("OEBPS/hen.png").data));
    }

    @Test
    public void aLongTextBooksChapterIndexIsKeptAndReadAgainWhenItIsReopened() throws Exception {
        StringBuilder text = new StringBuilder();
        // Each of the 25 entries is a heading line carrying the chapter number between two fixed
        // characters, followed by a body line.
        for (int i = 1; i <= 25; i++) {
            text.append("\u7b2c").append(i).append("\u7ae0 Part ").append(i).append("\nBody ").append(i).append(".\n");
        }
        Application app = RuntimeEnvironment.getApplication();
        ReaderHelper.importBook(app, new AppSettings2(app), "Long.txt", new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)), true);
        QuaralioReaderLibraryActivity library = Robolectric.buildActivity(QuaralioReaderLibraryActivity.class).setup().get();
        assertTrue(SettingsScreensTest.composerOf(library).click("Long"));
        Intent started = shadowOf(library).getNextStartedActivity();

        app.reader2.EpubReaderController reader = Robolectric.buildActivity(info.syvara.einkbro.activity.EpubReaderActivity.class, started).setup().get().epubReader;
        // Chapters appear over time, so up to 300 rounds of 10 ms, each idling the main looper,
        // wait for all 25.
        for (int i = 0; i < 300 && reader.chapters.size() < 25; i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals(25, reader.chapters.size());
        // The key is derived from the book's uri and its text fingerprint, which the same intent
        // reproduces on reopening.
        String key = reader.cacheKey(reader.currentUri, reader.textSource.getFingerprint());
        app.reader2.TextChapterIndexCacheEntry kept = reader.loadCachedItems(key);
        assertTrue(kept.isComplete());
        assertEquals(reader.chapters, kept.getItems());

        // Reopened, the book is cut as its kept index says, not anew.
        reader.storeChapterIndex(key, new app.reader2.TextChapterIndexCacheEntry(80, kept.getItems().subList(0, 2), true));
        // The same intent reopens the book in a new activity.
        app.reader2.EpubReaderController again = Robolectric.buildActivity(info.syvara.einkbro.activity.EpubReaderActivity.class, started).setup().get().epubReader;
        for (int i = 0; i < 300 && again.chapters.size() != 2; i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        // Two chapters instead of 25 show that the index came from the cache.
        assertEquals(2, again.chapters.size());
    }

    /**
     * Writes one entry; entries keep the order of the calls, which the resource order assertion
     * depends on.
     */
    private static void put(java.util.zip.ZipOutputStream zip, String name, byte[] data) throws java.io.IOException {
        zip.putNextEntry(new java.util.zip.ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }
}
