package info.syvara.einkbro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.reader.ui2.SearchEngineSelector;
import search.PageType;

@RunWith(RobolectricTestRunner.class)
public class SearchEngineChoiceTest {
    @Test
    public void engineChosenOnTheSettingsScreenIsTheOneTheBrowserSearchesWith() {
        QuaralioSearchSettingsActivity settings =
                Robolectric.buildActivity(QuaralioSearchSettingsActivity.class).setup().get();
        U.d0_2 selected = U.d_2.N("", null);
        new SearchEngineSelector(settings, selected, 0).k(PageType.BING);
        assertEquals(String.valueOf(PageType.BING.ordinal()), selected.getValue());
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(settings).getResultCode());

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        browser.omnibox.setText("red fox");
        browser.omnibox.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.bing.com/search?q=red+fox",
                Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl());
    }
}
