/*
 * Opens QuaralioClearDataActivity under Robolectric and works its clear-data screen through the
 * composer of the first G0.q0_2 view in the window, clicking items by their text or name. Each
 * test sets up a fresh activity. The main looper is idled before the composer is looked up and
 * after each click, so pending work has run before the next lookup.
 */
package app.reader.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quaralio.R;

import info.syvara.einkbro.activity.QuaralioClearDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The clear-data dialog as QuaralioClearDataActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class ClearDataScreensTest {
    /**
     * Searches the view tree depth-first and returns the first view of that type in child order,
     * or null if there is none.
     */
    private static G0.q0_2 find(View view) {
        if (view instanceof G0.q0_2) return (G0.q0_2) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                G0.q0_2 found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static androidx.compose.runtime.Composer composerOf(Activity activity) {
        ShadowLooper.idleMainLooper();
        // If no such view exists, find returns null and this line throws NullPointerException.
        return find(activity.getWindow().getDecorView()).getComposer();
    }

    @Test
    public void closeIconClosesTheScreen() {
        QuaralioClearDataActivity activity = Robolectric.buildActivity(QuaralioClearDataActivity.class).setup().get();
        assertTrue(composerOf(activity).click("zx_ic_close"));
        // The activity finishing shows that the close icon's action ran.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearButtonWaitsForAChosenKind() {
        QuaralioClearDataActivity activity = Robolectric.buildActivity(QuaralioClearDataActivity.class).setup().get();
        androidx.compose.runtime.Composer composer = composerOf(activity);
        String clear = activity.getString(R.string.zx_action_clear);
        // All sites: the cache starts chosen; unchosen, nothing is left to clear.
        assertTrue(composer.click(activity.getString(R.string.zx_clear_cache)));
        // Idling lets the unchosen state take effect before the clear button is tried.
        ShadowLooper.idleMainLooper();
        // With nothing chosen, clicking clear returns false.
        assertFalse(composer.click(clear));
        assertTrue(composer.click(activity.getString(R.string.history)));
        ShadowLooper.idleMainLooper();
        // Once history is chosen, the clear button can be found as clickable again.
        assertNotNull(composer.findClickable(clear));
    }
}
