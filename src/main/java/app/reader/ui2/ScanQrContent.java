/*
 * Composes the QR scanner screen for ScanQrActivity in two layers: the default kind wraps a kind-0
 * instance in ThemeDefaults.SiteToggleRow, and kind 0 draws ScannerScreenKt.showScannerScreen.
 * That screen gets the activity's barcodeView, the current camera permission value, and four
 * callbacks, ScanQrPermissionAction and ScanQrCallback each with kinds 0 and 1. Both kinds skip
 * drawing via composer.P() when (flags & 11) == 2 and composer.C() holds, for example flags 2.
 */
package app.reader.ui2;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import info.syvara.einkbro.activity.ScanQrActivity;

import app.reader.ui.ThemeDefaults;
import app.util2.ScannerScreenKt;

public final class ScanQrContent implements p5.e_2 {
    public final int kind;
    public final ScanQrActivity activity;

    public ScanQrContent(ScanQrActivity scanQrActivity, int i) {
        this.kind = i;
        this.activity = scanQrActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                    break;
                } else {
                    ScanQrActivity scanQrActivity = this.activity;
                    // barcodeView must be assigned on the activity before this composes; when it
                    // is null the branch ends in an exception instead of drawing.
                    DecoratedBarcodeView barcodeView = scanQrActivity.barcodeView;
                    if (barcodeView != null) {
                        // The permission value is read at composition time and passed on as a
                        // plain Boolean.
                        Boolean bool = scanQrActivity.cameraPermissionState.getValue();
                        ScanQrPermissionAction scanQrPermissionAction = new ScanQrPermissionAction(this.activity, 0);
                        ScanQrPermissionAction scanQrPermissionAction2 = new ScanQrPermissionAction(this.activity, 1);
                        ScanQrCallback scanQrCallback = new ScanQrCallback(this.activity, 0);
                        ScanQrCallback scanQrCallback2 = new ScanQrCallback(this.activity, 1);
                        ScannerScreenKt.showScannerScreen(barcodeView, bool, scanQrPermissionAction, scanQrPermissionAction2, scanQrCallback, scanQrCallback2, composer, 8);
                        break;
                    } else {
                        q5.j_2.k("barcodeView");
                        throw null;
                    }
                }
            default:
                U.p_2 composer2 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.C()) {
                    composer2.P();
                    break;
                } else {
                    // Wraps the scanner content (kind 0) in the themed container
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1733076523, new ScanQrContent(this.activity, 0), composer2), composer2, 48, 1);
                    break;
                }
        }
        return a5.y_2.a;
    }
}
