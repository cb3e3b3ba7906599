/*
 * Tests the top-level write function, which copies an InputStream to a content URI through the
 * activity's ContentResolver and then calls the owner Function1 with that URI. Robolectric's
 * shadow resolver is given an output stream for the URI, so the test can see the bytes that
 * arrived. write runs on Dispatchers.IO in the activity's lifecycleScope while the test thread
 * polls and idles the main looper, letting work posted to the main thread run. One test checks the
 * bytes were stored before the callback ran on the main thread; the other makes the stream fail
 * and checks the callback never runs.
 */
package app.download

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.emulator.callbacks.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class UriWriterTest {
    @Test
    fun bytesWrittenToAContentUriAreThereWhenTheUriIsHandedOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apage.html")
        // Robolectric's resolver keeps what is written to the URI (a provider's file stream needs
        // java.io opened to Robolectric).
        val stored = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(uri, stored)
        // Set from the callback and read by the polling loop; handed stays null until the callback
        // has run.
        var handed: Any? = null
        var bytesWhenHanded: ByteArray? = null
        var onMain = false
        val owner = object : Function1 {
            override fun apply2(obj: Any?): Any? {
                handed = obj
                // The bytes are taken at callback time, showing the write had finished before the
                // URI was handed on.
                bytesWhenHanded = stored.toByteArray()
                // Comparing with the main looper's thread shows the callback was posted to the
                // main thread rather than run on the IO thread.
                onMain = Thread.currentThread() == activity.mainLooper.thread
                return Unit
            }
        }
        activity.lifecycleScope.launch(Dispatchers.IO) { write(activity, uri, ByteArrayInputStream("saved page".toByteArray()), owner) }
        // Up to 100 rounds of 20 ms, about two seconds; each round runs what has been posted to
        // the main looper, which is where the callback arrives.
        for (i in 0 until 100) {
            if (handed != null) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(uri, handed)
        assertArrayEquals("saved page".toByteArray(), bytesWhenHanded)
        assertEquals(true, onMain)
    }

    @Test
    fun aFailedWriteHandsNothingOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Afull.html")
        // Every single-byte write throws, and OutputStream's array writes go through write(int),
        // so any attempt to store the page fails.
        shadowOf(activity.contentResolver).registerOutputStream(uri, object : java.io.OutputStream() {
            override fun write(b: Int) = throw java.io.IOException("No space left")
        })
        var handed: Any? = null
        val owner = object : Function1 {
            override fun apply2(obj: Any?): Any? {
                handed = obj
                return Unit
            }
        }
        val job = activity.lifecycleScope.launch(Dispatchers.IO) { write(activity, uri, ByteArrayInputStream("page".toByteArray()), owner) }
        // Waits for the job instead of the callback, since after a failed write no callback comes.
        for (i in 0 until 100) {
            if (job.isCompleted) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // One more idle after the job ends runs anything it posted to the main thread, so a late
        // callback would still show up in handed.
        ShadowLooper.idleMainLooper()
        assertEquals(true, job.isCompleted)
        assertEquals(null, handed)
    }
}
