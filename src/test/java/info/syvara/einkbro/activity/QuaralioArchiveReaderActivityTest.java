/*
 * Robolectric tests of the archive reader screen. Each test builds a real archive (zip, a zip with
 * GBK names, 7z bytes under a .rar name, a hand-built stored RAR, or broken bytes), starts the
 * reader with a view intent on it, and waits for the loading flag to drop. It reads texts and
 * clicks through the composer of the first G0.q0_2 view in the window. Clicking an entry must
 * start the EPUB reader with a title made from the archive's base name, a dash and the entry's
 * base name, so "shelf.zip" and "one.txt" give "shelf-one". The entry's text must also be in the
 * book file ReaderHelper names for that title.
 */
package info.syvara.einkbro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.download.ReaderHelper;

@RunWith(RobolectricTestRunner.class)
public class QuaralioArchiveReaderActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Each test has its own files folder: the FileProvider's cached paths are dropped. */
    @Before
    public void freshFileProvider() throws Exception {
        // FileProvider keeps resolved paths in its static sCache map, which would hold the folders
        // of an earlier test; clearing it through reflection makes it resolve them again for this
        // one.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Depth-first search that returns the first match, or null when there is none; callers use the
     * result without a null check.
     */
    private static G0.q0_2 find(View view) {
        if (view instanceof G0.q0_2) return (G0.q0_2) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                G0.q0_2 found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the reader on the file and waits until its list (or error) is there. */
    private QuaralioArchiveReaderActivity open(File archive) throws Exception {
        return open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(archive)));
    }

    private QuaralioArchiveReaderActivity open(Intent intent) throws Exception {
        QuaralioArchiveReaderActivity activity = Robolectric.buildActivity(QuaralioArchiveReaderActivity.class, intent).setup().get();
        // Polls for at most 250 × 20 ms, about 5 seconds, and stops once loadingState is false;
        // the sleep gives background work time, and the idle delivers what it posted.
        for (int i = 0; i < 250 && (Boolean) activity.loadingState.getValue(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // One more idle so the last state change is composed before the test reads it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static List<String> texts(Activity activity) {
        ShadowLooper.idleMainLooper();
        return find(activity.getWindow().getDecorView()).getComposer().texts();
    }

    /** Clicks the listed entry and checks the book the reader is started with and its text. */
    private static void opensEntry(Activity activity, String name, String bookTitle, String text) throws Exception {
        // On failure, the assertion message shows every text on screen.
        assertTrue(texts(activity).toString(), find(activity.getWindow().getDecorView()).getComposer().click(name));
        Intent started = null;
        // The start may come only after later looper passes, so this polls up to about 5 seconds;
        // if nothing starts, the next line fails on null.
        for (int i = 0; i < 250 && started == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("info.syvara.einkbro.activity.EpubReaderActivity", started.getComponent().getClassName());
        assertEquals(bookTitle, started.getStringExtra("quaralio_reader_book_title"));
        assertEquals(text, new String(Files.readAllBytes(
                ReaderHelper.createBookFile(activity, bookTitle + ".txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void zipListsItsTextEntriesAndOpensOneInTheReader() throws Exception {
        File zip = folder.newFile("shelf.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The directory entry and cover.jpg must not be listed; only the two .txt entries are,
            // with the extension matched case-insensitively, as "Two.TXT" shows.
            out.putNextEntry(new ZipEntry("books/"));
            out.putNextEntry(new ZipEntry("books/one.txt"));
            out.write("first tale".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("Two.TXT"));
            out.write("second tale".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("cover.jpg"));
            out.write(new byte[] {1, 2, 3});
        }
        QuaralioArchiveReaderActivity activity = open(zip);
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("shelf.zip"));
        // An entry nested in a folder shows both its bare name and its full path.
        assertTrue(shown.contains("one.txt") && shown.contains("books/one.txt") && shown.contains("Two.TXT"));
        assertFalse(shown.contains("cover.jpg"));
        assertEquals(2, activity.entries.size());

        opensEntry(activity, "one.txt", "shelf-one", "first tale");
    }

    @Test
    public void zipNamesWrittenInGbkAreReadAgainAsGbkAndTheEntryOpensUnderThatName() throws Exception {
        File zip = folder.newFile("gb.zip");
        // This stream encodes entry names in GBK, so the reader must detect GBK and record it in
        // the entry's charsetName to show and open the name correctly.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip), java.nio.charset.Charset.forName("GBK"))) {
            out.putNextEntry(new ZipEntry("第一章.txt"));
            out.write("chapter one".getBytes(StandardCharsets.UTF_8));
        }
        QuaralioArchiveReaderActivity activity = open(zip);
        assertEquals("GBK", ((app.reader.ui2.ArchiveTextEntry) activity.entries.get(0)).charsetName);
        opensEntry(activity, "第一章.txt", "gb-第一章", "chapter one");
    }

    @Test
    public void aSevenZipArchiveNamedRarOpensThroughSevenZipWhenTheRarReaderRefusesIt() throws Exception {
        File archive = folder.newFile("tales.rar");
        // The name ends in .rar but the bytes are 7z, so listing must not depend on the extension
        // alone.
        try (SevenZOutputFile out = new SevenZOutputFile(archive)) {
            // The empty temporary file only supplies the entry's attributes; the entry is stored
            // under inner/story.txt.
            SevenZArchiveEntry entry = out.createArchiveEntry(folder.newFile("story.txt"), "inner/story.txt");
            out.putArchiveEntry(entry);
            out.write("seven tale".getBytes(StandardCharsets.UTF_8));
            out.closeArchiveEntry();
        }
        opensEntry(open(archive), "story.txt", "tales-story", "seven tale");
    }

    @Test
    public void rarEntriesAreListedAndExtractedByTheRarReader() throws Exception {
        File archive = folder.newFile("old.rar");
        // The stored name uses a backslash separator, yet the list must show only "note.txt".
        Files.write(archive.toPath(), storedRar("dir\\note.txt", "rar tale".getBytes(StandardCharsets.UTF_8)));
        opensEntry(open(archive), "note.txt", "old-note", "rar tale");
    }

    @Test
    public void aBrokenOrMissingArchiveShowsAnErrorInsteadOfAList() throws Exception {
        File broken = folder.newFile("broken.zip");
        Files.write(broken.toPath(), "not a zip at all".getBytes(StandardCharsets.UTF_8));
        QuaralioArchiveReaderActivity activity = open(broken);
        // A broken archive must give a non-empty message that is also on screen, and no entries.
        String message = (String) activity.messageState.getValue();
        assertFalse(message.trim().isEmpty());
        assertTrue(texts(activity).contains(message));
        assertTrue(activity.entries.isEmpty());

        // A file that does not exist must also give a message and end loading.
        QuaralioArchiveReaderActivity missing = open(new File(folder.getRoot(), "gone.zip"));
        assertFalse(((String) missing.messageState.getValue()).trim().isEmpty());
        assertFalse((Boolean) missing.loadingState.getValue());

        // Started with no intent, the reader must show that fixed text.
        QuaralioArchiveReaderActivity none = Robolectric.buildActivity(QuaralioArchiveReaderActivity.class).setup().get();
        assertTrue(texts(none).contains("没有找到压缩包"));

        // Closing the reader that is the root of its task starts the app's launch screen first.
        assertTrue(find(none.getWindow().getDecorView()).getComposer().click("zx_ic_close"));
        assertTrue(none.isFinishing());
        assertEquals("info.syvara.einkbro.activity.BrowserActivity",
                shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aZipAndARarImportedIntoTheLibraryListTheirEntriesWhenTappedOnTheShelf() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // finish() writes the zip's central directory before the bytes are taken; the stream is
        // closed only after toByteArray, so without it the bytes would be incomplete.
        byte[] zip = new byte[0];
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("one.txt"));
            out.write("zip tale".getBytes(StandardCharsets.UTF_8));
            out.finish();
            zip = bytes.toByteArray();
        }
        aiprovider.serializers.AppSettings2 settings = new aiprovider.serializers.AppSettings2(app);
        // Imported under these names, the books show on the shelf as "shelf" and "old", without
        // their extensions.
        ReaderHelper.importBookStream(app, settings, "shelf.zip", new java.io.ByteArrayInputStream(zip));
        ReaderHelper.importBookStream(app, settings, "old.rar",
                new java.io.ByteArrayInputStream(storedRar("note.txt", "rar tale".getBytes(StandardCharsets.UTF_8))));
        QuaralioReaderLibraryActivity library = Robolectric.buildActivity(QuaralioReaderLibraryActivity.class).setup().get();

        // Each row holds the shelf label to tap, the entry to click, the expected book title and
        // the entry's text.
        String[][] shelf = {{"shelf", "one.txt", "shelf-one", "zip tale"}, {"old", "note.txt", "old-note", "rar tale"}};
        for (String[] book : shelf) {
            assertTrue(texts(library).toString(), find(library.getWindow().getDecorView()).getComposer().click(book[0]));
            // The intent the library started is passed to the reader unchanged.
            QuaralioArchiveReaderActivity reader = open(shadowOf(library).getNextStartedActivity());
            assertEquals(1, reader.entries.size());
            opensEntry(reader, book[1], book[2], book[3]);
        }
    }

    /** A RAR 4 archive holding one stored (uncompressed) file. */
    private static byte[] storedRar(String name, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // These marker bytes go out as they are, without the CRC prefix that every later header
        // gets from block.
        out.write(new byte[] {0x52, 0x61, 0x72, 0x21, 0x1a, 0x07, 0x00}, 0, 7);
        block(out, new byte[] {0x73, 0, 0, 13, 0, 0, 0, 0, 0, 0, 0});
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(data);
        // The fixed fields take 30 bytes, followed by the name.
        java.nio.ByteBuffer file = java.nio.ByteBuffer.allocate(30 + nameBytes.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The size field is 32 plus the name length because block adds two CRC bytes in front of
        // the 30; packed and unpacked sizes are both data.length, since the data is stored
        // uncompressed.
        file.put((byte) 0x74).putShort((short) 0x8000).putShort((short) (32 + nameBytes.length))
                .putInt(data.length).putInt(data.length).put((byte) 0).putInt((int) crc.getValue())
                .putInt(((2020 - 1980) << 9 | 1 << 5 | 1) << 16).put((byte) 20).put((byte) 0x30)
                .putShort((short) nameBytes.length).putInt(0x20).put(nameBytes);
        block(out, file.array());
        // The file's data follows its header directly, unchanged.
        out.write(data, 0, data.length);
        block(out, new byte[] {0x7b, 0, 0x40, 7, 0});
        return out.toByteArray();
    }

    /** A header: its CRC (the low half of the CRC-32 of the rest), then the rest. */
    private static void block(ByteArrayOutputStream out, byte[] rest) {
        // Only the low 16 bits of the CRC-32 are written, low byte first: a CRC of 0x12345678 is
        // written as 0x78, then 0x56.
        CRC32 crc = new CRC32();
        crc.update(rest);
        out.write((int) crc.getValue() & 0xff);
        out.write((int) (crc.getValue() >> 8) & 0xff);
        out.write(rest, 0, rest.length);
    }
}
