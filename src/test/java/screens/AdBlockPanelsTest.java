package screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.adblock.AdFilterUpdateTest;
import info.syvara.einkbro.activity.AdBlockSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad block screen's overlays over its pages (app.reader.ui2.FilterScreens.MainScreen): the custom
 * rules' help sheet (ToolbarPanel).
 */
@RunWith(RobolectricTestRunner.class)
public class AdBlockPanelsTest {
    @Before
    public void setUp() {
        AdFilterUpdateTest.startWorkManager();
    }

    @After
    public void tearDown() throws Exception {
        AdFilterUpdateTest.stopAdFilter();
    }

    @Test
    public void theCustomRulesHelpOpensFromItsButtonAndItsCloseHidesIt() {
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        assertTrue(SettingsScreensTest.composerOf(activity).click("自定义规则"));
        String help = "每行一条规则：域名、通配符或网页元素过滤规则";
        assertFalse(SettingsScreensTest.composerOf(activity).texts().contains(help));

        assertTrue(SettingsScreensTest.composerOf(activity).click("?"));
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains(help));
        assertTrue(composer.texts().contains("关闭"));
        // The rules page stays under the sheet.
        assertTrue(composer.texts().contains("保存"));

        assertTrue(composer.click("关闭"));
        composer = SettingsScreensTest.composerOf(activity);
        assertFalse(composer.texts().contains(help));
        assertTrue(composer.texts().contains("保存"));
    }
}
