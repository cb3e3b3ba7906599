/*
 * Prompts the user for a custom font scale, prefilling the prompt with the slider's current value,
 * and applies any whole number entered. A cancelled prompt or non-integer text such as "abc" or ""
 * changes nothing.
 */
package app.ui

import android.content.Context
import androidx.core.content.edit
import app.storage.AppDao
import com.quaralio.R
import kotlinx.coroutines.CoroutineScope

class CustomFontSizeLoader(
    private val fragment: ComposeDialogView,
    private val slider: U.a0_2,
) {
    suspend fun CoroutineScope.load() {
        val context: Context = fragment.context()
        val title = fragment.resources().getString(R.string.custom_scale)
        val desc = fragment.resources().getString(R.string.custom_scale_desc)
        val hint = slider.g().toString()

        AppDao(
            context = context,
            title = title,
            description = desc,
            hint = hint
        ).promptInput()?.let { input ->
            input.toIntOrNull()?.let { value ->
                fragment.handler()?.invoke(value) ?: run {
                    fragment.api.refresh()

                    fragment.settings().fontSize.setValue(value)

                    fragment.settings().fontSize.prefs.edit {
                        putString("sp_customFontSize", value.toString())
                    }
                }
                // Reached on both paths, so the slider always ends on the accepted value.
                slider.h(value)
            }
        }
    }
}
