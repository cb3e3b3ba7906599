/*
 * Stores a PNG icon for example.com in the app database, then checks imageLoader. For a page on
 * that host it fills the given state with the icon; for another host or a blank address it clears
 * the state.
 */
package app.reader.ui

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import app.storage.AppDatabase
import app.storage.CacheStore
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {
    @Test
    fun rowIconIsTheStoredIconOfThePagesSite() = runBlocking {
        // The bitmap is 3 by 2, so a loaded width of 3 shows the icon came from this stored PNG.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).putIcon(CacheStore("example.com", png))
        val context = RuntimeEnvironment.getApplication()

        val icon = mutableStateOf<ImageBitmap?>(null)
        imageLoader("https://example.com/news/1", context, icon)
        assertEquals(3, icon.value!!.bitmap.width)

        // No icon is stored for other.example, so the state goes back to null.
        imageLoader("https://other.example/", context, icon)
        assertNull(icon.value)
        // A non-null icon is set first, so a null after the blank address shows that imageLoader
        // cleared it.
        icon.value = ImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        imageLoader(" ", context, icon)
        assertNull(icon.value)
    }
}
