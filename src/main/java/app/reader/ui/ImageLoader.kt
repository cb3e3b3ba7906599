package app.reader.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageLoader(url: String?, context: Context, result: MutableState<ImageBitmap?>) {
    // A null or blank URL skips the fetch and clears the result to null.
    val bitmap = if (url == null || url.isBlank()) null else
        withContext(Dispatchers.IO) {
            fetchFavicon(context, url)
        }
    result.value = bitmap
}
