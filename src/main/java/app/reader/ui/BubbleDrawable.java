/*
 * Drawable that paints a speech bubble: a rounded rectangle with a triangular tail pointing down
 * from its bottom edge, filled and then outlined with two anti-aliased paints. draw rebuilds the
 * one shared Path on each call from the current bounds, so the shape follows any resize. setAlpha
 * and setColorFilter apply to both paints together.
 */
package app.reader.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import q5.Intrinsics;
import app.util2.AppUtils2;

public final class BubbleDrawable extends Drawable {
    public final float cornerRadius;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final float strokeWidth;
    public final float tailHeight;
    public final float tailOffset;
    public final Path path;

    @Override
    public final void draw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter("canvas", canvas);
        final float width = this.getBounds().width();
        final float height = this.getBounds().height();
        // Zero or negative bounds draw nothing, so none of the sizing below runs with an empty
        // area.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Corner radius is limited to half the width
        float radius = width / 2.0f;
        if (!(this.cornerRadius > radius)) {
            radius = this.cornerRadius;
        }
        // Half the tail's base width, taken from the strokeWidth field and not from the outline
        // width set on strokePaint.
        final float halfTail = this.strokeWidth / 2.0f;
        // Bottom of the bubble body, above the tail, at least as tall as two corners
        float bodyBottom = height - this.tailHeight;
        // Example: height 40, tailHeight 10 and radius 16 give bodyBottom 30, which is kept; with
        // height 35 it would be 25 and is raised to 32, leaving a 3-pixel tail.
        if (bodyBottom < radius * 2.0f) {
            bodyBottom = radius * 2.0f;
        }
        final float tailMin = radius + halfTail;
        final float rightEdge = width - radius;
        // The tail stays at least radius + halfTail from each side so its base does not reach a
        // rounded corner; width 100, radius 16 and halfTail 6 clamp tailOffset into 22..78.
        final float tailX = AppUtils2.coerceInFloat(this.tailOffset, tailMin, rightEdge - halfTail);
        canvas.save();
        // Path coordinates start at the bounds' top-left, so the canvas is shifted here and
        // restored after drawing.
        canvas.translate(this.getBounds().left, this.getBounds().top);
        final Path path = this.path;
        path.reset();
        // The outline runs clockwise from the top-left, with quadratic curves at the corners and
        // three lines for the tail along the bottom before it closes.
        path.moveTo(radius, 0.0f);
        path.lineTo(rightEdge, 0.0f);
        path.quadTo(width, 0.0f, width, radius);
        path.lineTo(width, bodyBottom - radius);
        path.quadTo(width, bodyBottom, rightEdge, bodyBottom);
        path.lineTo(tailX + halfTail, bodyBottom);
        path.lineTo(tailX, height);
        path.lineTo(tailX - halfTail, bodyBottom);
        path.lineTo(radius, bodyBottom);
        path.quadTo(0.0f, bodyBottom, 0.0f, bodyBottom - radius);
        path.lineTo(0.0f, radius);
        path.quadTo(0.0f, 0.0f, radius, 0.0f);
        path.close();
        // Fill is drawn first so the outline lies on top of it.
        canvas.drawPath(path, this.fillPaint);
        canvas.drawPath(path, this.strokePaint);
        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the corners and tail leave transparent pixels.
        return -3;
    }

    @Override
    public final void setAlpha(final int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.strokePaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
    }

    /**
     * strokeWidth sets the tail width and strokeWidth2 sets the outline width; the 1 passed to
     * Paint is ANTI_ALIAS_FLAG.
     */
    public BubbleDrawable(final int fillColor, final int strokeColor, final float cornerRadius, final float strokeWidth, final float tailHeight, final float tailOffset, final float strokeWidth2) {
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.tailHeight = tailHeight;
        this.tailOffset = tailOffset;
        final Paint fillPaint = new Paint(1);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        this.fillPaint = fillPaint;
        final Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth2);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(strokeColor);
        this.strokePaint = strokePaint;
        this.path = new Path();
    }
}
