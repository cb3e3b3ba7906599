package app.download;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The name a page's download is saved under (BrowserUtils.handleDownload asks resolveFileName). */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileNameTest {
    @Test
    public void theHeaderWinsThenTheLinkThenThePage() {
        DownloadHelper helper = DownloadHelper.INSTANCE;
        // filename* (UTF-8, percent-encoded) wins over a plain filename; a slash cannot leave the folder.
        assertEquals("na\u00efve.txt", helper.resolveFileName("https://a.example/get?id=1",
                "attachment; filename=\"plain.txt\"; filename*=UTF-8''na%C3%AFve.txt", "text/plain", null));
        assertEquals("a_b.txt", helper.resolveFileName("https://a.example/get", "attachment; filename=\"a/b.txt\"", "text/plain", null));
        // The link's last segment without its query and fragment, decoded.
        assertEquals("My File.txt", helper.resolveFileName("https://a.example/f/My%20File.txt?x=1#p", null, "text/plain", null));
        // A blob's last segment is an id: the page's name comes first; a folder link falls back to the page too.
        assertEquals("report.pdf", helper.resolveFileName("blob:https://a.example/7f3.bin", null, "application/pdf",
                "https://a.example/docs/report.pdf"));
        assertEquals("notes.txt", helper.resolveFileName("https://a.example/dl/", null, "text/plain", "https://a.example/b/notes.txt"));
    }
}
