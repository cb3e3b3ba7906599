/*
 * Replaces the base viewfinder drawing with corner brackets on the framing rectangle and a mask
 * over everything outside it. Each corner is two filled bars, one horizontal and one vertical.
 * Each bar is mLineDepth thick and mLineRate of the rectangle's width or height long. The public
 * fields restyle the brackets from the next draw on.
 */
package com.quaralio.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.journeyapps.barcodescanner.ViewfinderView;

public class CaptureFinderView extends ViewfinderView {

    public float mLineRate=0.1f;
    public float mLineDepth;
    public int mLineColor= 0xFF2196F3;

    public CaptureFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels, for example 8 px at density 2.
        mLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // refreshSizes lets the base class recompute both rectangles. Either can still be null,
        // and then nothing at all is drawn.
        refreshSizes();
        if (framingRect == null || previewFramingRect == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the corner markers of the framing rect
        paint.setColor(mLineColor);
        // Worked example: a 600 × 600 rectangle with mLineRate 0.1 and mLineDepth 8 gives the
        // top-left corner a 60 × 8 bar and an 8 × 60 bar.
        canvas.drawRect(framingRect.left, framingRect.top, framingRect.left + framingRect.width() * mLineRate, framingRect.top + mLineDepth, paint);
        canvas.drawRect(framingRect.left, framingRect.top, framingRect.left + mLineDepth, framingRect.top + framingRect.height() * mLineRate, paint);
        canvas.drawRect(framingRect.right - framingRect.width() * mLineRate, framingRect.top, framingRect.right, framingRect.top + mLineDepth, paint);
        canvas.drawRect(framingRect.right - mLineDepth, framingRect.top,framingRect.right,  framingRect.top + framingRect.height() * mLineRate, paint);

        canvas.drawRect(framingRect.left, framingRect.bottom-mLineDepth, framingRect.left + framingRect.width() * mLineRate, framingRect.bottom, paint);
        canvas.drawRect(framingRect.left, framingRect.bottom - framingRect.height() * mLineRate, framingRect.left + mLineDepth, framingRect.bottom, paint);

        canvas.drawRect(framingRect.right - framingRect.width() * mLineRate, framingRect.bottom-mLineDepth, framingRect.right, framingRect.bottom, paint);
        canvas.drawRect(framingRect.right-mLineDepth, framingRect.bottom - framingRect.height() * mLineRate, framingRect.right, framingRect.bottom, paint);

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands cover the outside: full width above and below the rectangle, and side strips
        // spanning its height. The brackets lie inside the rectangle, so the mask never covers
        // them.
        canvas.drawRect(0, 0, width, framingRect.top, paint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, paint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, paint);
        canvas.drawRect(0, framingRect.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, framingRect, paint);
        }
    }
}
