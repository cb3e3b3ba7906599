/*
 * Handles two callbacks for the QR scanning screen, chosen by the mode given at construction. Mode
 * 0 takes a Boolean and switches the camera torch on or off. Every other mode takes a picked image
 * Uri, decodes a barcode from it with ZXing and passes the text to the activity's handleResult, or
 * shows a toast when decoding fails. Both paths return Unit.
 */
package app.reader.ui2;

import kotlin.Result;
import a5.ResultUtils;
import android.graphics.Bitmap;
import android.net.Uri;

import app.emulator.callbacks.Function1;
import app.reader.SelectionCallback;
import app.result.ResultKt;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import info.syvara.einkbro.activity.ScanQrActivity;
import q5.Intrinsics;

/**
 * Callback for ScanQrActivity.
 *
 * Modes:
 *   0 — switches the torch on or off
 *   other — decodes a QR code from the picked image Uri
 */
public final class ScanQrCallback implements Function1 {
    public final ScanQrActivity activity;
    public final int mode;

    public ScanQrCallback(ScanQrActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object apply2(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ScanQrActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // setTorch
                boolean on = (Boolean) obj;
                // Both branches throw an uninitialized-property error if barcodeView has not been
                // assigned yet, so this mode must only run after the view is set up.
                if (on) {
                    DecoratedBarcodeView decoratedBarcodeView = activity.barcodeView;
                    if (decoratedBarcodeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("barcodeView");
                        throw null;
                    }
                    decoratedBarcodeView.getBarcodeView().setTorch(true);
                } else {
                    DecoratedBarcodeView decoratedBarcodeView2 = activity.barcodeView;
                    if (decoratedBarcodeView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("barcodeView");
                        throw null;
                    }
                    decoratedBarcodeView2.getBarcodeView().setTorch(false);
                }
                return unit;
            }
            default: {
                // decode QR code from image
                Uri uri = (Uri) obj;
                int i = ScanQrActivity.REQUEST_CODE_CAMERA;
                // A null Uri, such as from a cancelled pick, returns Unit without decoding
                // anything or showing a toast.
                if (uri != null) {
                    Object runCatching;
                    try {
                        SelectionCallback lambdaFactory = new SelectionCallback(activity, 26, uri);
                        // A bitmap that cannot be loaded is turned into an exception, so it
                        // reaches the same failure toast as an unreadable code.
                        Bitmap bitmap = ResultKt.runOrNull(lambdaFactory);
                        if (bitmap == null) {
                            throw new IllegalStateException("Unable to decode QR image");
                        }
                        try {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // The buffer holds one ARGB int per pixel; for example, 1000x800 gives
                            // 800,000 entries, and getPixels fills it row by row with stride
                            // width.
                            int[] iArr = new int[width * height];
                            bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
                            RGBLuminanceSource luminanceSource = new RGBLuminanceSource(width, height, iArr);
                            runCatching = new MultiFormatReader().decode(
                                    new BinaryBitmap(new HybridBinarizer(luminanceSource))).getText();
                        } finally {
                            // The bitmap is recycled whether decoding succeeds or throws, so it
                            // must not be used after this block.
                            bitmap.recycle();
                        }
                    } catch (Throwable th) {
                        runCatching = kotlin.ResultKt.createFailure(th);
                    }
                    // Success and failure exclude each other: the text goes to handleResult, or
                    // any error, including ZXing's NotFoundException when no code is found, shows
                    // the localized toast.
                    if (!(runCatching instanceof Result.Failure)) {
                        String str = (String) runCatching;
                        Intrinsics.checkNotNull(str);
                        activity.handleResult(str);
                    }
                    if (ResultUtils.exceptionOrNull(runCatching) != null) {
                        ResultKt.showToast(activity, app.i18n.Strings.tr("未识别到二维码"));
                    }
                }
                return unit;
            }
        }
    }
}
