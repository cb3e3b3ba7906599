/*
 * Imports one plain-text book straight into the library, opens the shelf with no start mode, and
 * checks that the delete control removes the book from both the shown shelf and the repository's
 * local list.
 */
package screens

import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity

import app.download.ReaderHelper
import app.i18n.Strings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The library shelf's delete button. */
@RunWith(RobolectricTestRunner::class)
class QuaralioReaderLibraryShelfTest {
    @Test
    fun aBookOnTheShelfIsTakenOffByItsDeleteButton() {
        // Each test has its own files folder: the FileProvider's cached paths are dropped.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
        val app = RuntimeEnvironment.getApplication()
        // The import runs before the activity is built, so the shelf shows the book on its first
        // composition under the title "River Song".
        ReaderHelper.importBook(app, aiprovider.serializers.AppSettings2(app), "River Song.txt", "the river sang".byteInputStream(), true)
        val activity = Robolectric.buildActivity(QuaralioReaderLibraryActivity::class.java).setup().get()
        val composer = SettingsScreensTest.composerOf(activity)
        assertTrue(composer.texts().contains("River Song"))

        // With one book shelved, the delete label belongs to River Song's entry.
        assertTrue(composer.click(Strings.tr("删除")))
        // A fresh composer lookup reads the shelf as it stands after the deletion.
        assertFalse(SettingsScreensTest.composerOf(activity).texts().contains("River Song"))
        assertTrue(activity.repository.localBooks.isEmpty())
    }
}
