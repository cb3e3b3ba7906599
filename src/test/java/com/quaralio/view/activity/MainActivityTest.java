package com.quaralio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.quaralio.AppContext;
import com.quaralio.R;
import com.quaralio.browser.AlbumManager;
import com.quaralio.data.store.ClearDataPrefs;


import io.galvafen.library.rx.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static WebView page(Activity activity) {
        ViewGroup content = activity.findViewById(R.id.content_frame);
        return (WebView) content.getChildAt(0);
    }

    private static String loaded(Activity activity) {
        return shadowOf(page(activity)).getLastLoadedUrl();
    }

    @Test
    public void loadsTheUrlGivenInTheIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("quaralio://open?url=http://page.test/a"));
        MainActivity activity = start(intent);
        assertEquals("https://h.browser.example/j.php?url=http://page.test/a", loaded(activity));
    }

    @Test
    public void menusAct() {
        MainActivity activity = MainActivityPageToolsTest.fromSplash();
        assertEquals("https://browser.example", loaded(activity));

        // main menu: the drawer entry opens the sub menu behind a mask
        activity.findViewById(R.id.lly_main_drawer).performClick();
        View mask = ((ViewGroup) activity.findViewById(R.id.drag_frame_layout)).getChildAt(1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, mask.getVisibility());

        // sub menu: bookmark the page, then open the list and take a bookmark from it
        activity.findViewById(R.id.lly_sub_add_bookmark).performClick();
        assertTrue(AppContext.getInstance().getFavouriteDao().isExist("https://browser.example"));
        assertEquals(activity.getString(R.string.toast_add_bookmark_successful), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.lly_sub_show_bookmark).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavouriteActivity.class.getName(), list.getComponent().getClassName());
        shadowOf(activity).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("url", "http://kept.test/"));
        assertEquals("http://kept.test/", loaded(activity));

        // main menu: the window list opens, and a new window replaces it
        int windows = AlbumManager.size();
        activity.findViewById(R.id.lly_main_multi_window).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.multi_window_panel).getVisibility());
        activity.findViewById(R.id.multi_window_add).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.multi_window_panel).getVisibility());
        assertEquals(windows + 1, AlbumManager.size());

        // main menu: home opens the home page the settings chose
        ClearDataPrefs.setHomePageIndex(activity, 2);
        ClearDataPrefs.setCustomHomePage(activity, "http://home.test/");
        activity.findViewById(R.id.lly_main_home).performClick();
        assertEquals("http://home.test/", loaded(activity));

        activity.findViewById(R.id.lly_sub_home_settings).performClick();
        assertEquals(HomeSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.lly_sub_clear_data).performClick();
        assertEquals(ClearDataActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearDataChoiceClearsTheWindowsCookies() {
        CookieManager.getInstance().setCookie("http://page.test/", "session=1");
        start(new Intent());
        RxBus.getDefault().send(1 << 1, "clear_data_signal");
        assertEquals(null, CookieManager.getInstance().getCookie("http://page.test/"));
    }
}
