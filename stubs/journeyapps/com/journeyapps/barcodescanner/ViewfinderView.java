package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for zxing-android-embedded's ViewfinderView, the frame drawn over the camera preview,
 * with the members its subclasses read. The framing rect is the centred square of five eighths of
 * the view's shorter side, and the preview shows the same area.
 */
public class ViewfinderView extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Bitmap resultBitmap;
    protected int maskColor = 0x60000000;
    protected int resultColor = 0xB0000000;
    protected Rect framingRect;
    protected Rect previewFramingRect;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void refreshSizes() {
        int side = Math.min(getWidth(), getHeight()) * 5 / 8;
        if (side <= 0) return;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        framingRect = new Rect(left, top, left + side, top + side);
        previewFramingRect = new Rect(framingRect);
    }
}
