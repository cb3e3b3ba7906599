@file:JvmName("UserAgentScreen")

package app.useragent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reader.ui.LambdaAction
import app.ui.UserAgentMode
import com.quaralio.R

/**
 * The user agent dialog's content as UserAgentLambda calls it: the three modes with the current one
 * marked, the platform's own agent under Phone, a field for the custom agent while Custom is chosen
 * (starting from customUserAgent), Cancel (onDismiss; also the area around the panel) and OK, which
 * hands the chosen mode and the trimmed custom agent to onSelect (LambdaAction kind 12). A dialog
 * for one site names its domain under the title; url is the page it was opened on.
 */
fun userAgentDialog(
    mode: UserAgentMode,
    platformUserAgent: String,
    customUserAgent: String,
    scopeDomain: String,
    url: String,
    onDismiss: p5.a_2,
    onSelect: p5.e_2,
    composer: Composer?,
    changed: Int,
) {
    val modeState = remember { U.d0_2(mode) }
    val customState = remember { U.d0_2(customUserAgent) }
    val textColor = colorResource(R.color.settings_text_primary)
    Box(modifier = Modifier.fillMaxSize().clickable { onDismiss.d() }, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.dialog_background))
                .clickable {}
                .padding(16.dp)
        ) {
            Text(text = stringResource(R.string.user_agent_title), color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (scopeDomain.isNotBlank()) {
                Text(text = scopeDomain, color = textColor, fontSize = 14.sp)
            }
            for (option in UserAgentMode.values()) {
                val chosen = option == modeState.getValue()
                Text(
                    text = (if (chosen) "● " else "○ ") + stringResource(labelOf(option)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { modeState.setValue(option) }
                        .padding(vertical = 12.dp),
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal,
                )
                if (option == UserAgentMode.Phone) {
                    Text(text = platformUserAgent, color = textColor, fontSize = 12.sp)
                }
            }
            if (modeState.getValue() == UserAgentMode.Custom) {
                OutlinedTextField(
                    value = customState.getValue(),
                    onValueChange = { customState.setValue(it) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onDismiss.d() }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
                val ok = LambdaAction(modeState, onSelect, customState, 12)
                TextButton(onClick = { ok.invoke() }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}

private fun labelOf(option: UserAgentMode): Int = when (option) {
    UserAgentMode.Phone -> R.string.user_agent_phone
    UserAgentMode.Desktop -> R.string.user_agent_desktop
    UserAgentMode.Custom -> R.string.user_agent_custom
}
