package app.reader.ui2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserActionHandlerTest {
    private static String loaded(BrowserActivity activity) {
        return Shadows.shadowOf(activity.getCurrentWebView()).getLastLoadedUrl();
    }

    @Test
    public void anOpenedAddressLoadsInTheCurrentTabOrInANewOne() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        new BrowserActionHandler(activity, 11).invoke("red fox");
        assertEquals("https://www.google.com/search?q=red+fox", loaded(activity));
        assertEquals(1, activity.tabs.size());

        new BrowserActionHandler(activity, 17).invoke("https://window.example/");
        assertEquals(2, activity.tabs.size());
        assertEquals("https://window.example/", loaded(activity));
    }
}
