package app.reader.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The installing sheet's body (ScriptInstallHelper.InstallingSheet, kind 3): the progress message, or why the install stopped. */
class InstallingBody(private val message: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(message)
    }
}
