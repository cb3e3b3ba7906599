/*
 * Opens the archive reader activity on single-entry zip files written into a temporary folder,
 * then polls the main looper until its background work settles. The tests inspect the activity's
 * entries and message state, and the texts and clicks of the composed view found in its window.
 * One test uses an archive with no text entry. The other deletes the archive and the reader's
 * cached copy before clicking an entry, so extraction fails with a toast and no activity is
 * started.
 */
package app.reader.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;

/** The archive reader's coroutines as its screen starts them: the listing and an entry's import. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveCoroutinesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Depth-first search of the view tree that returns the first G0.q0_2 found, or null when there
     * is none; callers dereference the result, so the view must be present.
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

    /**
     * Writes a zip with exactly one entry of the given name holding the UTF-8 text; closing the
     * stream at the end of the try writes the zip's directory before anything reads the file.
     */
    private File zip(String name, String entry, String text) throws Exception {
        File zip = folder.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return zip;
    }

    /**
     * Polls up to 250 rounds of a 20 ms sleep plus a main-looper drain, so about five seconds at
     * most; the sleeps give background work real time while the drains deliver what it posts. A
     * last drain runs whether the condition was met or time ran out, so callers still assert the
     * outcome.
     */
    private static void settle(QuaralioArchiveReaderActivity activity, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Launches the activity with a VIEW intent whose data is the archive's file URI, then waits
     * until loadingState reads false; the cast expects the state to hold a Boolean.
     */
    private static QuaralioArchiveReaderActivity open(File archive) throws Exception {
        QuaralioArchiveReaderActivity activity = Robolectric.buildActivity(QuaralioArchiveReaderActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(archive))).setup().get();
        settle(activity, () -> !(Boolean) activity.loadingState.getValue());
        return activity;
    }

    @Test
    public void anArchiveWithoutTextSaysSo() throws Exception {
        // The only entry is a .jpg, so the listing ends up with zero entries.
        QuaralioArchiveReaderActivity activity = open(zip("pictures.zip", "cover.jpg", "not text"));
        assertEquals(0, activity.entries.size());
        String message = (String) activity.messageState.getValue();
        // The expected message is looked up through Strings.tr, so the comparison does not depend
        // on which translation is active.
        assertEquals(app.i18n.Strings.tr("压缩包里没有可阅读的 TXT"), message);
        assertTrue(find(activity.getWindow().getDecorView()).getComposer().texts().contains(message));
    }

    @Test
    public void anEntryThatCannotBeExtractedShowsWhyAndOpensNothing() throws Exception {
        File archive = zip("lost.zip", "tale.txt", "a tale");
        QuaralioArchiveReaderActivity activity = open(archive);
        assertEquals(1, activity.entries.size());
        // The archive and the reader's copy of it are gone before the entry is clicked.
        assertTrue(archive.delete());
        // listFiles returns null when the folder does not exist, which would make this loop throw,
        // so the reader must have made its cached copy by now.
        for (File copy : new File(activity.getCacheDir(), "reader_archive").listFiles()) assertTrue(copy.delete());

        assertTrue(find(activity.getWindow().getDecorView()).getComposer().click("tale.txt"));
        // Waits for any toast to appear rather than for a fixed time.
        settle(activity, () -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        assertNotNull(toast);
        // Formatting the message with an empty argument leaves just the text before the error
        // detail, so the prefix check passes whatever the detail says.
        assertTrue(toast, toast.startsWith(app.i18n.Strings.tr("解压失败：%1$s", "")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
