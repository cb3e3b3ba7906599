/*
 * Loads a favicon bitmap into Compose state on the IO dispatcher, and wraps that load as a
 * coroutine body that is started through a generic two-argument entry point.
 */
package app.reader.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageLoader(url: String?, context: Context, result: MutableState<ImageBitmap?>) {
    // A null or blank url skips the fetch and writes null, which clears any earlier bitmap.
    val bitmap = if (url == null || url.isBlank()) null else
        withContext(Dispatchers.IO) {
            fetchFavicon(context, url)
        }
    result.value = bitmap
}

/**
 * The engine icon's LaunchedEffect (TranslateScreenUtils.EngineIcon): loads url's favicon into
 * result through imageLoader.
 */
class ImageLoader(
    private val url: String?,
    private val context: Context,
    private val result: MutableState<ImageBitmap?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    /**
     * first is ignored and second must be the caller's Continuation; the return value is
     * COROUTINE_SUSPENDED while the load suspends, otherwise Unit.
     */
    override fun h(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { imageLoader(url, context, result) }
            .startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
