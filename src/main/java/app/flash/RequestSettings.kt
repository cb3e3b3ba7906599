package app.flash

import kotlinx.coroutines.sync.Semaphore

/** Rate-limit state of one engine: its permits, the time it is blocked until, the failures in a row. */
class RequestSettings(concurrency: Int) {
    val semaphore = Semaphore(concurrency)

    @Volatile
    var blockedUntil = 0L

    @Volatile
    var errorCount = 0
}
