/*
 * Draws a cursor marker centered at glyphX, glyphY: a mostly opaque black disc, a white outline
 * and a white double-headed diagonal arrow. All sizes are in dp, turned into pixels through the
 * display density read once in the constructor. The setters only store the coordinates and do not
 * call invalidate, so a caller must request a redraw for a move to show.
 */
package app.controls2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CursorView extends View {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final float density;
    public float glyphX;
    public float glyphY;
    public CursorView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.density = getResources().getDisplayMetrics().density;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint fillPaint = new Paint(1);
        // Alpha 0xD9 is 217 of 255, about 85% opaque.
        fillPaint.setColor(Color.argb(0xD9, 0, 0, 0));
        this.fillPaint = fillPaint;
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint = strokePaint;
    }
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float density = this.density;
        // A 14 dp radius gives a 28 dp circle, the same span as the arrow's 28-unit grid.
        float radius = 14 * density;
        canvas.drawCircle(this.glyphX, this.glyphY, radius, this.fillPaint);
        Paint strokePaint = this.strokePaint;
        strokePaint.setStrokeWidth(1.5f * density);
        canvas.drawCircle(this.glyphX, this.glyphY, radius, strokePaint);
        // The same paint is reused, so the outline must be drawn before the width changes to 1.8
        // dp for the arrow.
        strokePaint.setStrokeWidth(density * 1.8f);
        // Diagonal double-headed arrow on a 28dp grid inside the circle
        float leftEdge = this.glyphX - radius;
        float topEdge = this.glyphY - radius;
        // Example at density 2 with the glyph at (100, 100): radius 28, leftEdge 72, so grid point
        // (7, 21) lands at (86, 114).
        float[] anchor = toPixel(leftEdge, this, topEdge, 7.0f, 21.0f);
        float[] topRight = toPixel(leftEdge, this, topEdge, 21.0f, 7.0f);
        canvas.drawLine(anchor[0], anchor[1], topRight[0], topRight[1], strokePaint);
        // Upper head: strokes from (15, 7) and (21, 13) meet the shaft's end at (21, 7).
        float[] topHeadLeft = toPixel(leftEdge, this, topEdge, 15.0f, 7.0f);
        float[] topHeadBottom = toPixel(leftEdge, this, topEdge, 21.0f, 13.0f);
        canvas.drawLine(topHeadLeft[0], topHeadLeft[1], topRight[0], topRight[1], strokePaint);
        canvas.drawLine(topRight[0], topRight[1], topHeadBottom[0], topHeadBottom[1], strokePaint);
        // The lower head mirrors it, meeting the shaft's start at (7, 21).
        float[] bottomHeadTop = toPixel(leftEdge, this, topEdge, 7.0f, 15.0f);
        float[] bottomHeadRight = toPixel(leftEdge, this, topEdge, 13.0f, 21.0f);
        canvas.drawLine(bottomHeadTop[0], bottomHeadTop[1], anchor[0], anchor[1], strokePaint);
        canvas.drawLine(anchor[0], anchor[1], bottomHeadRight[0], bottomHeadRight[1], strokePaint);
    }

    /**
     * Converts grid units to pixels as unit × density + origin; it is static, so the view is
     * passed in only for its density.
     */
    public static final float[] toPixel(float originX, CursorView view, float originY, float unitX, float unitY) {
        float density = view.density;
        return new float[]{unitX * density + originX, unitY * density + originY};
    }

    public final float getGlyphX() {
        return this.glyphX;
    }

    public final void setGlyphX(float f) {
        this.glyphX = f;
    }

    public final float getGlyphY() {
        return this.glyphY;
    }

    public final void setGlyphY(float f) {
        this.glyphY = f;
    }
}
