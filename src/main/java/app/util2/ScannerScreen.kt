/*
 * Shows a full-screen QR scanning screen in Compose, with the given barcode view behind a dimmed
 * overlay, a title, a close icon, a square frame and two round buttons. QrScannerScreen keeps the
 * torch state itself and reports each toggle. It opens the system picker for the gallery button
 * and hands the picked Uri to its caller. showScannerScreen turns the app's Factory and Function1
 * callbacks into the plain lambdas that QrScannerScreen takes. When the camera may be used,
 * onPermissionGranted runs; otherwise a notice is shown in the centre.
 */
package app.util2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.emulator.callbacks.Factory
import app.emulator.callbacks.Function1
import app.i18n.Strings
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.quaralio.R

// The scanner screen's composables, moved here from TypefaceLoader.kt (a class that R8 merged from
// unrelated helpers and that waits in pending/ on some forty other classes).

/**
 * QrScannerScreen as ScanQrContent calls it, with its actions as the app's function types; the
 * composer and flags are the stand-in's current ones.
 */
fun showScannerScreen(
    view: DecoratedBarcodeView,
    hasCameraPermission: Boolean,
    onPermissionGranted: Factory,
    onClose: Factory,
    onToggleTorch: Function1,
    onImagePicked: Function1,
    composer: Composer?,
    changed: Int
) = QrScannerScreen(view, hasCameraPermission, { onPermissionGranted.create() }, { onClose.create() },
    { onToggleTorch.apply2(it) }, { onImagePicked.apply2(it) })

/**
 * A 58 dp translucent white circle with the icon drawn at 24 dp in its centre; the whole circle is
 * the tap target.
 */
@Composable
fun ScannerActionButton(icon: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(58.dp)
            .background(ComposeColor.White.copy(alpha = 0.18f), CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ComposeColor.White
        )
    }
}

@Composable
fun ScanFrame(modifier: Modifier) {
    Canvas(modifier = modifier) {
        // Stroke() with its default width draws only a hairline outline, so the camera image stays
        // visible inside the square the caller sizes.
        drawRect(color = ComposeColor.White, style = Stroke())
    }
}

@Composable
fun QrScannerScreen(
    view: DecoratedBarcodeView,
    hasCameraPermission: Boolean,
    onPermissionGranted: () -> Unit,
    onClose: () -> Unit,
    onToggleTorch: (Boolean) -> Unit,
    onImagePicked: (Uri?) -> Unit
) {
    // remember keeps the torch flag across recompositions but not after the screen leaves the
    // composition, so coming back shows the torch as off again.
    val torchOn = remember { mutableStateOf(false) }
    // GetContent returns null when the user closes the picker without choosing, and that null is
    // passed to onImagePicked as it is.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onImagePicked(uri)
    }
    // Keyed on the permission flag, the effect runs on entry and again on each change of the flag,
    // but it calls back only while the flag is true.
    LaunchedEffect(hasCameraPermission) {
        if (hasCameraPermission) {
            onPermissionGranted()
        }
    }
    // Children are drawn in order, so each sits above the previous one: camera, scrim, then
    // controls. Alpha 0x66 is 102/255, about 40% black over the camera.
    Box(modifier = Modifier.fillMaxSize().background(ComposeColor.Black)) {
        // factory returns the caller's existing view instead of building one, so the
        // DecoratedBarcodeView the caller holds is the one shown.
        AndroidView(factory = { view }, modifier = Modifier.fillMaxSize())
        Box(modifier = Modifier.fillMaxSize().background(ComposeColor(0x66000000)))
        // The title is looked up through Strings.localize by its key string.
        Text(
            text = Strings.localize("\u626b\u63cf\u4e8c\u7ef4\u7801"),
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 126.dp),
            color = ComposeColor.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp
        )
        // Modifier order matters here. The outer padding places the icon 122 dp from the top and
        // 24 dp from the end, size gives a 32 dp tap target, and the inner 5 dp padding leaves 22
        // dp for the drawn icon.
        Icon(
            painter = painterResource(R.drawable.zx_ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 122.dp, end = 24.dp)
                .size(32.dp)
                .clickable(onClick = onClose)
                .padding(5.dp),
            tint = ComposeColor.White
        )
        ScanFrame(Modifier.align(Alignment.Center).size(248.dp))
        // Two 58 dp buttons with a 146 dp gap make a row 262 dp wide, centred 62 dp above the
        // bottom.
        Row(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 62.dp),
            horizontalArrangement = Arrangement.spacedBy(146.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The state flips before the callback, so the first tap reports true.
            ScannerActionButton(R.drawable.zx_ic_flashlight) {
                torchOn.value = !torchOn.value
                onToggleTorch(torchOn.value)
            }
            ScannerActionButton(R.drawable.zx_ic_gallery) {
                galleryLauncher.launch("image/*")
            }
        }
        // This notice is drawn last, so it sits over the frame in the centre.
        if (!hasCameraPermission) {
            Text(
                text = Strings.localize("\u9700\u8981\u76f8\u673a\u6743\u9650"),
                modifier = Modifier.align(Alignment.Center),
                color = ComposeColor.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
