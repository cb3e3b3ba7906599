package app.ui

import aiprovider.serializers.AppSettings2
import android.content.Context
import android.net.Uri
import app.reader.ui2.ApplyCallback
import app.settings.CustomFont
import app.settings.FontType
import com.quaralio.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * What a recommended font's card starts (ApplyConfigAction): the font file is fetched into
 * FontPicker.getFontFile unless it is there already (the first commit's FontDownloader, off the main
 * thread), then it becomes the reader's custom font, the picker marks it, and onApplied and
 * onDismiss run. While it runs, downloading holds the font's file name; a failure leaves the saved
 * font as it was and shows its message in errorText.
 */
class ApplyConfigCoroutine(
    private val font: RecommendedReaderFont,
    private val config: AppSettings2,
    private val onApplied: ApplyCallback,
    private val onDismiss: Function0<*>,
    private val downloading: U.W_2<Any?>,
    private val errorText: U.W_2<Any?>,
    private val context: Context,
    private val fontMode: U.W_2<Any?>,
    private val selectedName: U.W_2<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        downloading.setValue(font.fileName)
        errorText.setValue("")
        val file = try {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, FontDownloader(context, font, null) as suspend CoroutineScope.() -> File)
        } catch (e: Exception) {
            errorText.setValue(context.getString(R.string.font_download_failed, e.message ?: e.javaClass.simpleName))
            null
        } finally {
            downloading.setValue(null)
        }
        if (file == null) return
        config.fontPrefs.setCustomFont(CustomFont(font.displayName, Uri.fromFile(file).toString()))
        config.fontPrefs.setFontType(FontType.CUSTOM)
        fontMode.setValue(FontType.CUSTOM)
        selectedName.setValue(font.displayName)
        onApplied.invoke()
        onDismiss.invoke()
    }
}
