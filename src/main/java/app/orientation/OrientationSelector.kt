/*
 * Draws the emulator's screen orientation dialog in Compose and sends its taps to two callbacks.
 * The first overload turns the app's Function0 and Function1 callback objects into Kotlin lambdas
 * and calls the composable. The composable lays out a centred panel over a full-screen tap area.
 * Each ScreenOrientation value gets one row, labelled through labelOf, with the current value in
 * bold.
 */
package app.orientation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.emulator.callbacks.Function0
import app.emulator.callbacks.Function1
import app.ui.ScreenOrientation
import com.quaralio.R

/**
 * The orientation dialog's content as OrientationPicker calls it: a choice of the three
 * orientations with the current one marked; a choice goes to onSelect, the empty area around the
 * panel and Cancel go to onDismiss. The composer and flags are the stand-in's current ones.
 */
fun OrientationSelector(
    current: ScreenOrientation,
    onDismiss: Function0,
    onSelect: Function1,
    composer: Composer?,
    changed: Int,
) = OrientationSelector(current, { onDismiss.invoke() }, { onSelect.apply2(it) })

@Composable
fun OrientationSelector(current: ScreenOrientation, onDismiss: () -> Unit, onSelect: (ScreenOrientation) -> Unit) {
    // The full-size box is itself clickable, so a tap anywhere outside the panel dismisses the
    // dialog.
    Box(modifier = Modifier.fillMaxSize().clickable(onClick = onDismiss), contentAlignment = Alignment.Center) {
        // The panel's empty click handler takes taps on the panel, so they never reach the box
        // behind it and dismiss the dialog.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.dialog_background))
                .clickable {}
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.emu_menu_orientation),
                color = colorResource(R.color.settings_text_primary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // Rows follow the enum's declaration order. A tap hands that value to onSelect, and
            // the row itself never calls onDismiss.
            for (option in ScreenOrientation.values()) {
                Text(
                    text = stringResource(labelOf(option)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(option) }
                        .padding(vertical = 12.dp),
                    color = colorResource(R.color.settings_text_primary),
                    fontSize = 16.sp,
                    fontWeight = if (option == current) FontWeight.Bold else FontWeight.Normal,
                )
            }
            // Cancel uses the platform's own string, so its label follows the device language.
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        }
    }
}

/**
 * This when is an expression over the enum, so it must cover every value: a new orientation needs
 * a label here before the code compiles.
 */
private fun labelOf(option: ScreenOrientation): Int = when (option) {
    ScreenOrientation.Auto -> R.string.emu_orientation_auto
    ScreenOrientation.Portrait -> R.string.emu_orientation_portrait
    ScreenOrientation.Landscape -> R.string.emu_orientation_landscape
}
