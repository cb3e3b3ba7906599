@file:JvmName("DownloadUtils")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.emulator.callbacks.Factory
import app.emulator.callbacks.Function1
import app.settings.FontType
import com.quaralio.R

/**
 * The font settings sheet's content as SettingsSheetLambda calls it (the first commit's
 * DownloadUtils.fontSettings): the font size in percent with - and + steps of 10 (kept within
 * 50 to 175, the range the reader applies), the stored custom scale, the four font types with the
 * current one marked (the custom one with its font's name), and the custom font's button: with no
 * custom font it asks for one (onPickFont), else it changes it (onChangeFont). A size or type goes
 * to its handler; the area around the sheet closes it (onDismiss). Embedded, it shows no title.
 */
fun fontSettings(
    fontSize: Int,
    customFontSize: Int,
    fontType: FontType,
    customFontName: String,
    onSizeChange: Function1,
    onTypeChange: Function1,
    onPickFont: Factory,
    onChangeFont: Factory,
    embedded: Boolean,
    onDismiss: p5.a_2,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val textColor = colorResource(R.color.settings_text_primary)
    Box(modifier = Modifier.fillMaxSize().clickable { onDismiss.d() }, contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.dialog_background))
                .clickable {}
                .padding(16.dp)
        ) {
            if (!embedded) {
                Text(text = stringResource(R.string.font_size), color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onSizeChange.invoke((fontSize - 10).coerceIn(50, 175)) }) {
                    Text(text = "-")
                }
                Text(text = "$fontSize%", color = textColor, fontSize = 16.sp)
                TextButton(onClick = { onSizeChange.invoke((fontSize + 10).coerceIn(50, 175)) }) {
                    Text(text = "+")
                }
            }
            Text(
                text = stringResource(R.string.custom_scale) + ": $customFontSize%",
                modifier = Modifier.fillMaxWidth().clickable { onSizeChange.invoke(customFontSize) }.padding(vertical = 12.dp),
                color = textColor,
                fontSize = 16.sp,
                fontWeight = if (customFontSize == fontSize) FontWeight.Bold else FontWeight.Normal,
            )
            for (type in FontType.values()) {
                val chosen = type == fontType
                val name = if (type == FontType.CUSTOM && customFontName.isNotBlank()) ": $customFontName" else ""
                Text(
                    text = (if (chosen) "● " else "○ ") + stringResource(type.resId) + name,
                    modifier = Modifier.fillMaxWidth().clickable { onTypeChange.invoke(type) }.padding(vertical = 12.dp),
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal,
                )
            }
            if (customFontName.isBlank()) {
                TextButton(onClick = { onPickFont.create() }) {
                    Text(text = stringResource(R.string.search_fonts))
                }
            } else {
                TextButton(onClick = { onChangeFont.create() }) {
                    Text(text = stringResource(R.string.font_change, customFontName))
                }
            }
        }
    }
}
