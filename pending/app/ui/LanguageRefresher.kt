/*
 * Lets the user pick a target language, saves it, then refreshes the model with the language read
 * back from prefs. Cancelling the picker returns before anything changes.
 */
package app.ui

import app.dialog.LanguagePickerDialog
import app.reader.ApiKeyValidator

class LanguageRefresher(
    private val fragment: TranslationFragment
) {
    suspend fun run() {
        val prefs = fragment.settings().languagePrefs
        val picker = LanguagePickerDialog(fragment.activityContext())
        val selected = picker.pickTargetLanguage() ?: return

        prefs.set(selected)

        (fragment.model as ApiKeyValidator).refresh(
            fragment.settings().languagePrefs.current()
        )
    }
}
