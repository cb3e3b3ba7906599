package app.storage

import aiprovider.serializers.AppSettings2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The home page's stored shortcuts (kept by AppSettings2), as BrowserUtils.resetShortcuts clears them. */
class ShortcutRepository(private val settings: AppSettings2) {
    suspend fun clearAll() = withContext(Dispatchers.IO) {
        settings.saveShortcuts(emptyList())
    }
}
