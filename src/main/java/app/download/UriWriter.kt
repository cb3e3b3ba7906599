/*
 * Copies every byte of content into the document at uri through the content resolver. After that,
 * it runs UriLoader for owner and uri on the main thread.
 */
package app.download

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.embed.AppUtils
import app.emulator.callbacks.Function1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.IOException

suspend fun write(
    activity: FragmentActivity,
    uri: Uri,
    content: ByteArrayInputStream,
    owner : Function1
) {
    try {
        // If no stream can be opened, nothing is written, but the loader still runs. use closes
        // the stream after writing.
        activity.contentResolver.openOutputStream(uri)?.use { it.write(AppUtils.readAllBytes(content)) }

        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, UriLoader(owner, uri, null) as suspend CoroutineScope.() -> Any)
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
