package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.download.AppLanguage
import app.download.LocaleHelper
import com.quaralio.R
import info.syvara.einkbro.activity.QuaralioLanguageActivity
import java.util.Locale

/**
 * The app language screen: the supported languages by their own names, the one in use marked.
 * Choosing another (the first commit's app.reader.ui2.SwitchLambda kind 6) stores its tag, makes it
 * the default locale and recreates the screen in it; choosing the one in use does nothing.
 */
class ZixiaLanguageContent(
    private val activity: QuaralioLanguageActivity,
    private val kind: Int,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        val current = LocaleHelper.resolveLanguageTag(activity.settings.languageTag, Locale.getDefault())
        Column {
            Text(activity.getString(R.string.language_settings_title))
            for (language in LocaleHelper.supportedLanguages) {
                language as AppLanguage
                val mark = if (language.tag == current) "\u2713 " else ""
                Text(mark + language.nativeName, Modifier.clickable { choose(language) })
            }
        }
        return Unit
    }

    private fun choose(selected: AppLanguage) {
        app.reader.ui2.SwitchLambda(6, activity).invoke(selected)
    }
}
