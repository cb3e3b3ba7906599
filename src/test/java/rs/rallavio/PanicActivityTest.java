/*
 * Checks that the panic screen shows its failure title, sets a cancelled result with native_panic
 * and finishes from its back button, and that destroying it kills the current process only when
 * that process is named as the player's, exactly 200 ms later.
 */
package rs.rallavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PanicActivityTest {
    @Test
    public void thePanicScreenReportsThePanicAndReturns() {
        PanicActivity panic = Robolectric.buildActivity(PanicActivity.class).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) panic.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("The Flash player failed", ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(panic).getResultCode());
        assertEquals("native_panic", shadowOf(panic).getResultIntent().getStringExtra(NativeFlashEntry.RESULT_ERROR));

        Button back = (Button) layout.getChildAt(1);
        back.performClick();
        assertTrue(panic.isFinishing());
    }

    @Test
    public void closingThePanicScreenEndsThePlayersProcessOnly() {
        // The default process name stands for the browser's own process.
        ActivityController<PanicActivity> browserSide = Robolectric.buildActivity(PanicActivity.class).setup();
        browserSide.get().finish();
        browserSide.destroy();
        // Idling past the full 200 ms delay shows that no kill was scheduled here.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // Same package with the ":flash_native" suffix, so the screen treats itself as in the
        // player's process.
        ShadowApplication.setProcessName(panicPackage() + ":flash_native");
        ActivityController<PanicActivity> player = Robolectric.buildActivity(PanicActivity.class).setup();
        player.get().finish();
        player.destroy();
        // At 199 ms nothing has happened yet, and one more millisecond triggers the kill, pinning
        // the delay at exactly 200 ms.
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    private static String panicPackage() {
        return RuntimeEnvironment.getApplication().getPackageName();
    }
}
