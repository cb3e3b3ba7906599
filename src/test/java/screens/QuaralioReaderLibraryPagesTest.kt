/*
 * Drives the reader library activity through its start modes under Robolectric and checks each
 * page by the texts read back from its composer. `start` builds the activity with the start-mode
 * extra set to "wifi", "local" or "chooser", and one test builds it with no extra, which opens the
 * shelf. `placeBook` puts a plain-text book in the Download folder and grants all-files access
 * before the activity starts. The Wi-Fi tests wait until the activity's search query moves past
 * the starting status and then post a multipart upload to the server over a loopback socket. Every
 * test that starts the server stops it itself at the end.
 */
package screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.download.BookUploadServer
import app.i18n.Strings
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.InetAddress
import java.net.Socket

/** The library's pages as each start mode opens them, read back through the Compose stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuaralioReaderLibraryPagesTest {
    @Before
    fun freshFiles() {
        // Each test has its own files folder: the FileProvider's cached paths are dropped.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        // The field is private and static, so access is forced and `get(null)` reads the
        // class-wide map; after it is cleared, the next URI lookup computes its roots again.
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * `setup()` runs the activity through create, start, resume and visible before it is returned,
     * so the first page is already composed when the test reads it.
     */
    private fun start(mode: String): QuaralioReaderLibraryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuaralioReaderLibraryActivity::class.java)
            .putExtra("quaralio.reader_library.start_mode", mode)
        return Robolectric.buildActivity(QuaralioReaderLibraryActivity::class.java, intent).setup().get()
    }

    /** A book in the storage's Download folder, and all-files access granted, so the scan runs at once. */
    private fun placeBook() {
        // `mkdirs` does nothing when the folder already exists; the title the import later stores
        // is the file name without ".txt", here "Fox Tales".
        File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
            .resolve("Fox Tales.txt").writeText("a red fox")
        val app = RuntimeEnvironment.getApplication()
        // Environment.isExternalStorageManager reads the user's first storage volume, which Robolectric lists only when added.
        ShadowEnvironment.addExternalDir("storage")
        // The tests that use this helper call it before `start()`, because they expect the book on
        // the very first page shown.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    /** The activity's upload server once it listens and has told the activity so. */
    private fun waitForServer(activity: QuaralioReaderLibraryActivity): BookUploadServer {
        // The loop runs at most 100 rounds, 20 ms apart, which is about two seconds; each round
        // idles the paused main looper so that work posted to the main thread in the meantime
        // runs.
        var tries = 0
        while (activity.searchQuery == Strings.tr("正在启动 WiFi 传书服务...") && tries++ < 100) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // If the server was never set within the polling window, the `!!` fails the test with a
        // NullPointerException.
        return activity.wifiServer!!
    }

    /**
     * The composer is looked up afresh on every call, so each use reads the page as it stands at
     * that moment.
     */
    private fun texts(activity: QuaralioReaderLibraryActivity) = SettingsScreensTest.composerOf(activity).texts()

    @Test
    fun theWifiPageShowsTheServersAddressAndABookPostedToIt() {
        val activity = start("wifi")
        val server = waitForServer(activity)
        // The test reads back the port the socket is bound to because it connects to that port
        // directly.
        val port = server.serverSocket!!.localPort
        // The address with the socket's port (none on a machine with no network but loopback: the status then).
        assertTrue(texts(activity).toString(), texts(activity).contains(server.serverUrl() ?: Strings.tr("WiFi 服务已启动")))

        // The body is a minimal multipart form with boundary b: one part named book that carries
        // the file, then the closing "--b--"; the format requires the CRLF line ends.
        val body = "--b\r\nContent-Disposition: form-data; name=\"book\"; filename=\"River Song.txt\"\r\n\r\nthe river sang\r\n--b--\r\n"
        // Content-Length is `body.length` counted in characters; every character is ASCII and is
        // sent as ISO-8859-1, so that count equals the byte count.
        Socket(InetAddress.getByName("127.0.0.1"), port).use { client ->
            client.getOutputStream().write(("POST / HTTP/1.1\r\nContent-Type: multipart/form-data; boundary=b\r\n" +
                "Content-Length: ${body.length}\r\n\r\n$body").toByteArray(Charsets.ISO_8859_1))
            var tries = 0
            // The loop waits up to 300 rounds of 20 ms, about six seconds, for the notice that
            // names the title without its extension.
            while (!texts(activity).contains(Strings.tr("已导入：%1\$s", "River Song")) && tries++ < 300) Thread.sleep(20)
            // Reading to the end of the stream blocks until the server closes the connection, so
            // the exchange is over before the socket is closed.
            client.getInputStream().readBytes()
        }
        assertTrue(texts(activity).toString(), texts(activity).contains(Strings.tr("已导入：%1\$s", "River Song")))
        // In this mode, going back finishes the activity, which the next assertion checks.
        assertTrue(SettingsScreensTest.composerOf(activity).click(Strings.tr("返回")))
        assertTrue(activity.isFinishing)
        // The server is stopped here by hand because this test never destroys the activity.
        server.stop()
    }

    @Test
    fun theLocalPageListsTheBooksFoundAndOpensFoldersAndATapImportsOne() {
        placeBook()
        val activity = start("local")
        // The scan has already found the book by the time the first page is read.
        assertTrue(texts(activity).toString(), texts(activity).contains("Fox Tales.txt"))

        val composer = SettingsScreensTest.composerOf(activity)
        // Opening the entry labelled Phone lists the folder as "Download/"; opening that shows the
        // path "Phone / Download" with the book inside.
        assertTrue(composer.click("Phone"))
        assertTrue(texts(activity).toString(), texts(activity).contains("Download/"))
        assertTrue(SettingsScreensTest.composerOf(activity).click("Download/"))
        assertTrue(texts(activity).containsAll(listOf("Phone / Download", "Fox Tales.txt")))

        assertTrue(SettingsScreensTest.composerOf(activity).click("Fox Tales.txt"))
        // Tapping the file imports it under its name without the extension, then starts the EPUB
        // reader activity and finishes this one.
        assertEquals(listOf("Fox Tales"), activity.repository.localBooks.map { it.title })
        assertEquals("info.syvara.einkbro.activity.EpubReaderActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theShelfsImportOpensTheChoicesWhoseWifiChoiceStartsTheServerThere() {
        // With no start-mode extra, the activity opens on its shelf, and the shelf's import button
        // leads to the choice page.
        val activity = Robolectric.buildActivity(QuaralioReaderLibraryActivity::class.java).setup().get()
        assertTrue(SettingsScreensTest.composerOf(activity).click(Strings.tr("导入")))
        assertTrue(SettingsScreensTest.composerOf(activity).click(Strings.tr("WiFi传书")))
        val server = waitForServer(activity)
        // The choice page's heading and the server's address are both expected on screen at once.
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf(Strings.tr("选择传书方式"),
            server.serverUrl() ?: Strings.tr("WiFi 服务已启动"))))
        server.stop()
    }

    @Test
    fun theChoosersLocalImportOpensTheLocalPage() {
        placeBook()
        val activity = start("chooser")
        assertTrue(texts(activity).contains(Strings.tr("选择传书方式")))
        assertTrue(SettingsScreensTest.composerOf(activity).click(Strings.tr("本地导入")))
        assertTrue(texts(activity).toString(), texts(activity).contains("Fox Tales.txt"))
    }

    @Test
    fun aDocumentPickedFromTheChoicesIsImported() {
        val activity = start("chooser")
        assertTrue(SettingsScreensTest.composerOf(activity).click(Strings.tr("选择文件")))
        // The pick request is captured, not carried out; answering that same intent with a file
        // URI stands for the document the user chose.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.action)
        val book = File(activity.cacheDir, "Owl Songs.txt").apply { writeText("an owl sang") }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(book)))
        // The picked document is imported under its name without ".txt", and then the activity
        // finishes.
        assertEquals(listOf("Owl Songs"), activity.repository.localBooks.map { it.title })
        assertTrue(activity.isFinishing)
    }
}
