package com.journeyapps.barcodescanner;

/**
 * Stand-in for zxing-android-embedded's BarcodeCallback: receives what the scanner view decoded.
 */
public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);
}
