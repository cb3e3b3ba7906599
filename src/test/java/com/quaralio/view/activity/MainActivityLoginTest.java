/*
 * Covers sign-in links the page follows. When the matching client package is installed, the
 * WebView client intercepts oauth.php links and starts the QQ or WeChat flow. On success it loads
 * callback.php with the returned code, the app id and the link's from value, then shows a success
 * toast. A cancel shows the cancel toast, and without the client the link is left to the page.
 */
package com.quaralio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.braderio.wxapi.WXEntryActivity;
import com.quaralio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign-in from a page's QQ/WeChat link, through the SDK stand-ins, back to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLoginTest {

    /**
     * The package is registered after setup, so the link tests see it only if the activity looks
     * for the client when a link is followed.
     */
    private static MainActivity startWithClient(String clientPackage) {
        PackageInfo info = new PackageInfo();
        info.packageName = clientPackage;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = clientPackage;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).installPackage(info);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static WebView page(Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
    }

    /** The page follows a sign-in link, as a tap on it would. */
    private static boolean follow(Activity activity, String url) {
        WebView page = page(activity);
        // Returns the client's answer: true when the activity took the link itself, false when the
        // page should load it.
        return shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
    }

    @Test
    public void qqSignInReachesTheCallbackOnSuccessAndOnCancel() {
        MainActivity activity = startWithClient("com.tencent.mobileqq");
        assertTrue(follow(activity, "https://user.browser.example/oauth.php?type=qq&from=a"));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The QQ flow is started for a result with this request code, and the result is fed back
        // through receiveResult with the same intent.
        assertEquals(11101, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.login_cancel), ShadowToast.getTextOfLatestToast());

        assertTrue(follow(activity, "https://user.browser.example/oauth.php?type=qq&from=b"));
        request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("openid", "OPEN1").putExtra("access_token", "TOKEN1").putExtra("expires_in", "7776000"));
        // The access token becomes the code parameter, and from=b comes from the second link, not
        // the first.
        assertEquals("https://user.browser.example/callback.php?type=qq&code=TOKEN1&appid=YOUR_QQ_APP_ID&from=b",
                shadowOf(page(activity)).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatSignInReachesTheCallbackOnSuccessAndOnCancel() {
        MainActivity activity = startWithClient("com.tencent.mm");
        assertTrue(follow(activity, "https://user.browser.example/oauth.php?type=weixin&from=c"));
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getPackage());
        // Creating WXEntryActivity with these extras delivers the WeChat response; error code -2
        // ends in the cancel toast, and 0 with an auth code takes the success path.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent()
                .putExtra("wechat_command_type", 1).putExtra("wechat_err_code", -2)).create();
        assertEquals(activity.getString(R.string.login_cancel), ShadowToast.getTextOfLatestToast());

        assertTrue(follow(activity, "https://user.browser.example/oauth.php?type=weixin&from=d"));
        Robolectric.buildActivity(WXEntryActivity.class, new Intent()
                .putExtra("wechat_command_type", 1).putExtra("wechat_err_code", 0)
                .putExtra("wechat_auth_code", "WXCODE")).create();
        assertEquals("https://user.browser.example/callback.php?type=weixin&code=WXCODE&appid=YOUR_WECHAT_APP_ID&from=d",
                shadowOf(page(activity)).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheClientTheLinkIsLeftToThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no client installed the link is not intercepted and nothing is started for a
        // result.
        assertFalse(follow(activity, "https://user.browser.example/oauth.php?type=qq&from=e"));
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }
}
