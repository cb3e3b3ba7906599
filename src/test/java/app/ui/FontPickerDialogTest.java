/*
 * Opens ConfigDialogFragment with a callback that counts its runs, taps a font card and checks the
 * stored font preferences, the count and that the dialog has left. The preferences live on the
 * AppSettings2 instance that Koin provides, so the tests set and read them there around the
 * dialog. The second test writes a file at the path FontPicker.getFontFile gives for a recommended
 * font before showing the picker, so the pick finds it on disk.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.FontPreferences;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;

import app.settings.CustomFont;
import app.settings.FontType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The reader's font picker (ConfigDialogFragment over FontPicker.FontPickerScreen, as the reader's
 * font badge shows it with the screen's ApplyCallback): the system card restores the system font, a
 * recommended font whose file is on disk becomes the custom font; either way the reader is told and
 * the picker closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FontPickerDialogTest {
    private final AtomicInteger applied = new AtomicInteger();

    private ConfigDialogFragment show(FragmentActivity activity) {
        ConfigDialogFragment dialog = new ConfigDialogFragment(() -> {
            applied.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "ReaderFontPicker");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void theSystemCardRestoresTheSystemFont() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FontPreferences prefs = ((AppSettings2) KoinJavaComponent.get(AppSettings2.class)).fontPrefs;
        // Storing a custom font with the CUSTOM type first lets the test show that the system card
        // clears both of them.
        prefs.setCustomFont(new CustomFont("霞鹜文楷", "file:///x.ttf"));
        prefs.setFontType(FontType.CUSTOM);
        ConfigDialogFragment dialog = show(activity);
        U.p_2 composer = ((G0.q0_2) dialog.getView()).getComposer();

        // The listed texts include the stored custom font's name next to the picker's own labels.
        assertTrue(composer.texts().containsAll(java.util.Arrays.asList("选择字体", "系统字体", "思源黑体", "思源宋体", "霞鹜文楷")));
        assertTrue(composer.click("系统字体"));
        ShadowLooper.idleMainLooper();
        assertEquals(FontType.SYSTEM_DEFAULT, prefs.getFontType());
        assertNull(prefs.getCustomFont());
        // The callback runs exactly once for the pick, and the dialog is no longer added.
        assertEquals(1, applied.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aRecommendedFontAlreadyOnDiskBecomesTheCustomFont() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Index 1 of RecommendedFonts; its file path comes from FontPicker.getFontFile for this
        // activity, and its parent folder may not exist yet.
        RecommendedReaderFont font = FontPicker.RecommendedFonts.get(1);
        File file = FontPicker.getFontFile(activity, font);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0, 1, 0, 0});
        }
        ConfigDialogFragment dialog = show(activity);
        U.p_2 composer = ((G0.q0_2) dialog.getView()).getComposer();

        assertTrue(composer.click(font.displayName));
        // The pick does not finish within one looper idle, so the loop sleeps 20 ms and idles up
        // to 50 times, about one second, stopping once the dialog is no longer added.
        for (int i = 0; i < 50 && dialog.isAdded(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        FontPreferences prefs = ((AppSettings2) KoinJavaComponent.get(AppSettings2.class)).fontPrefs;
        assertEquals(FontType.CUSTOM, prefs.getFontType());
        assertEquals(font.displayName, prefs.getCustomFont().name);
        // The stored url is the file Uri of the same path the test wrote to.
        assertEquals(Uri.fromFile(file).toString(), prefs.getCustomFont().url);
        assertEquals(1, applied.get());
        assertFalse(dialog.isAdded());
    }
}
