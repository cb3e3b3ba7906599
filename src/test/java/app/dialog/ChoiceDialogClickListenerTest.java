/*
 * Checks ChoiceDialogClickListener, which is built from a waiting callback and a second int
 * argument, and which on a click dismisses the dialog and resumes that callback's continuation.
 * Every resumed result lands in one shared list in call order, so the final assertion covers both
 * calls together. Built with 0 and clicked with which=2, the listener resumes with 2. Built with 1
 * and clicked with which=-2, it resumes with null.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogClickListenerTest {
    /**
     * Collects each resumeWith result from the continuations made in waitingCaller, in the order
     * they arrive.
     */
    private final List<Object> resumed = new ArrayList<>();

    /**
     * The returned callback must already have answered b() with COROUTINE_SUSPENDED before any
     * listener is given it.
     */
    private f5.j_2 waitingCaller() {
        f5.j_2 callback = new f5.j_2(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        });
        // The caller suspends first, as a single-choice dialog's caller does while it is shown.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), callback.b());
        return callback;
    }

    /**
     * The dialog is returned already showing, so a later isShowing of false proves the listener
     * dismissed it.
     */
    private Dialog shownDialog() {
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        dialog.show();
        return dialog;
    }

    @Test
    public void aClickedRowDismissesAndResumesTheCallerWithItsIndexOtherButtonsWithNull() {
        Dialog rows = shownDialog();
        new ChoiceDialogClickListener(waitingCaller(), 0).onClick(rows, 2);
        assertFalse(rows.isShowing());

        Dialog cancelled = shownDialog();
        // -2 is DialogInterface.BUTTON_NEGATIVE, a button rather than a row index.
        new ChoiceDialogClickListener(waitingCaller(), 1).onClick(cancelled, -2);
        assertFalse(cancelled.isShowing());

        // The list is built by hand because the expected sequence holds a null.
        List<Object> expected = new ArrayList<>();
        expected.add(2);
        expected.add(null);
        assertEquals(expected, resumed);
    }
}
