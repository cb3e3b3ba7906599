/*
 * Robolectric test that follows the site sheet's ad block action from an open page to
 * AdBlockSettingActivity and checks that its switch writes a setting for that site's domain only.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.adblock.AdFilterUpdateTest;
import info.syvara.einkbro.activity.AdBlockSettingActivity;
import info.syvara.einkbro.activity.BrowserActivity;

/** The site menu's ad block action (BrowserActionHandler kind 5): the browser opens the ad block screen for the page's site. */
@RunWith(RobolectricTestRunner.class)
public class SiteAdBlockFromBrowserTest {
    @Before
    public void setUp() {
        // WorkManager is started before each test and the ad filter stopped after it, both through
        // AdFilterUpdateTest's helpers.
        AdFilterUpdateTest.startWorkManager();
    }

    @After
    public void tearDown() throws Exception {
        AdFilterUpdateTest.stopAdFilter();
    }

    @Test
    public void theSiteScreenOpensFromThePageAndItsSwitchIsTheSiteSetting() {
        // The start page first, so that its load does not land after the page opened below.
        BrowserActivity browser = info.syvara.einkbro.activity.PageMenuTest.start();
        browser.openUrl("https://shop.example.com/cart");
        assertTrue(info.syvara.einkbro.activity.PageMenuTest.openSiteSheet(browser).click("Ad block for this site"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The started intent carries the site, since the screen built from it lists
        // shop.example.com.
        Intent started = Shadows.shadowOf(browser).getNextStartedActivity();
        assertEquals(AdBlockSettingActivity.class.getName(), started.getComponent().getClassName());

        AdBlockSettingActivity screen = Robolectric.buildActivity(AdBlockSettingActivity.class, started).setup().get();
        assertTrue(SettingsScreensTest.composerOf(screen).texts().contains("shop.example.com"));
        // Toggles the switch found by its label.
        AdBlockSettingActivityTest.clickAfter(SettingsScreensTest.composerOf(screen), "广告拦截");
        // Another path on the same host reads FALSE, so the setting is kept per domain rather than
        // per address.
        assertEquals(Boolean.FALSE, browser.getAppSettings().getDomainSettings("https://shop.example.com/other").adBlockEnabled);
        // A different host has no setting at all: null, not TRUE.
        assertEquals(null, browser.getAppSettings().getDomainSettings("https://else.example.org/").adBlockEnabled);
    }
}
