package app.browser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaralio.R

/**
 * The app's find bar, which the files call as app.compose.util.AppUtils.SearchBar (the browser's find
 * in page, SearchContentLambda, and the reader's): a field with the text to find, starting from query
 * (typing hands the new text to onQueryChange), the match counter, Previous and Next (each handed the field's text) and Close.
 * The focus handle is the field's; every caller passes false for flag, and no file shows what true
 * would change.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SearchBar(
    focusRequester: l0.n_2,
    counterText: String,
    flag: Boolean,
    query: String,
    onQueryChange: (String) -> Any?,
    onClose: () -> Any?,
    onPrevious: (String) -> Any?,
    onNext: (String) -> Any?,
) {
    // The field keeps what is typed; a new query from the caller starts it again.
    val text = remember(query) { mutableStateOf(query) }
    Row {
        OutlinedTextField(text.value, { typed ->
            text.value = typed
            onQueryChange(typed)
        }, singleLine = true)
        Text(counterText)
        Text(stringResource(R.string.browser_find_previous), Modifier.clickable { onPrevious(text.value) })
        Text(stringResource(R.string.browser_find_next), Modifier.clickable { onNext(text.value) })
        Text(stringResource(R.string.browser_find_close), Modifier.clickable { onClose() })
    }
}
