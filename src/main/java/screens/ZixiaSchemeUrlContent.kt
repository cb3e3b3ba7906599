package screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.i18n.Strings
import com.quaralio.R
import info.syvara.einkbro.activity.QuaralioSchemeUrlActivity

/**
 * The URL scheme screen in its plainest form (the first commit's drawn dialog,
 * app.reader.ui2.SettingsComponents.UrlSchemeDialog, waits in pending/ on Compose names): the
 * title with a close icon, the scheme's link form, the zixiabrowser1 parameters that an opened
 * address may carry with what each does, and an example link. Tapping the link form or the
 * example copies it to the clipboard.
 */
class ZixiaSchemeUrlContent(
    private val activity: QuaralioSchemeUrlActivity,
    private val kind: Int,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        Column {
            Row {
                Text(Strings.localize("URL Scheme"))
                Icon(painterResource(R.drawable.zx_ic_close), null, Modifier.clickable { activity.finish() })
            }
            Row(Modifier.clickable { copy(LINK_FORM) }) {
                Text(LINK_FORM)
                Icon(painterResource(R.drawable.ic_copy), null)
            }
            for ((parameter, description) in OPTIONS) {
                Row {
                    Text(parameter)
                    Text(Strings.localize(description))
                }
            }
            Column(Modifier.clickable { copy(EXAMPLE) }) {
                Row {
                    Text(Strings.localize("\u793a\u4f8b"))
                    Icon(painterResource(R.drawable.ic_copy), null)
                }
                Text(EXAMPLE)
            }
        }
        return Unit
    }

    private fun copy(text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("URL Scheme", text))
    }

    private companion object {
        const val LINK_FORM = "quaralio://open?url={link}"
        const val EXAMPLE = "quaralio://open?url=https%3A%2F%2Fwww.example%2F%3Fzixiabrowser1fullscreen%3D1%26zixiabrowser1orientation%3Dlandscape%26zixiabrowser1time%3D1"
        val OPTIONS = listOf(
            "zixiabrowser1fullscreen=1" to "\u5168\u5c4f",
            "zixiabrowser1fullscreen=0" to "\u975e\u5168\u5c4f",
            "zixiabrowser1orientation=landscape" to "\u6a2a\u5c4f",
            "zixiabrowser1orientation=portrait" to "\u7ad6\u5c4f",
            "zixiabrowser1orientation=auto" to "\u81ea\u52a8\u6a2a\u7ad6\u5c4f",
            "zixiabrowser1time=1" to "\u663e\u793a\u65f6\u95f4\u680f",
            "zixiabrowser1time=0" to "\u9690\u85cf\u65f6\u95f4\u680f",
            "zixiabrowser1flash=1" to "\u5f00\u542f Flash \u539f\u751f\u52a0\u8f7d",
            "zixiabrowser1flash=0" to "\u5173\u95ed Flash \u539f\u751f\u52a0\u8f7d",
        )
    }
}
