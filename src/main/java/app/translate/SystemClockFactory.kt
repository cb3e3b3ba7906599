package app.translate

import android.os.SystemClock

/** The translation services' clock: milliseconds since boot, which wall-clock changes don't move. */
object SystemClockFactory : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
