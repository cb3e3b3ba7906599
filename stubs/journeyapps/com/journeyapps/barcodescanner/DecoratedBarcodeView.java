package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for zxing-android-embedded's DecoratedBarcodeView (members under the app's R8 names:
 * a = initializeFromIntent, h = setTorchOff, i = setTorchOn): a BarcodeView with a status line
 * over it.
 */
public class DecoratedBarcodeView extends FrameLayout {

    private final BarcodeView barcodeView;
    private final TextView statusView;

    public DecoratedBarcodeView(Context context) {
        this(context, null);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barcodeView = new BarcodeView(context);
        addView(barcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView = new TextView(context);
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** Takes the scan request's prompt, when the intent has one, as the status text. */
    public void a(Intent intent) {
        String prompt = intent == null ? null : intent.getStringExtra("PROMPT_MESSAGE");
        if (prompt != null) setStatusText(prompt);
    }

    public void setStatusText(String text) {
        statusView.setText(text);
    }

    public BarcodeView getBarcodeView() {
        return barcodeView;
    }

    /** Decodes until the first result, which goes to callback; later frames are not decoded. */
    public void decodeSingle(BarcodeCallback callback) {
        barcodeView.decode(callback, true);
    }

    public void h() {
        barcodeView.setTorch(false);
    }

    public void i() {
        barcodeView.setTorch(true);
    }
}
