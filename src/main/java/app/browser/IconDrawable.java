/*
 * Draws a stroked glyph on a 24-by-24-unit design grid, scaled to the drawable's bounds, using a
 * white, anti-aliased, round-capped Paint kept in source. The constructor's switch gives every
 * variant that Paint. draw, setAlpha and setColorFilter act on it only for variants 0 and 1. The
 * intrinsic size is 24 only for variant 1; other variants defer to Drawable's defaults.
 */
package app.browser;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.Color;


/**
 * Variant 0 or 1 draws a stroked 24-unit icon with a Paint. Variant 2, which draws an action bar
 * container's backgrounds, waits in pending/app/browser/IconDrawable.2.java.
 */
public final class IconDrawable extends  Drawable{

    public final int variant;

    public final Object source;

    private void ignoreAlpha(final int alpha) {}

    private void ignoreColorFilter(final ColorFilter filter) {}

    public IconDrawable(final int variant) {
        this.variant = variant;
        // Case 1 has no break and falls into default; variant 0 and any other value go straight
        // there.
        switch (variant) {
            case 1: {

            }

            default: {
                final  Paint p2 = new android.graphics.Paint(1);
                p2.setColor(Color.WHITE);
                p2.setStyle(Paint.Style.STROKE);
                // The stroke width is in grid units, so it grows with the bounds; with 48-pixel
                // bounds it draws 3.6 pixels wide.
                p2.setStrokeWidth(1.8f);
                p2.setStrokeCap(Paint.Cap.ROUND);
                source = p2;
                return;
            }
        }
    }

    @Override
    public final void draw(final Canvas canvas){

        switch (variant) {
            // Case 0 falls through and draws the same glyph as variant 1; any other variant draws
            // nothing.
            case 0: {

            }
            case 1: {
                canvas.save();
                canvas.translate((float) getBounds().left, (float) getBounds().top);
                // Maps the grid onto the bounds separately per axis. Bounds of 72 by 48 scale x by
                // 3 and y by 2, so the glyph stretches rather than keeping its shape.
                canvas.scale(getBounds().width() / 24.0f, getBounds().height() / 24.0f);
                final  Paint p = (Paint) source;
                // In grid units: a 20-by-12 rounded frame, a plus sign centred at (9, 12), and two
                // dots on the right.
                canvas.drawRoundRect(2.0f, 6.0f, 22.0f, 18.0f, 4.0f, 4.0f, p);
                canvas.drawLine(6.0f, 12.0f, 12.0f, 12.0f, p);
                canvas.drawLine(9.0f, 9.0f, 9.0f, 15.0f, p);
                canvas.drawCircle(16.0f, 10.0f, 0.8f, p);
                canvas.drawCircle(19.0f, 14.0f, 0.8f, p);
                // restore undoes the translate and scale so that later drawing on the same canvas
                // is unaffected.
                canvas.restore();
                return;
            }
        }
    }

    @Override
    public  int getIntrinsicHeight(){
        switch (variant) {
            case 1: {
                return 24;
            }
            default: {
                return super.getIntrinsicHeight();
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        switch (variant) {
            case 1: {
                return 24;
            }
            default: {
                return super.getIntrinsicWidth();
            }
        }
    }

    @Override
    public final int getOpacity() {
        switch (variant) {
            case 0: {
                // -3 is PixelFormat.TRANSLUCENT, reported for variants 0 and 1; other variants
                // report 0, PixelFormat.UNKNOWN.
                return -3;
            }
            case 1: {
                break;
            }
            default: {
                return 0;
            }
        }
        return -3;
    }

    @Override
    public  void getOutline(final Outline outline) {
        switch (variant) {
            default: {
                super.getOutline(outline);
                return;
            }
        }
    }

    @Override
    public final  void setAlpha(final int alpha) {
        // Alpha reaches the Paint only for variants 0 and 1; other variants ignore it.
        if (variant != 0) {
            if (variant == 1) {
                ((Paint) source).setAlpha(alpha);
            }
        } else {
            ((Paint) source).setAlpha(alpha);
        }
    }

    @Override
    public final  void setColorFilter(final ColorFilter colorFilter) {
        switch (variant) {
            case 0: {

            }
            case 1: {
                ((Paint) source).setColorFilter(colorFilter);
            }

        }
    }
}
