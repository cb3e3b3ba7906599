package app.download

import aiprovider.serializers.AppSettings2
import android.content.Intent
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BookUploadServerTest {
    @Test
    fun aBookPostedToTheWifiServerIsImportedOntoTheShelf() {
        // This test's files folder: the FileProvider's cached paths are dropped.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, QuaralioReaderLibraryActivity::class.java)
            .putExtra("quaralio.reader_library.start_mode", "wifi")
        val activity = Robolectric.buildActivity(QuaralioReaderLibraryActivity::class.java, intent).setup().get()
        val field = QuaralioReaderLibraryActivity::class.java.getDeclaredField("wifiServer")
        field.isAccessible = true
        val server = field.get(activity) as BookUploadServer
        var tries = 0
        while (server.serverSocket == null && tries++ < 100) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val port = server.serverSocket!!.localPort

        val boundary = "b0undary"
        val body = ("--$boundary\r\nContent-Disposition: form-data; name=\"book\"; filename=\"Fox Tales.txt\"\r\n" +
            "Content-Type: text/plain\r\n\r\na red fox\r\n--$boundary--\r\n").toByteArray(Charsets.UTF_8)
        val upload = Executors.newSingleThreadExecutor().submit(Callable {
            val connection = URL("http://127.0.0.1:$port/").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            connection.setRequestProperty("Accept-Language", "en")
            connection.outputStream.use { it.write(body) }
            connection.responseCode to connection.inputStream.readBytes().toString(Charsets.UTF_8)
        })
        // The import's notice runs on the main thread before the answer is written.
        while (!upload.isDone && tries++ < 300) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val (code, page) = upload.get(1, TimeUnit.SECONDS)
        assertEquals(200, code)
        assertTrue(page, page.contains("Fox Tales"))
        assertEquals(listOf("Fox Tales"), AppSettings2(app).localBooks.map { it.title })
        assertEquals(listOf("Fox Tales"), activity.shelfItems.map { it.title })
        server.stop()
    }
}
