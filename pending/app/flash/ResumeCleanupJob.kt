/*
 * Cleans up the session, then resumes it on the IO dispatcher only when a host is set.
 */
package app.flash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FlashSession.resumeCleanup() {
    cleanup()
    if (host != null) {
        withContext(Dispatchers.IO) { resume() }
    }
}
