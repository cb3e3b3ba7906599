/*
 * Builds small EPUB archives in memory and reads them with EpubBook.read. The tests check the
 * title, the chapters taken from the spine, and the table of contents taken from an EPUB 3 nav
 * document or an EPUB 2 NCX. A zip without META-INF/container.xml must be refused with an
 * IOException. Another test puts an external parameter entity in the OPF and expects the title to
 * be read while the named file's text is not. twoChapterEpub is public so other tests can read the
 * same book.
 */
package app.reader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EpubBookTest {
    /** A two-chapter EPUB 3 book; the OPF sits in a folder, as most books have it. */
    public static byte[] twoChapterEpub() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "mimetype", "application/epub+zip");
            // container.xml points at OEBPS/content.opf, so every manifest and nav href resolves
            // against the OEBPS/ folder.
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            // The spine lists c1 then c2; the nav item is in the manifest but not in the spine, so
            // two chapters come out.
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Two Tales</dc:title></metadata>"
                    + "<manifest><item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/><item id=\"c1\" href=\"text/one.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"c2\" href=\"text/two.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                    + "<spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>");
            // The second link carries a #start fragment, which its table-of-contents entry keeps.
            put(zip, "OEBPS/nav.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\"><body><nav epub:type=\"toc\"><ol><li><a href=\"text/one.xhtml\">The First</a></li><li><a href=\"text/two.xhtml#start\">The Second</a></li></ol></nav></body></html>");
            put(zip, "OEBPS/text/one.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>1</title></head><body><p>Once upon a time.</p></body></html>");
            put(zip, "OEBPS/text/two.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>2</title></head><body><p>The end.</p></body></html>");
        }
        return bytes.toByteArray();
    }

    /**
     * Writes one UTF-8 entry and closes it; entries land in the zip in the order of the calls.
     */
    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    @Test
    public void anEpub2BookTakesItsTableOfContentsFromTheNcxAndABookWithoutContainerIsRefused() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "mimetype", "application/epub+zip");
            put(zip, "META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"content.opf\"/></rootfiles></container>");
            // The spine's toc attribute names the NCX item, and the chapter href is
            // percent-encoded: a%20b.html stands for the zip entry "a b.html".
            put(zip, "content.opf", "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/><item id=\"a\" href=\"a%20b.html\" media-type=\"application/xhtml+xml\"/></manifest><spine toc=\"ncx\"><itemref idref=\"a\"/></spine></package>");
            put(zip, "toc.ncx", "<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\"><navMap><navPoint id=\"p\"><navLabel><text>Only</text></navLabel><content src=\"a%20b.html\"/></navPoint></navMap></ncx>");
            put(zip, "a b.html", "<html><body>x</body></html>");
        }
        EpubBook book = EpubBook.read(new ByteArrayInputStream(bytes.toByteArray()));
        // The entry keeps the decoded path, and the chapter's title comes from the NCX label
        // "Only".
        assertEquals(new ToCEntry("Only", "a b.html"), book.toc.get(0));
        assertEquals("Only", book.chapters.get(0).title);

        // A zip holding only mimetype has no container.xml, so read must throw IOException;
        // reaching fail() means it returned instead.
        ByteArrayOutputStream empty = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(empty)) {
            put(zip, "mimetype", "application/epub+zip");
        }
        try {
            EpubBook.read(new ByteArrayInputStream(empty.toByteArray()));
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void aFileOutsideTheBookNamedByAnEntityIsNotReadIntoIt() throws IOException {
        // A real file outside the archive, whose text would show up in the book if the parser
        // expanded external entities.
        java.io.File outside = java.io.File.createTempFile("outside", ".txt");
        java.nio.file.Files.write(outside.toPath(), "Elsewhere".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"content.opf\"/></rootfiles></container>");
            // The DOCTYPE declares a parameter entity pointing at that file's URI and expands it
            // inside the internal subset; the title must still come out as plain "Tale".
            put(zip, "content.opf", "<!DOCTYPE package [<!ENTITY % e SYSTEM \"" + outside.toURI() + "\"> %e;]><package xmlns=\"http://www.idpf.org/2007/opf\"><metadata><title>Tale</title></metadata></package>");
        }
        assertEquals("Tale", EpubBook.read(new ByteArrayInputStream(bytes.toByteArray())).title);
    }

    @Test
    public void chaptersAndTableOfContentsAreReadFromTheSpineAndNav() throws IOException {
        EpubBook book = EpubBook.read(new ByteArrayInputStream(twoChapterEpub()));
        assertEquals("Two Tales", book.title);
        assertEquals(2, book.chapters.size());
        // absPath joins the OPF's folder with the manifest href: OEBPS/ plus text/one.xhtml.
        assertEquals("OEBPS/text/one.xhtml", book.chapters.get(0).absPath);
        // The chapter title comes from the nav link that points at it, not from the page's own
        // title "1".
        assertEquals("The First", book.chapters.get(0).title);
        // The first part of chapter two is a ChapterPart whose body is the content inside body,
        // without the body tags themselves.
        assertEquals("<p>The end.</p>", ((ChapterPart) book.chapters.get(1).parts.get(0)).body);
        assertEquals(2, book.toc.size());
        assertEquals(new ToCEntry("The Second", "OEBPS/text/two.xhtml#start"), book.toc.get(1));
        // The link with a #start fragment still maps to chapter index 1, so the fragment does not
        // block the chapter lookup.
        assertEquals(1, book.chapterIndexOf(book.toc.get(1).chapterLink));
    }
}
