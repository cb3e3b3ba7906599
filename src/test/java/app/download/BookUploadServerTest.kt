/*
 * Starts QuaralioReaderLibraryActivity in its wifi start mode, takes the BookUploadServer from its
 * private wifiServer field, and posts multipart forms to it over a real loopback HTTP connection.
 * Both wait loops sleep and idle the main looper, so work queued on it can run while the test
 * thread waits. The tests check three cases. A text file is imported and appears on the shelf. A
 * part with an empty file name gets a 400. An unsupported extension gets a 200 page refusing it.
 * Nothing is imported in either of the last two cases.
 */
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
    /** The reader library in its WiFi mode, once its upload server listens. */
    private fun startLibrary(): Pair<QuaralioReaderLibraryActivity, BookUploadServer> {
        // This test's files folder: the FileProvider's cached paths are dropped.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, QuaralioReaderLibraryActivity::class.java)
            .putExtra("quaralio.reader_library.start_mode", "wifi")
        val activity = Robolectric.buildActivity(QuaralioReaderLibraryActivity::class.java, intent).setup().get()
        // wifiServer is private, so it is read by reflection.
        val field = QuaralioReaderLibraryActivity::class.java.getDeclaredField("wifiServer")
        field.isAccessible = true
        val server = field.get(activity) as BookUploadServer
        var tries = 0
        // Polls up to 100 times at 20 ms each, about two seconds, for serverSocket to be set. If
        // it never is, the !! in upload throws.
        while (server.serverSocket == null && tries++ < 100) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return activity to server
    }

    /** POSTs one file as the upload page's form does; the answer's status and page. */
    private fun upload(server: BookUploadServer, name: String, text: String): Pair<Int, String> {
        val boundary = "b0undary"
        // The part is named book and carries the given filename, and the body ends with the
        // closing boundary marker. Encoding as UTF-8 sends a non-ASCII file name as raw UTF-8
        // bytes in the part header.
        val body = ("--$boundary\r\nContent-Disposition: form-data; name=\"book\"; filename=\"$name\"\r\n" +
            "Content-Type: text/plain\r\n\r\n$text\r\n--$boundary--\r\n").toByteArray(Charsets.UTF_8)
        val port = server.serverSocket!!.localPort
        // The request runs on its own single-thread executor, so this thread stays free to idle
        // the main looper in the meantime.
        val answer = Executors.newSingleThreadExecutor().submit(Callable {
            val connection = URL("http://127.0.0.1:$port/").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            connection.setRequestProperty("Accept-Language", "en")
            connection.outputStream.use { it.write(body) }
            val code = connection.responseCode
            // HttpURLConnection throws from inputStream for a status of 400 or above, so the body
            // is read from errorStream in that case.
            code to (if (code < 400) connection.inputStream else connection.errorStream).readBytes().toString(Charsets.UTF_8)
        })
        // The import's notice runs on the main thread before the answer is written.
        var tries = 0
        // Up to 300 rounds of 20 ms each, about six seconds. get with a one-second timeout then
        // throws if the answer is still missing.
        while (!answer.isDone && tries++ < 300) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return answer.get(1, TimeUnit.SECONDS)
    }

    @Test
    fun aBookPostedToTheWifiServerIsImportedOntoTheShelf() {
        val (activity, server) = startLibrary()
        // The non-ASCII name checks that the title keeps its characters, minus the .txt extension,
        // in the page, the saved books and the activity's shelfItems.
        val (code, page) = upload(server, "狐狸 Tales.txt", "a red fox")
        assertEquals(200, code)
        assertTrue(page, page.contains("狐狸 Tales"))
        assertEquals(listOf("狐狸 Tales"), AppSettings2(activity).localBooks.map { it.title })
        assertEquals(listOf("狐狸 Tales"), activity.shelfItems.map { it.title })
        server.stop()
    }

    @Test
    fun aFormSentWithNoFileIsAnsweredAsFailed() {
        val (activity, server) = startLibrary()
        // The form sent with no file chosen: its file part has an empty name.
        val (code, page) = upload(server, "", "")
        // A 400 answer has its page read through errorStream in upload.
        assertEquals(400, code)
        assertTrue(page, page.contains("没有收到可导入文件"))
        assertTrue(AppSettings2(activity).localBooks.isEmpty())
        server.stop()
    }

    @Test
    fun aFileOfAnotherTypeIsRefusedAndNotImported() {
        val (activity, server) = startLibrary()
        val (code, page) = upload(server, "notes.docx", "words")
        // An unsupported type still gets a 200: the refusal is carried in the page text, not in
        // the status.
        assertEquals(200, code)
        assertTrue(page, page.contains("仅支持"))
        assertTrue(AppSettings2(activity).localBooks.isEmpty())
        server.stop()
    }
}
