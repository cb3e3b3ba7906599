package screens

import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity

import androidx.lifecycle.lifecycleScope
import app.download.BookUploadServer
import app.reader.ui2.LibraryCallback
import app.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket

/** The library screen's import over Wi-Fi and its delete button. */
@RunWith(RobolectricTestRunner::class)
class QuaralioReaderLibraryImportTest {
    @Test
    fun aBookUploadedToTheLibraryJoinsTheShelfAndItsDeleteButtonTakesItOff() {
        // Each test has its own files folder: the FileProvider's cached paths are dropped.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
        val activity = Robolectric.buildActivity(QuaralioReaderLibraryActivity::class.java).setup().get()
        // The screen's own upload server, with the shelf and status callbacks its Wi-Fi mode gives it; the
        // connection comes through a socket pair on this machine.
        val server = BookUploadServer(activity, activity.repository, activity.lifecycleScope, LibraryCallback(activity, 0), LibraryCallback(activity, 1))
        val body = "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"River Song.txt\"\r\n\r\nthe river sang\r\n--b--\r\n"
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { listen ->
            Socket(InetAddress.getLoopbackAddress(), listen.localPort).use { client ->
                client.getOutputStream().write(("POST /upload HTTP/1.1\r\nContent-Type: multipart/form-data; boundary=b\r\n" +
                    "Content-Length: ${body.length}\r\n\r\n$body").toByteArray(Charsets.ISO_8859_1))
                val accepted = listen.accept()
                val job = CoroutineScope(Dispatchers.IO).launch { server.handleConnection(accepted) }
                val deadline = System.currentTimeMillis() + 10_000
                while (!job.isCompleted && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper()
                    Thread.sleep(10)
                }
            }
        }
        val composer = SettingsScreensTest.composerOf(activity)
        assertTrue(composer.texts().contains("River Song"))

        assertTrue(composer.click(Strings.tr("删除")))
        assertFalse(SettingsScreensTest.composerOf(activity).texts().contains("River Song"))
        assertTrue(activity.repository.localBooks.isEmpty())
    }
}
