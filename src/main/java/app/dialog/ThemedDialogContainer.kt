package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaralio.R

/**
 * The frame of the app's themed dialogs: the title, the content under it, then the button row with
 * the left button.
 */
@Composable
fun ThemedDialogContainer(
    title: String,
    content: @Composable () -> Unit,
    leftButton: @Composable () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = title,
            color = colorResource(R.color.settings_text_primary),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        content()
        Row { leftButton() }
    }
}
