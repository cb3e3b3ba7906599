/*
 * Writes the current HH:mm, in the default locale, into time once a minute, and loops until its
 * coroutine is cancelled.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

suspend fun clockTicker(time: MutableState<String>): Nothing {
    while (true) {
        time.value = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        delay(60_000)
    }
}
