/*
 * Draws a view into a white bitmap of a given size for window covers, and sets a web view's
 * settings for pages that use scripts, DOM storage and zoom.
 */
package com.quaralio.album.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Window covers and the web view set-up of the main screen's windows. */
public class ThumbnailUtil {

    /** The view drawn into a width x height picture (white where the view has no size yet). */
    public static Bitmap capture(View view, float width, float height, boolean scroll, Bitmap.Config config) {
        // Width and height are cut to whole pixels with a floor of 1, because Bitmap.createBitmap
        // rejects zero sizes; for example, 0.5f becomes 1.
        int w = Math.max(1, (int) width);
        int h = Math.max(1, (int) height);
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            // Both axes scale by width / view width, so a 1080-wide view captured at 270 is drawn
            // at 0.25 across and down alike.
            canvas.scale(width / view.getWidth(), width / view.getWidth());
            // When scroll is false, the canvas is shifted back by the view's scroll offset before
            // drawing.
            if (!scroll) canvas.translate(-view.getScrollX(), -view.getScrollY());
            view.draw(canvas);
        }
        return bitmap;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
