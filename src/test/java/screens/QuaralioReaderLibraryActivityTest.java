package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import aiprovider.serializers.AppSettings2;
import app.download.ReaderHelper;
import app.reader2.LocalBook;

import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class QuaralioReaderLibraryActivityTest {
    @Test
    public void anImportedBookIsOnTheShelfAndOpensInTheReader() throws Exception {
        // Each test has its own files folder: the FileProvider's cached paths are dropped.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        LocalBook book = ReaderHelper.importBook(app, new AppSettings2(app), "Fox Tales.txt",
                new ByteArrayInputStream("a red fox".getBytes(StandardCharsets.UTF_8)), true);

        QuaralioReaderLibraryActivity activity = Robolectric.buildActivity(QuaralioReaderLibraryActivity.class).setup().get();
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains("Fox Tales"));
        assertTrue(composer.click("Fox Tales"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("info.syvara.einkbro.activity.EpubReaderActivity", started.getComponent().getClassName());
        assertEquals(book.uri, started.getDataString());
    }
}
