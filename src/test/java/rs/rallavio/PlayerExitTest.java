/*
 * Checks the player's exit confirmation: back opens one dialog, a second back while it shows opens
 * no other, confirming finishes with a closed status echoing the launch token, and cancelling
 * clears the dialog so the next back asks again. The player field is built anew for every test,
 * since JUnit makes a new instance per test method.
 */
package rs.rallavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerExitTest {
    private final PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
            new Intent().putExtra(NativeFlashEntry.EXTRA_TOKEN, "token-1")).setup().get();

    @Test
    public void backAsksAndAConfirmedExitClosesTheSession() {
        player.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A second back while the dialog shows leaves it as the latest dialog; no new one is
        // created.
        player.onBackPressed();
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());

        // The positive button confirms the exit; the result holds status "closed" and the launch
        // token.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(player.isFinishing());
        Intent result = shadowOf(player).getResultIntent();
        assertEquals("closed", result.getStringExtra(NativeFlashEntry.RESULT_STATUS));
        assertEquals("token-1", result.getStringExtra(NativeFlashEntry.EXTRA_TOKEN));
    }

    @Test
    public void aCancelledExitKeepsPlayingAndBackAsksAgain() {
        player.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button dismisses without finishing and clears exitDialog, which is why the
        // next back builds a new dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(player.isFinishing());
        assertNull(player.exitDialog);

        player.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestDialog() != dialog);
    }
}
