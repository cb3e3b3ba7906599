/*
 * Lets the user pick translation languages through a single-choice dialog that lists language
 * codes, then stores the choice in the injected settings. pickTargetLanguage offers every
 * TranslationLanguage entry and writes the selection through the preferences property.
 * pickSourceLanguage offers a fixed list of 14 languages and writes the ordinal straight into the
 * preferences editor. Both suspend until the dialog returns and give null when no index comes
 * back, and the context must be a FragmentActivity or the cast throws.
 */
package app.dialog

import aiprovider.serializers.AppSettings2
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.locale.TranslationLanguage
import com.quaralio.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LanguagePickerDialog(val context: Context) : KoinComponent {

    constructor(fragmentActivity: FragmentActivity) : this(context = fragmentActivity)

    val settings: AppSettings2 by inject()

    suspend fun pickTargetLanguage(): TranslationLanguage? {
        val languages = TranslationLanguage.entries

        val languageNames =
            languages.map { translationLanguage -> translationLanguage.code }

        // Enum entries are in ordinal order, so the stored target's ordinal is also its position
        // in the list shown.
        val defaultIndex = settings.languagePreferences.targetLanguage.ordinal
        val result =
            SingleChoiceDialog(
                (context as FragmentActivity),
                R.string.translation_language,
                languageNames,
                defaultIndex
            )
                .showChoiceDialog() as Int?
        if (result != null) {
            settings.languagePreferences.targetLanguage = languages.toTypedArray().get(result)
            return settings.languagePreferences.targetLanguage
        }
        return null
    }

    suspend fun pickSourceLanguage(): TranslationLanguage? {
        val targetlanguages =
            listOf(
                TranslationLanguage.KO,
                TranslationLanguage.EN,
                TranslationLanguage.JA,
                TranslationLanguage.ZH_CN,
                TranslationLanguage.ZH_TW,
                TranslationLanguage.ES,
                TranslationLanguage.FR,
                TranslationLanguage.VI,
                TranslationLanguage.TH,
                TranslationLanguage.ID,
                TranslationLanguage.DE,
                TranslationLanguage.RU,
                TranslationLanguage.IT,
                TranslationLanguage.PT
            )

        val languageNames =
            targetlanguages.map { translationLanguage -> translationLanguage.code }

        // indexOf returns -1 when the stored source language is not one of the 14 offered here.
        val defaultIndex = languageNames.indexOf(settings.languagePreferences.sourceLanguage.code)
        val result =
            SingleChoiceDialog(
                (context as FragmentActivity),
                R.string.source_language,
                languageNames,
                defaultIndex
            )
                .showChoiceDialog() as Int?
        if (result != null) {
            val languagePreferences = settings.languagePreferences
            // The chosen index is mapped back to its code, and that code to an enum constant by
            // case-insensitive match.
            val lan = languageNames.get(result)
            // Unknown codes fall back to ZH_TW
            val language =
                TranslationLanguage.values().firstOrNull { it.code.equals(lan, ignoreCase = true) }
                    ?: TranslationLanguage.ZH_TW
            val editor = languagePreferences.prefs.edit()
            // Saved as the enum ordinal under this key; the value returned below is read back
            // through languagePreferences rather than taken from the local choice.
            editor.putInt("sp_source_language", language.ordinal)
            editor.apply()
            return settings.languagePreferences.sourceLanguage
        }
        return null
    }
}
