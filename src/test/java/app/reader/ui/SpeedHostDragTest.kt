package app.reader.ui

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The reader's speed host drag rules: the pill moves by the drag, kept within the screen. */
class SpeedHostDragTest {
    @Test
    fun aDragMovesTheHostWithinItsBoundsAndItsOffsetIsRounded() {
        val x = mutableStateOf(10f)
        val y = mutableStateOf(10f)
        val clamp = OffsetClamper(100f, 50f, x as U.W_2, y as U.W_2)
        clamp.k(m0.c_2(android.support.v4.media.session.b_2.b(java.lang.Float.floatToRawIntBits(30.4f), java.lang.Float.floatToRawIntBits(-25f))))
        assertEquals(40.4f, x.value)
        assertEquals(0f, y.value)
        clamp.k(m0.c_2(android.support.v4.media.session.b_2.b(java.lang.Float.floatToRawIntBits(500f), java.lang.Float.floatToRawIntBits(60f))))
        assertEquals(100f, x.value)
        assertEquals(50f, y.value)

        // The layout gets the offsets rounded, x in the high half.
        x.value = 40.6f
        val offset = StateUpdateLambda(x as U.W_2, y as U.W_2, 1).k(a1.b_2 { 1f }) as a1.h_2
        assertEquals(41L shl 32 or 50L, offset.a)
    }
}
