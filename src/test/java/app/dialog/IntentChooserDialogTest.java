/*
 * Tests IntentChooserDialog under Robolectric. showChooser either shows a dialog listing the
 * title, each extra ShareTarget and a cancel entry, or shows nothing when there is nothing to
 * offer. The first test reaches the dialog's content by finding the first G0.q0_2 view under the
 * decor view and reading its composer's texts. It then clicks a row by its text and checks the
 * activity that the shadow records as started.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntentChooserDialogTest {
    /**
     * Depth-first search that returns the first match in child order, or null if the tree holds
     * none. The caller dereferences the result directly, so a dialog without such a view fails the
     * test with a NullPointerException.
     */
    private static G0.q0_2 composeViewIn(View view) {
        if (view instanceof G0.q0_2) {
            return (G0.q0_2) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                G0.q0_2 found = composeViewIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theChooserListsTitleAndTargetsAndARowClosesItAndOpensThatRowsIntent() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Each target carries its own intent with a distinct action, so the started activity's
        // action shows which row was clicked.
        List<ShareTarget> targets = Arrays.asList(
                new ShareTarget("Copy link", null, new Intent("test.COPY")),
                new ShareTarget("Mail", null, new Intent("test.MAIL")));

        new IntentChooserDialog(activity, new Intent(Intent.ACTION_SEND), "Share page", targets).showChooser();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        U.p_2 composer = composeViewIn(dialog.getWindow().getDecorView()).getComposer();
        // containsAll ignores order and any other texts, so only the presence of these four labels
        // is checked. The cancel label is read from the framework string resource, so it follows
        // the test's locale.
        assertTrue(composer.texts().containsAll(Arrays.asList(
                "Share page", "Copy link", "Mail", activity.getString(android.R.string.cancel))));

        assertTrue(composer.click("Mail"));
        assertFalse(dialog.isShowing());
        assertEquals("test.MAIL", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withNoHandlerAndNoExtraTargetNoDialogIsShown() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

        // Nothing in the Robolectric package manager handles the test.NOBODY action, and the
        // target list is empty, so no latest dialog is recorded.
        new IntentChooserDialog(activity, new Intent("test.NOBODY"), "Share page", Arrays.asList()).showChooser();

        assertNull(ShadowDialog.getLatestDialog());
    }
}
