/*
 * Robolectric test of DataListActivity's add dialog for the JavaScript whitelist, with the
 * centerDialogs setting taken from Koin's AppSettings2.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import aiprovider.serializers.AppSettings2;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import com.quaralio.R;
import info.syvara.einkbro.activity.DataListActivity;
import info.syvara.einkbro.activity.WhiteListType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The list screens' add dialog (ThemedDialogHelper.showDialog, the JavaScript list's Add): it sits
 * at the bottom of the screen unless dialogs are set to the centre, and Cancel closes it with the
 * typed domain left out of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemedAddDialogTest {
    /**
     * Clicks the add label and idles the main looper so the dialog is shown before
     * getLatestAlertDialog, which returns the most recently created dialog, is read.
     */
    private static AlertDialog add(DataListActivity activity) {
        assertTrue(SettingsScreensTest.composerOf(activity).click(activity.getString(R.string.whitelist_add)));
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theAddDialogSitsAtTheBottomUnlessCentredAndCancelAddsNothing() {
        AppSettings2 settings = KoinJavaComponent.get(AppSettings2.class);
        // Set before the activity is built, so the first opening uses the bottom placement.
        settings.centerDialogs.set(false);
        DataListActivity activity = Robolectric.buildActivity(DataListActivity.class,
                new Intent().putExtra("type", WhiteListType.WHITELIST_JS)).setup().get();

        AlertDialog dialog = add(activity);
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        // The positive button carries the platform's OK string.
        assertEquals(activity.getString(android.R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ((G0.q0_2) org.robolectric.Shadows.shadowOf(dialog).getView()).getComposer().root.findField().type("example.com");
        // The negative button is the Cancel; after it, neither the screen nor the database's
        // JavaScript whitelist holds the typed domain.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(SettingsScreensTest.composerOf(activity).texts().contains("example.com"));
        assertTrue(KoinJavaComponent.<app.storage.AppDatabase>get(app.storage.AppDatabase.class).javascriptWhitelist.domains().isEmpty());

        // The setting changes without rebuilding the activity, and the next opening is centred, so
        // the placement is read each time the dialog opens.
        settings.centerDialogs.set(true);
        assertEquals(Gravity.CENTER, add(activity).getWindow().getAttributes().gravity);
    }
}
