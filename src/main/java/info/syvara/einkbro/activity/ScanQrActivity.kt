/*
 * Scans one barcode with the camera and acts on it once. Text that looks like a URL is opened in
 * this app, and anything else is copied to the clipboard with a toast. The activity then finishes.
 * cameraPermissionState is re-read in onCreate, onResume and the permission callback. The barcode
 * preview is resumed only while that state is true, and it is paused in onPause.
 */
package info.syvara.einkbro.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.download.BrowserUtils
import app.download.SystemBarUtils
import app.reader.ui2.ReaderBaseActivity
import app.reader.ui2.ScanQrContent
import app.result.showToast
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class ScanQrActivity : ReaderBaseActivity() {
    lateinit var barcodeView: DecoratedBarcodeView
    /**
     * Stays true after the first result, so any later callback is ignored.
     */
    private var handled = false
    /**
     * Observable state, rebuilt from the real permission check each time rather than kept from
     * earlier answers.
     */
    @JvmField
    val cameraPermissionState = mutableStateOf(false)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        SystemBarUtils.setSystemBarStyle(this, false, false)
        SystemBarUtils.hideSystemBars(window, true, false)

        cameraPermissionState.value = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        barcodeView = DecoratedBarcodeView(this).apply {
            a(null)
            setStatusText("")
            // decodeSingle asks for one decode. A null result or null text is dropped without
            // touching handled.
            decodeSingle(BarcodeCallback { result ->
                result?.text?.let(::handleResult)
            })
        }

        setContent(null, ScanQrContent(this, 1))

        // Without permission the preview stays stopped. onRequestPermissionsResult resumes it once
        // the user grants access.
        if (cameraPermissionState.value) {
            barcodeView.barcodeView.resume()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        cameraPermissionState.value = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        if (cameraPermissionState.value) {
            // The lateinit check keeps onResume and onPause from touching the view before onCreate
            // has assigned it.
            if (::barcodeView.isInitialized) {
                barcodeView.barcodeView.resume()
            }
        }
    }

    override fun onPause() {
        if (::barcodeView.isInitialized) {
            barcodeView.barcodeView.pause()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA) {
            // This asks ContextCompat again instead of trusting grantResults, so the state matches
            // what onResume would see.
            cameraPermissionState.value = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            if (cameraPermissionState.value) {
                barcodeView.barcodeView.resume()
            }
        }
    }

    fun handleResult(text: String) {
        if (handled) return
        handled = true

        val value = text.trim()
        // URL-like text is turned into a full URL by buildSearchUrl. setPackage limits the VIEW
        // intent to this app.
        if (BrowserActivity.looksLikeUrl(value)) {
            val url = BrowserUtils.buildSearchUrl(this, value)
            val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply { setPackage(packageName) }
            startActivity(intent)
        } else {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("QR Code", value))
            showToast(
                this,
                app.i18n.Strings.tr("已复制扫码内容"),
            )
        }
        // Both branches end the activity, so one scan closes the screen.
        finish()
    }

    companion object {
        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult to recognise the
         * camera request.
         */
        const val REQUEST_CODE_CAMERA = 0x900
    }
}
