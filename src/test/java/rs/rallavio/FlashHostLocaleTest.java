/*
 * Checks that the flash host activity takes its locale from the JSON of menu labels. The host is
 * started from the intent that NativeFlashEntry.createPendingIntent builds with a 32-character
 * token and that JSON. The "fr-CA" in the payload must become the first locale of the host's
 * resource configuration.
 */
package rs.rallavio;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashHostLocaleTest {
    @Test
    public void theHostShowsTheLanguageTheMenuLabelsCarry() {
        Context context = RuntimeEnvironment.getApplication();
        Intent prepare = NativeFlashEntry.createPendingIntent(context, "localelocalelocalelocalelocalelo",
                "{\"locale\":\"fr-CA\",\"home\":\"Accueil\"}");

        NativeFlashHostActivity host = Robolectric.buildActivity(NativeFlashHostActivity.class, prepare).setup().get();

        assertEquals("fr-CA", host.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
    }
}
