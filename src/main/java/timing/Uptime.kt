package timing

import android.os.SystemClock

/** The clock of the page bridges' grants and limits: milliseconds since boot, not counting sleep. */
object Uptime {
    @JvmStatic
    fun millis(): Long = SystemClock.uptimeMillis()
}
