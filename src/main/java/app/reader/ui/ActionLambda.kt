package app.reader.ui

import androidx.compose.runtime.MutableState
import io.github.edsuns.adfilter.Filter

/**
 * Callback whose behaviour is selected by [caseIndex]; the meaning of the four arguments depends on
 * the case. Built here: case 7 (the new rule subscription form's save); the other cases wait in
 * pending/ as ActionLambda.2.kt.
 */
class ActionLambda(val firstArg: Any?, val fourthArg: Any?, val thirdArg: Any?, val secondArg: Any?, val caseIndex: Int) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            7 -> {
                val onSave = firstArg as (String, String) -> Unit
                val trimmedUrl = fourthArg as String
                val titleState = secondArg as MutableState<String>
                val filters = thirdArg as Collection<Filter>
                var title = titleState.value.trim()
                if (title.isBlank()) {
                    // A blank title falls back to the name of the first filter with exactly this
                    // URL. Without a match the title is "".
                    val existingFilter = filters.firstOrNull { it.url == trimmedUrl }
                    title = existingFilter?.name ?: ""
                }
                onSave(title, trimmedUrl)
            }
            else -> throw UnsupportedOperationException("ActionLambda case $caseIndex waits in ActionLambda.2.kt")
        }
    }
}
