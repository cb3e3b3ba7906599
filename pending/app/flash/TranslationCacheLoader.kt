/*
 * Builds one shared translation holder over a no-backup store and BackClick's translate on first
 * use, keeps it on JsBridgeSender, and answers every request through it.
 */
package app.flash

import android.content.Context
import app.storage.EditLabels
import app.storage.HistoryDao
import app.storage.TranslationHolder
import java.io.File

// The shared cache is built once, on first use, and then answers the request.
suspend fun loadTranslationCache(context: Context, request: EditLabels): Any? {
    // The value is read again under the lock, so two callers racing on first use build only one
    // holder.
    val cache = JsBridgeSender.cache ?: synchronized(JsBridgeSender) {
        JsBridgeSender.cache ?: run {
            val store = HistoryDao(File(context.applicationContext.noBackupFilesDir, "flash-translations"))
            val backClick = BackClick.getInstance(context)
            TranslationHolder(store, 8) { pending ->
                backClick.translate(pending)
            }.also { JsBridgeSender.cache = it }
        }
    }
    return cache.translateCached(request)
}
