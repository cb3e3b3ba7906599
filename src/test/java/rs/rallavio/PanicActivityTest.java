package rs.rallavio;

import static org.junit.Assert.assertEquals;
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
}
