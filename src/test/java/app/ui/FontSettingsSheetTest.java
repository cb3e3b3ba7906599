/*
 * Opens TranslationFragment with a callback that counts launches, taps its size and font-type rows
 * and checks the font preferences held on Koin's AppSettings2. Before each test, setUp resets the
 * scale to 100, the type to the system default and the custom font to null. The asserted labels,
 * such as "100%" and "● System font", depend on that starting state.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.FontPreferences;
import androidx.fragment.app.FragmentActivity;

import app.settings.CustomFont;
import app.settings.FontType;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The font settings sheet (TranslationFragment mode 1, the page menu's Font entry): its size step
 * stores the font scale the reader applies and closes the sheet; the custom type with no custom
 * font asks for one through the launcher and changes nothing yet; the system font drops the kept
 * custom font, and the sheet's name of it follows.
 */
@RunWith(RobolectricTestRunner.class)
public class FontSettingsSheetTest {
    private final AtomicInteger launched = new AtomicInteger();
    private FontPreferences prefs;

    @Before
    public void setUp() {
        // The same preferences object the sheet uses is fetched here, so the values written in
        // setUp are the ones the sheet shows.
        prefs = ((AppSettings2) KoinJavaComponent.get(AppSettings2.class)).fontPrefs;
        prefs.setFontScale(100);
        prefs.setFontType(FontType.SYSTEM_DEFAULT);
        prefs.setCustomFont(null);
    }

    private TranslationFragment show() {
        // Each call builds a fresh activity, so a second sheet in one test is shown in a new one.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TranslationFragment sheet = new TranslationFragment(() -> {
            launched.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        sheet.show(activity.getSupportFragmentManager(), "FontSettings");
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    private static U.p_2 composer(TranslationFragment sheet) {
        return ((G0.q0_2) sheet.getView()).getComposer();
    }

    @Test
    public void aSizeStepStoresTheFontScaleAndCloses() {
        TranslationFragment sheet = show();
        U.p_2 composer = composer(sheet);

        assertTrue(composer.texts().containsAll(java.util.Arrays.asList("Font size", "100%", "Custom scale: 100%", "● System font", "○ Serif")));
        // One "+" step takes the stored scale from 100 to 110, and the sheet closes after it.
        assertTrue(composer.click("+"));
        ShadowLooper.idleMainLooper();
        assertEquals(110, prefs.getFontScale());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void theCustomTypeWithoutAFontAsksForOneAndTheSystemFontDropsIt() {
        TranslationFragment sheet = show();
        // With no custom font stored, this row only runs the launcher callback once; the type
        // stays system default and the sheet stays open.
        assertTrue(composer(sheet).click("○ Custom font"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, launched.get());
        assertEquals(FontType.SYSTEM_DEFAULT, prefs.getFontType());
        assertTrue(sheet.isAdded());

        // Writing the preferences directly and idling the looper is enough for the open sheet to
        // follow: its model then reads "Lora" and the custom row is relabelled as selected with
        // that name.
        prefs.setCustomFont(new CustomFont("Lora", "file:///lora.ttf"));
        prefs.setFontType(FontType.CUSTOM);
        ShadowLooper.idleMainLooper();
        assertEquals("Lora", ((U.Q0_2) sheet.model).getValue());
        // Tapping the already selected custom row closes the sheet.
        assertTrue(composer(sheet).click("● Custom font: Lora"));
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());

        // A new sheet is shown because the first one has closed.
        TranslationFragment again = show();
        assertTrue(composer(again).click("○ System font"));
        ShadowLooper.idleMainLooper();
        assertEquals(FontType.SYSTEM_DEFAULT, prefs.getFontType());
        // Choosing the system font also drops the kept custom font.
        assertEquals(null, prefs.getCustomFont());
    }
}
