/*
 * Holds the path, paints and black shadow colours used to draw a soft shadow, plus shared gradient
 * stop tables.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    /**
     * The three colours pair with stops at 0, 0.5 and 1. The wide table repeats stop 0, so its
     * first two colours sit at the same point. Both colour arrays start as all zeros and are not
     * filled here.
     */
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};
    public static final int[] shadowColorsWide = new int[4];
    public static final float[] shadowStopsWide = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path shadowPath;
    public final Paint clearPaint;
    public final Paint blurPaint;
    public final Paint spotPaint;
    public final Paint outlinePaint;
    /**
     * Despite their names, these hold full ARGB colours: black with alpha 68, 20 and 0 out of 255,
     * from darkest to fully transparent.
     */
    public final int strongAlpha;
    public final int mediumAlpha;
    public final int weakAlpha;

    public ShadowPainter() {
        this.shadowPath = new Path();
        this.clearPaint = new Paint();
        this.outlinePaint = new Paint();
        // Black with falling alpha levels for the shadow gradient
        this.strongAlpha = ColorUtils.setAlphaComponent(-16777216, 68);
        this.mediumAlpha = ColorUtils.setAlphaComponent(-16777216, 20);
        this.weakAlpha = ColorUtils.setAlphaComponent(-16777216, 0);
        this.outlinePaint.setColor(this.strongAlpha);
        this.clearPaint.setColor(Color.TRANSPARENT);
        // Flag 4 is Paint.DITHER_FLAG. spotPaint is copied from this paint after the style is set,
        // so it shares the fill style and dithering.
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        this.spotPaint = new Paint(this.blurPaint);

    }
}
