package com.journeyapps.barcodescanner;

import com.google.zxing.Result;

/**
 * Stand-in for zxing-android-embedded's BarcodeResult: a zxing Result found in a camera frame.
 */
public class BarcodeResult {
    protected final Result mResult;

    public BarcodeResult(Result result) {
        this.mResult = result;
    }

    public String getText() {
        return mResult.getText();
    }

    @Override
    public String toString() {
        return mResult.getText();
    }
}
