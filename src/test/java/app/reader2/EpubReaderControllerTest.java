/*
 * Imports a generated two-chapter EPUB through ReaderHelper before each test, then opens it by its
 * file URI in a new EpubReaderController. The tests drive paging, chapter jumps, search,
 * bookmarks, style changes and relayouts, and check the controller's page info, its rendered
 * contentHtml and the JavaScript it evaluates. Plain-text books are written to the files directory
 * and opened with openTextBook to check how heading lines split them into chapters, including a
 * long text whose chapters past the first twenty arrive later. Work that finishes later on the
 * main looper is waited for in bounded loops of sleeping and idling the looper.
 */
package app.reader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import aiprovider.serializers.AppSettings2;
import app.download.ReaderHelper;

@RunWith(RobolectricTestRunner.class)
public class EpubReaderControllerTest {
    /**
     * Both fields are set again by importBook before each test, so each test opens a freshly
     * imported copy.
     */
    private Activity activity;
    private Uri bookUri;

    /** Two chapters: forty numbered lines, then a short one with the word "needle" twice. */
    private static byte[] longEpub() throws IOException {
        // Forty paragraphs make the first chapter longer than one page, which the paging and
        // relayout tests rely on.
        StringBuilder first = new StringBuilder();
        for (int i = 1; i <= 40; i++) {
            first.append("<p>Line ").append(i).append(" of the first chapter.</p>");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"content.opf\"/></rootfiles></container>");
            // The manifest items carry no media-type here, unlike the book in EpubBookTest.
            put(zip, "content.opf", "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Long</dc:title></metadata>"
                    + "<manifest><item id=\"nav\" href=\"nav.xhtml\" properties=\"nav\"/><item id=\"a\" href=\"a.xhtml\"/><item id=\"b\" href=\"b.xhtml\"/></manifest>"
                    + "<spine><itemref idref=\"a\"/><itemref idref=\"b\"/></spine></package>");
            // The nav's links sit directly inside nav with no list around them.
            put(zip, "nav.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\"><body><nav epub:type=\"toc\"><a href=\"a.xhtml\">First</a><a href=\"b.xhtml\">Second</a></nav></body></html>");
            put(zip, "a.xhtml", "<html><body>" + first + "</body></html>");
            // Chapter two's text reads "A needle & thread.\nAnother Needle.": the first line takes
            // 18 characters plus the line break, and "Another " 8 more, so the second match starts
            // at offset 27.
            put(zip, "b.xhtml", "<html><body><p>A needle &amp; thread.</p><p>Another Needle.</p></body></html>");
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    @Before
    public void importBook() throws Exception {
        // FileProvider's static sCache map lives across tests in the same JVM; clearing it by
        // reflection makes the next lookup build its entry from this test's activity.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh AppSettings2 over the default shared preferences is handed to importBookStream
        // as the shelf.
        AppSettings2 shelf = new AppSettings2(PreferenceManager.getDefaultSharedPreferences(activity));
        ReaderHelper.importBookStream(activity, shelf, "Long.epub", new ByteArrayInputStream(longEpub()));
        // the stored file, by its file: URI (closing a FileProvider stream needs java.io opened to Robolectric)
        bookUri = Uri.fromFile(ReaderHelper.createBookFile(activity, "Long.epub"));
    }

    private EpubReaderController open() throws IOException {
        // Each call builds a new controller over the same imported file, so the reopened
        // controller in the restart test finds what the first one saved.
        EpubReaderController reader = new EpubReaderController(activity);
        reader.openEpub(bookUri, "");
        return reader;
    }

    @Test
    public void anImportedEpubOpensAtItsFirstPageWithChaptersAndContents() throws IOException {
        EpubReaderController reader = open();
        assertEquals("Long", reader.getCurrentReaderTitle());
        assertEquals(2, reader.epubChapters.size());
        assertEquals("Second", reader.epubChapters.get(1).title);
        assertEquals(new ToCEntry("First", "a.xhtml"), reader.book.toc.get(0));
        assertTrue(reader.contentHtml.contains("<div class=\"quaralio-native-title\">First</div>"));
        assertTrue(reader.contentHtml.contains("Line 1 of the first chapter."));
        assertFalse(reader.contentHtml.contains("Line 40 "));
    }

    @Test
    public void pagesTurnAcrossChapterEndsAndAChapterOpensAtItsStart() throws IOException {
        EpubReaderController reader = open();
        int pages = reader.chapterPagesAt(0).pages.size();
        assertTrue(pages > 1);
        // Page numbers start at 1, so one forward turn from the opening page shows page 2.
        assertTrue(reader.turnPage(true, 0f));
        assertEquals(2, reader.currentPageInfo().currentPage);
        // From page 2 the first back turn succeeds, and the second fails at the book's first page,
        // so the conjunction is false.
        assertFalse(reader.turnPage(false, 0f) && reader.turnPage(false, 0f));

        reader.openChapter(1, false);
        assertTrue(reader.contentHtml.contains("needle"));
        // Chapter 1 is the book's last, so a forward turn from its opening page fails here.
        assertFalse(reader.turnPage(true, 0f));
        assertTrue(reader.turnPage(false, 0f));
        assertEquals(0, reader.currentChapterIndex());
        assertEquals(pages, reader.currentPageInfo().currentPage);
        assertTrue(reader.contentHtml.contains("Line 40 of the first chapter."));
    }

    @Test
    public void searchMovesFromMatchToMatchAndWraps() throws IOException {
        EpubReaderController reader = open();
        // The match ignores case; both matches in chapter 1 are counted and the first is current
        // at index 0, while passing false as the third argument steps on to the next match.
        assertTrue(reader.findPaginatedText("NEEDLE", true, true));
        assertEquals(1, reader.currentChapterIndex());
        assertEquals(2, reader.epubSearchCountedHitCount);
        assertEquals(0, reader.epubSearchHitIndex);
        assertTrue(reader.findPaginatedText("NEEDLE", true, false));
        assertEquals(1, reader.epubSearchHitIndex);
        // The page's mark: the match at its place in the chapter ("A needle & thread.\nAnother Needle."), the second on the page.
        String mark = shadowOf(reader).getLastEvaluatedJavascript();
        assertTrue(mark.contains("quaralio-reader-find-current"));
        assertTrue(mark.contains("var sourceOffset = 27;"));
        // The occurrence is 1: the second match on the page, counting from 0.
        assertTrue(mark.contains("var occurrence = Math.max(0, 1);"));
        // Stepping past the second of two matches wraps back to index 0.
        assertTrue(reader.findPaginatedText("NEEDLE", true, false));
        assertEquals(0, reader.epubSearchHitIndex);
        assertTrue(reader.findPaginatedText("Line 40", true, true));
        assertTrue(reader.contentHtml.contains("Line 40 of"));
        // A query with no match anywhere returns false.
        assertFalse(reader.findPaginatedText("haystack", true, true));
    }

    @Test
    public void positionAndBookmarksAreKeptAcrossARestart() throws IOException {
        EpubReaderController reader = open();
        reader.turnPage(true, 0f);
        reader.addReaderBookmark();
        reader.turnPage(true, 0f);
        // destroy stores the position, page 3, and the bookmark made on page 2, which the reopened
        // controller reads back.
        reader.destroy();

        EpubReaderController again = open();
        assertEquals(3, again.currentPageInfo().currentPage);
        assertEquals(1, again.readerBookmarks().size());
        again.openReaderBookmark(again.readerBookmarks().get(0));
        assertEquals(2, again.currentPageInfo().currentPage);
        again.deleteReaderBookmark(again.readerBookmarks().get(0));
        assertTrue(again.readerBookmarks().isEmpty());
    }

    @Test
    public void readerStyleIsAppliedToThePageAndKeepsItsFirstLine() throws IOException {
        EpubReaderController reader = open();
        int pages = reader.chapterPagesAt(0).pages.size();
        reader.turnPage(true, 0f);
        // The first line of page 2 is kept to check that the relayout keeps the reader on it.
        String firstLine = reader.currentPageText().split("\n")[0];
        // The page's CSS takes the text and background colours and a 36.0px font size from these
        // values, and the larger type gives chapter 0 more pages than before.
        reader.applyReaderStyle("#f5ecd7", "#333333", 200, "#f5ecd7", 180, 5, 16, false);
        assertTrue(reader.contentHtml.contains("color:#333333"));
        assertTrue(reader.contentHtml.contains("background-color:#f5ecd7"));
        assertTrue(reader.contentHtml.contains("font-size:36.0px"));
        assertTrue(reader.chapterPagesAt(0).pages.size() > pages);
        assertTrue(reader.currentPageText().contains(firstLine));
    }

    @Test
    public void aNewLayoutShowsThePageThatHoldsTheFirstCharacterOfThePageShown() throws Exception {
        EpubReaderController reader = open();
        reader.turnPage(true, 0f);
        reader.turnPage(true, 0f);
        // The chapter offset of the first character on page 3, which the new layout must keep on
        // screen.
        int offset = reader.pageStartOffset();
        String before = reader.contentHtml;
        // A resize's layout (the web view under Robolectric keeps no size): larger type, so more pages.
        reader.fontScale = 200;
        // The new layout arrives later, so the loop waits up to about three seconds for
        // contentHtml to change.
        reader.commitLayout();
        for (int i = 0; i < 300 && reader.contentHtml.equals(before); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        int page = reader.currentPageInfo().currentPage;
        // Pages count from 1, so page - 1 indexes the list; each page covers offsets from start up
        // to, but not including, end.
        NativeTextReaderPage shown = (NativeTextReaderPage) reader.chapterPagesAt(0).pages.get(page - 1);
        assertTrue(shown.start <= offset && offset < shown.end);
        // With the type doubled, that same offset falls on a page after page 3.
        assertTrue(page > 3);

        // A page turned while the layout is made again stays shown.
        reader.fontScale = 250;
        // A second relayout is started and a page turned back before it finishes; after about 300
        // ms of waiting, the turned page and its HTML must still be shown.
        reader.commitLayout();
        assertTrue(reader.turnPage(false, 0f));
        String turned = reader.contentHtml;
        int turnedPage = reader.currentPageInfo().currentPage;
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(turnedPage, reader.currentPageInfo().currentPage);
        assertTrue(turned.equals(reader.contentHtml));
    }

    @Test
    public void theSearchMarkComesBackWhenThePageIsLaidOutAnewUntilTheSearchEnds() throws IOException {
        EpubReaderController reader = open();
        // The controller is set as the content view and the looper idled so it is attached before
        // the search marks a match.
        activity.setContentView(reader);
        ShadowLooper.idleMainLooper();
        reader.findPaginatedText("needle", true, true);
        // The search's mark registers one callback.
        assertEquals(1, reader.pendingCallbacks.size());

        reader.applyReaderStyle("#ffffff", "#000000", 150, "#ffffff", 160, 0, 20, false);
        ShadowLooper.idleMainLooper();
        // The relayout while the search is active marks the match again, adding a second callback.
        assertEquals(2, reader.pendingCallbacks.size());

        reader.clearEpubFindInPage();
        reader.applyReaderStyle("#ffffff", "#000000", 100, "#ffffff", 160, 0, 20, false);
        ShadowLooper.idleMainLooper();
        // After clearEpubFindInPage, the next relayout adds no mark, so the count stays at two.
        assertEquals(2, reader.pendingCallbacks.size());
    }

    @Test
    public void aTextBookIsCutIntoChaptersAtItsHeadings() throws IOException {
        java.io.File file = new java.io.File(activity.getFilesDir(), "tale.txt");
        // The text holds a foreword, an English heading, a heading with Chinese numbering and a
        // line that names a chapter mid-sentence; three chapters come out, the first one untitled.
        java.nio.file.Files.write(file.toPath(), "Foreword line.\nChapter 1 The Start\nIt began.\n第二章 归来\nIt ended.\nThe chapter 3 was never written.\n".getBytes(StandardCharsets.UTF_8));
        EpubReaderController reader = new EpubReaderController(activity);
        reader.openTextBook(Uri.fromFile(file), "Tale");
        assertEquals(3, reader.chapters.size());
        assertEquals("", reader.chapters.get(0).title);
        assertEquals("Chapter 1 The Start", reader.chapters.get(1).title);
        assertEquals("第二章 归来", reader.chapters.get(2).title);
        // The foreword chapter fits on one page, so a forward turn opens chapter 1, whose page
        // shows its body without the heading line.
        assertTrue(reader.turnPage(true, 0f));
        assertEquals("It began.", reader.currentPageText());
        reader.openChapter(2, false);
        // The sentence that names chapter 3 stays in the body of chapter 2.
        assertEquals("It ended.\nThe chapter 3 was never written.", reader.currentPageText());
    }

    @Test
    public void aLongTextShowsItsFirstTwentyChaptersThenTheRest() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            // Each heading is wrapped in ideographic spaces (U+3000), which the chapter titles
            // come out without.
            text.append("\u3000第").append(i).append("章 Part ").append(i).append("\u3000\nBody ").append(i).append(".\n");
        }
        java.io.File file = new java.io.File(activity.getFilesDir(), "long.txt");
        java.nio.file.Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        EpubReaderController reader = new EpubReaderController(activity);
        reader.openTextBook(Uri.fromFile(file), "Long");
        // Right after opening, twenty of the 25 chapters are listed; the other five arrive later
        // through the main looper.
        assertEquals(20, reader.chapters.size());
        assertEquals("第1章 Part 1", reader.chapters.get(0).title);
        // Chapter 19, the last of the first twenty, is already paged.
        assertTrue(reader.chapterPagesAt(19).pages.size() >= 1);
        for (int i = 0; i < 300 && reader.chapters.size() < 25; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(25, reader.chapters.size());
        reader.openChapter(19, false);
        assertEquals("Body 20.", reader.currentPageText());
    }

    @Test
    public void onlyAWholeShortLineIsAHeadingAndATextWithoutOneIsOneChapter() {
        // "Chapter 9 " plus 80 x's makes a 90-character line, too long to count as a heading.
        String longHeading = "Chapter 9 " + new String(new char[80]).replace('\0', 'x');
        // The first line only mentions chapter 2 mid-sentence, so the whole text stays one
        // untitled chapter.
        java.util.List<TextReaderChapter> found = EpubReaderController.loadTextContent(null, "Say chapter 2 now.\n" + longHeading + "\nEnd.");
        assertEquals(1, found.size());
        assertEquals("", found.get(0).title);
        // Surrounding spaces are trimmed, and both upper-case CHAPTER with a Roman numeral and
        // "Part 2" count; a heading on the first line leaves no untitled chapter in front.
        java.util.List<TextReaderChapter> two = EpubReaderController.loadTextContent(null, "  CHAPTER IV  \nBody.\nPart 2\nMore.");
        assertEquals(2, two.size());
        assertEquals("CHAPTER IV", two.get(0).title);
        assertEquals("Part 2", two.get(1).title);
    }

    @Test
    public void aMissedMarkIsTriedAgainUntilANewerSearchStarts() throws IOException {
        EpubReaderController reader = open();
        activity.setContentView(reader);
        ShadowLooper.idleMainLooper();
        reader.findPaginatedText("needle", true, true);
        assertEquals(1, reader.pendingCallbacks.size());
        // Answering the mark's callback with "false" reports a miss, and within 140 ms of looper
        // time a retry registers a second callback.
        reader.pendingCallbacks.get(0).onReceiveValue("false");
        ShadowLooper.idleMainLooper(140, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, reader.pendingCallbacks.size());
        // Clearing the search before the second miss comes back stops the retries, so a full
        // second of looper time adds none.
        reader.clearEpubFindInPage();
        reader.pendingCallbacks.get(1).onReceiveValue("false");
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, reader.pendingCallbacks.size());
    }
}
