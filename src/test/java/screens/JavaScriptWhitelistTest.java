package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quaralio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import aiprovider.serializers.AppSettings2;
import app.browser.callbacks.BrowserWebView;
import app.storage.AppDatabase;
import info.syvara.einkbro.activity.DataListActivity;
import info.syvara.einkbro.activity.WhiteListType;

/** DataListActivity's JavaScript white list (app.reader.ui2.WhitelistFragment, index 0). */
@RunWith(RobolectricTestRunner.class)
public class JavaScriptWhitelistTest {
    private static G0.q0_2 composeViewIn(View view) {
        if (view instanceof G0.q0_2) return (G0.q0_2) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                G0.q0_2 found = composeViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean scriptsRunOn(String url) {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        view.loadUrl(url);
        return view.getSettings().getJavaScriptEnabled();
    }

    @Test
    public void domainAddedOnTheJavaScriptListRunsScriptsOnItsPagesOnlyUntilRemoved() throws Exception {
        AppDatabase store = KoinJavaComponent.get(AppDatabase.class);
        KoinJavaComponent.<AppSettings2>get(AppSettings2.class).appSettings.javaScriptEnabled.set(false);
        DataListActivity activity = Robolectric.buildActivity(DataListActivity.class,
                new Intent().putExtra("type", WhiteListType.WHITELIST_JS)).setup().get();
        androidx.compose.runtime.Composer screen = SettingsScreensTest.composerOf(activity);
        assertTrue(screen.texts().contains(activity.getString(R.string.setting_title_whitelist_js)));

        assertTrue(screen.click(activity.getString(R.string.whitelist_add)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        composeViewIn(dialog.getWindow().getDecorView()).getComposer().root.findField().type("example.com");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.texts().contains("example.com"));
        assertEquals(Collections.singletonList("example.com"), store.javascriptWhitelist.domains());
        assertTrue(store.cookieWhitelist.domains().isEmpty());
        assertTrue(scriptsRunOn("https://www.example.com/page"));
        assertFalse(scriptsRunOn("https://other.org/"));

        assertTrue(screen.click(activity.getString(R.string.data_list_delete)));
        waitFor(() -> store.javascriptWhitelist.domains().isEmpty());
        assertFalse(scriptsRunOn("https://www.example.com/page"));
    }
}
