/*
 * Runs the reader's settling functions directly on Animatable values inside runBlocking and checks
 * where each offset ends.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The reader's swipe settling rules: where a released page offset goes. */
class SwipeSettleTest {
    @Test
    fun bounceBackCompletesPastFortyFivePercentElseReturns() = runBlocking {
        // -450 is 45% of the width 1000 and completes to the full -1000; -449, one less, returns
        // to 0.
        val far = Animatable(-450f)
        bounceBack(far, 1000f)
        assertEquals(-1000f, far.value)

        val near = Animatable(-449f)
        bounceBack(near, 1000f)
        assertEquals(0f, near.value)
    }

    @Test
    fun swipeDismissCommitsOnlyPastHalfTheOffset() = runBlocking {
        var ended = false
        val committed = Animatable(-50f)
        // The offset -50 is half of the 100 held in the state, which is enough to commit: the
        // animation ends at -100 and the end callback runs.
        SwipeDismissSuspend(mutableStateOf(100f), committed) { ended = true }(CoroutineScope(Dispatchers.Unconfined))
        assertEquals(-100f, committed.value)
        assertTrue(ended)

        ended = false
        val returned = Animatable(-49f)
        // At -49 the offset returns to 0 and the callback does not run.
        SwipeDismissSuspend(mutableStateOf(100f), returned) { ended = true }(CoroutineScope(Dispatchers.Unconfined))
        assertEquals(0f, returned.value)
        assertFalse(ended)
    }
}
