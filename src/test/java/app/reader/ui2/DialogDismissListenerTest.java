/*
 * Shows and dismisses a dialog whose dismiss listener is a DialogDismissListener, then checks the
 * activity's flashDialog and pendingFlashRequest fields. The three calls run in order against the
 * same activity. Only the last one, with no choice made and the listener holding the pending
 * request itself, clears the pending request.
 */
package app.reader.ui2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogDismissListenerTest {
    /**
     * Makes the dialog the activity's flashDialog before showing it and puts chosen in the g field
     * handed to the listener. It then idles the main looper because Dialog delivers its dismiss
     * callback through a posted message.
     */
    private static k.g_2 showAndDismiss(BrowserActivity activity, Object request, boolean chosen) {
        k.g_2 dialog = new k.g_2(activity, 0);
        activity.flashDialog = dialog;
        q5.q_2 selected = new q5.q_2();
        selected.g = chosen;
        dialog.setOnDismissListener(new DialogDismissListener(activity, dialog, selected, request));
        dialog.show();
        dialog.dismiss();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void directOpenDialogDismissedWithoutAChoiceDropsItsRequest() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        Object request = new Object();
        activity.pendingFlashRequest = request;

        showAndDismiss(activity, request, true);
        // flashDialog is cleared even though a choice was made, while the request stays pending.
        assertNull(activity.flashDialog);
        assertSame(request, activity.pendingFlashRequest);

        // A listener holding a different request object leaves the pending one untouched, even
        // with no choice.
        showAndDismiss(activity, new Object(), false);
        assertSame(request, activity.pendingFlashRequest);

        showAndDismiss(activity, request, false);
        assertNull(activity.pendingFlashRequest);
    }
}
