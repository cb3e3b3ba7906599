/*
 * Starts an EpubReaderActivity and calls k on ReaderActionHandler instances whose first
 * constructor argument picks the setting to change. It then reads the stored ReaderPreferences and
 * reading settings back. The three tests cover brightness following the system and its clamped
 * level, theme and background choices, and the page-turn mode with its scroll flag.
 */
package app.reader.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import aiprovider.serializers.ReaderPreferences;
import app.reader.ui.ReaderSettingsPanel;
import info.syvara.einkbro.activity.EpubReaderActivity;

/** The reader's page settings choices as its panel hands them to ReaderActionHandler. */
@RunWith(RobolectricTestRunner.class)
public class ReaderActionHandlerTest {
    private static EpubReaderActivity start() {
        return Robolectric.buildActivity(EpubReaderActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get();
    }

    @Test
    public void aManualBrightnessLevelStopsFollowingTheSystemAndStaysWithin20To100() {
        EpubReaderActivity activity = start();
        ReaderPreferences prefs = activity.getSettings().readerPreferences;
        // Code 1 with true turns following the system on; code 0 with a level turns it off again
        // while storing the level.
        new ReaderActionHandler(1, activity).k(true);
        assertTrue(prefs.brightnessFollowSystem.get());
        // 150 lies above the range and is stored as 100; 5 below it is stored as 20.
        new ReaderActionHandler(0, activity).k(150);
        assertFalse(prefs.brightnessFollowSystem.get());
        assertEquals(100, prefs.brightnessPercent.get());
        new ReaderActionHandler(0, activity).k(5);
        assertEquals(20, prefs.brightnessPercent.get());
    }

    @Test
    public void aThemeClearsTheBackgroundAndTheLastThemeOnlySwitchesTheCustomThemeOn() {
        EpubReaderActivity activity = start();
        ReaderPreferences prefs = activity.getSettings().readerPreferences;
        // Code 3 is called before the theme, so the -1 read afterwards comes from choosing theme
        // 2.
        new ReaderActionHandler(3, activity).k(1);
        new ReaderActionHandler(2, activity).k(2);
        assertEquals(2, prefs.getThemeIndex());
        assertEquals(-1, prefs.backgroundIndex.get());

        // An index three past the end of colorThemes leaves theme index 2 in place and instead
        // turns the night filter and the custom theme on.
        new ReaderActionHandler(2, activity).k(ReaderSettingsPanel.colorThemes.size() + 3);
        assertEquals(2, prefs.getThemeIndex());
        assertTrue(prefs.nightFilterEnabled.get());
        assertTrue(activity.getSettings().isCustomThemeEnabled());
    }

    @Test
    public void theUpAndDownPageTurnModeAloneScrollsAndAModePastTheListIsTheLast() {
        EpubReaderActivity activity = start();
        // Mode 9 is stored as the list's last index, the mode that turns scroll mode on; choosing
        // mode 1 afterwards turns it off.
        new ReaderActionHandler(8, activity).k(9);
        assertEquals(ReaderSettingsPanel.pageTurnModes.size() - 1, activity.getSettings().readerPreferences.pageModeIndex.get());
        assertTrue(activity.getSettings().readingSettings.scrollMode.get());
        new ReaderActionHandler(8, activity).k(1);
        assertFalse(activity.getSettings().readingSettings.scrollMode.get());
    }
}
