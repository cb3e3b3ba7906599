/*
 * Checks that BrowserUtils.resetShortcuts empties the shortcut list held by the AppSettings2
 * instance from Koin. One shortcut is saved, the suspending reset runs inside runBlocking, and the
 * list must then be empty.
 */
package app.storage

import aiprovider.serializers.AppSettings2
import aiprovider.serializers.RecentBookmark
import app.download.BrowserUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShortcutResetTest {
    @Test
    fun resetClearsTheShortcutsTheSettingsKeep() {
        val settings = GlobalContext.get().get<AppSettings2>()
        settings.saveShortcuts(listOf(RecentBookmark(3, "Example", "https://example.org/")))
        assertEquals(1, settings.shortcuts.size)

        runBlocking { BrowserUtils.resetShortcuts(RuntimeEnvironment.getApplication()) }

        assertEquals(0, settings.shortcuts.size)
    }
}
