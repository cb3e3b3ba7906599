package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.impl.WorkManagerImpl;

import app.adblock.AdBlockProvider;
import io.github.edsuns.adfilter.Filter;
import info.syvara.einkbro.activity.AdBlockSettingActivity;
import W4.FilterRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdBlockSettingActivityTest {
    @After
    public void tearDown() throws Exception {
        Field instance = AdBlockProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(AdBlockProvider.INSTANCE, null);
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void siteScreenListsTheSubscriptionsAndSwitchesOne() {
        FilterRegistry registry = AdBlockProvider.create(RuntimeEnvironment.getApplication()).registry;
        Filter filter = registry.addFilter("Mine", "https://lists.example/mine.txt");
        registry.setEnabled(filter.b(), true);
        Intent intent = new Intent().putExtra("quaralio.extra.TARGET_URL", "https://a.example/page")
                .putExtra("quaralio.extra.TARGET_DOMAIN", "a.example");
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, intent).setup().get();
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains("a.example"));
        assertTrue(composer.texts().contains("Mine"));
        assertTrue(composer.texts().contains("●"));

        assertTrue(composer.click("Mine"));
        composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains("○"));
        Filter stored = new FilterRegistry(activity, registry.cache).filters.getValue().get(filter.b());
        assertFalse(stored.c);
        assertEquals("Mine", stored.b);
    }
}
