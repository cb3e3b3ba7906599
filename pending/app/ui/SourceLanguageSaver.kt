/*
 * Lets the user pick a source language, stores it, then sends the stored value to the model's sink
 * alongside null. Cancelling the picker returns early.
 */
package app.ui

import androidx.core.content.edit
import app.dialog.LanguagePickerDialog
import app.reader.ApiKeyValidator

class SourceLanguageSaver(
    private val fragment: TranslationFragment
) {
    suspend fun run() {
        val prefs = fragment.settings().languagePrefs
        val ctx = fragment.activityContext()

        val selected = LanguagePickerDialog(ctx).pickSourceLanguage() ?: return

        prefs.prefs.edit {
            // Saved as the enum ordinal, so reordering the language constants would make old saved
            // values name different languages.
            putInt("sp_source_language", selected.ordinal)
        }

        val currentSource = fragment.settings().languagePrefs.sourceLanguage()

        (fragment.model as ApiKeyValidator).sink.i(
            null,
            currentSource
        )
    }
}
