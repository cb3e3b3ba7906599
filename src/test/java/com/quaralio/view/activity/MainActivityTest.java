/*
 * Drives MainActivity through its intent, its menus and its page client. It covers a deep-link
 * intent, the main and sub menus with their bookmark, window and home actions, and a homepage
 * parameter accepted only from the site's own pages. It also checks cookie clearing on an RxBus
 * signal. Most checks read the last address loaded into the page WebView, the first child of
 * content_frame, or the next activity the screen started.
 */
package com.quaralio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Idles the main looper after setup so posted start-up work has run before the test looks at
     * the page.
     */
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

    /**
     * Every sub menu entry: getGlobalVisibleRect must return false for each before the drawer
     * opens, and each must be on screen after.
     */
    private static final int[] SUB_MENU_ENTRIES = {R.id.lly_sub_add_bookmark, R.id.lly_sub_show_bookmark,
            R.id.lly_sub_refresh, R.id.lly_sub_fullscreen, R.id.lly_sub_user_agent, R.id.lly_sub_download,
            R.id.lly_sub_switch_orientation, R.id.lly_sub_share, R.id.lly_sub_clear_data, R.id.lly_sub_home_settings};

    /** Touches the window at the middle of the view, where it is drawn. */
    private static void tap(Activity activity, View view) {
        // Dispatches through the decor view instead of calling performClick, so the entry is hit
        // only if it is drawn at that window position after sliding.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view in window coordinates; for example, a 200 by 60 view at (0, 900)
        // is touched at (100, 930).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up event 10 ms after the down, at the same point, completes the click.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loadsTheUrlGivenInTheIntent() {
        // The page address arrives in the url query parameter and is loaded wrapped in the site's
        // j.php address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("quaralio://open?url=http://page.test/a"));
        MainActivity activity = start(intent);
        assertEquals("https://h.browser.example/j.php?url=http://page.test/a", loaded(activity));
    }

    @Test
    public void menusAct() {
        MainActivity activity = MainActivityPageToolsTest.fromSplash();
        // Started through the splash path, the page opens at the site's default address.
        assertEquals("https://browser.example", loaded(activity));

        // main menu: the drawer entry slides the sub menu, hidden below the page, up whole behind a mask
        for (int id : SUB_MENU_ENTRIES) assertFalse(activity.findViewById(id).getGlobalVisibleRect(new Rect()));
        activity.findViewById(R.id.lly_main_drawer).performClick();
        View mask = ((ViewGroup) activity.findViewById(R.id.drag_frame_layout)).getChildAt(1);
        // Lets the 300 ms slide finish so the mask and the menu have reached their final state.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, mask.getVisibility());
        for (int id : SUB_MENU_ENTRIES) {
            Rect shown = new Rect();
            View entry = activity.findViewById(id);
            // the open position, -height+1, leaves the menu's last pixel row below the edge
            assertTrue(entry.getGlobalVisibleRect(shown) && shown.height() >= entry.getHeight() - 1);
        }

        // sub menu: a tap on it bookmarks the page, then open the list and take a bookmark from it
        tap(activity, activity.findViewById(R.id.lly_sub_add_bookmark));
        assertTrue(AppContext.getInstance().getFavouriteDao().isExist("https://browser.example"));
        assertEquals(activity.getString(R.string.toast_add_bookmark_successful), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.lly_sub_show_bookmark).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavouriteActivity.class.getName(), list.getComponent().getClassName());
        // A url in the bookmark list's result is loaded into the page.
        shadowOf(activity).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("url", "http://kept.test/"));
        assertEquals("http://kept.test/", loaded(activity));

        // main menu: the window list opens, and a new window replaces it
        int windows = AlbumManager.size();
        activity.findViewById(R.id.lly_main_multi_window).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.multi_window_panel).getVisibility());
        activity.findViewById(R.id.multi_window_add).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.multi_window_panel).getVisibility());
        // Compared with the count read before the panel opened, so the check holds whatever number
        // of windows existed at the start.
        assertEquals(windows + 1, AlbumManager.size());

        // main menu: home opens the home page the settings chose
        ClearDataPrefs.setHomePageIndex(activity, 2);
        ClearDataPrefs.setCustomHomePage(activity, "http://home.test/");
        // Index 2 with a custom address is the custom choice the home settings screen saves, so
        // home loads that address.
        activity.findViewById(R.id.lly_main_home).performClick();
        assertEquals("http://home.test/", loaded(activity));

        activity.findViewById(R.id.lly_sub_home_settings).performClick();
        assertEquals(HomeSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The sub menu's settings and clear data entries each start their own activity.
        activity.findViewById(R.id.lly_sub_clear_data).performClick();
        assertEquals(ClearDataActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheSitesOwnPagesOfferAHomePage() {
        WebView page = page(start(new Intent()));
        page.loadUrl("https://other.test/");
        // The page is on another host, so its homepage parameter is ignored and the stored value
        // stays empty.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.test/?homepage=http%3A%2F%2Fother.test%2F");
        assertEquals("", ClearDataPrefs.getUserHomePage(page.getContext()));
        page.loadUrl("https://browser.example");
        // On the site's own address the encoded parameter is decoded and stored.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://browser.example/?homepage=http%3A%2F%2Fnav.test%2F");
        assertEquals("http://nav.test/", ClearDataPrefs.getUserHomePage(page.getContext()));
    }

    @Test
    public void clearDataChoiceClearsTheWindowsCookies() {
        CookieManager.getInstance().setCookie("http://page.test/", "session=1");
        start(new Intent());
        // Sends the value 2 with the clear data tag; the cookie set before start must be gone
        // afterwards.
        RxBus.getDefault().send(1 << 1, "clear_data_signal");
        assertEquals(null, CookieManager.getInstance().getCookie("http://page.test/"));
    }
}
