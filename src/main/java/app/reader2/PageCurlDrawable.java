/*
 * Draws a page bitmap sliding out of the drawable's bounds as a turn progresses, with a gradient
 * shadow strip on the page's moving edge. Kind 0 slides horizontally and any other kind slides
 * vertically; reversed flips the direction. The motion is driven from outside through setProgress,
 * and draw reads the stored value on each call. Alpha and the color filter reach only the bitmap
 * paint, so the shadow keeps its own colors.
 */
package app.reader2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

public final class PageCurlDrawable extends TurnDrawable {

    public final int kind;
    public final Bitmap bitmap;
    public final boolean reversed;
    public final Paint bitmapPaint;
    public final Paint shadowPaint;
    /**
     * Covers the whole bitmap, using the bitmap's size at construction.
     */
    public final Rect srcRect;
    public final RectF dstRect;
    /**
     * Not limited here; draw passes it through a6.t_2.p with bounds 0 and 1 before use.
     */
    public float progress;

    /**
     * Both branches set the same fields; kind only changes how draw moves the bitmap.
     */
    public PageCurlDrawable(Bitmap bitmap, boolean z, int i) {
        this.kind = i;
        switch (i) {
            case 0:
                this.bitmap = bitmap;
                this.reversed = z;
                this.bitmapPaint = new Paint(3);
                this.shadowPaint = new Paint(1);
                this.srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                this.dstRect = new RectF();
                break;
            default:
                this.bitmap = bitmap;
                this.reversed = z;
                this.bitmapPaint = new Paint(3);
                this.shadowPaint = new Paint(1);
                this.srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                this.dstRect = new RectF();
                break;
        }
    }

    @Override
    public final float getProgress() {
        switch (this.kind) {
            case 0:
                return this.progress;
            default:
                return this.progress;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.kind) {
            case 0:
                // Horizontal slide with a shadow along the moving edge.
                q5.j_2.f("canvas", canvas);
                float width = getBounds().width();
                float height = getBounds().height();
                canvas.save();
                // Moves the origin to the top-left corner of the bounds so the rest of the drawing
                // uses local coordinates; the matching restore is the last call.
                canvas.translate(getBounds().left, getBounds().top);

                float progressRaw = a6.t_2.p(this.progress, 0f, 1f);
                // Example: a width of 1000 and progress of 0.3 give a dx of 300, or -300 when
                // reversed.
                float dx = this.reversed ? -width * progressRaw : width * progressRaw;
                this.dstRect.set(0f, 0f, width, height);

                // The inner save limits the dx translation to the bitmap, so the shadow below is
                // placed by adding dx itself.
                canvas.save();
                canvas.translate(dx, 0f);
                canvas.drawBitmap(this.bitmap, this.srcRect, this.dstRect, this.bitmapPaint);
                canvas.restore();

                if (this.reversed) {
                    // When reversed, the page has moved left and its right edge, at dx plus width,
                    // is the moving edge, so -300 becomes 700.
                    dx += width;
                }
                // The strip is 5.2% of the width with an 18px floor: a width of 1000 gives 52, and
                // a width of 200 gives 10.4, raised to 18.
                float shadowWidth = width * 0.052f;
                if (shadowWidth < 18f) {
                    shadowWidth = 18f;
                }
                float shadowLeft = this.reversed ? dx - shadowWidth : dx;
                float shadowRight = this.reversed ? dx : dx + shadowWidth;
                Paint paint = this.shadowPaint;
                int[] colors;
                // The two arrays hold the same colors in opposite order, so the same color touches
                // the page edge in both directions.
                if (this.reversed) {
                    colors = new int[]{0, 570425344, 2046820352};
                } else {
                    colors = new int[]{2046820352, 570425344, 0};
                }
                paint.setShader(new LinearGradient(shadowLeft, 0f, shadowRight, 0f, colors, new float[]{0.0f, 0.55f, 1.0f}, Shader.TileMode.CLAMP));
                canvas.drawRect(shadowLeft, 0f, shadowRight, height, paint);
                // The shader is cleared so the paint does not keep a gradient built for one
                // frame's positions.
                paint.setShader(null);
                canvas.restore();
                return;

            default:
                // Vertical slide with a shadow along the moving edge.
                q5.j_2.f("canvas", canvas);
                float width2 = getBounds().width();
                float height2 = getBounds().height();
                canvas.save();
                canvas.translate(getBounds().left, getBounds().top);

                float progressRaw2 = a6.t_2.p(this.progress, 0f, 1f);
                // Unlike kind 0, the bitmap is placed by moving dstRect, not the canvas. Example:
                // a height of 800, progress of 0.5 and reversed give a dy of -400 and a bottom of
                // 400.
                float dy = this.reversed ? -height2 * progressRaw2 : height2 * progressRaw2;
                float bottom = dy + height2;
                this.dstRect.set(0f, dy, width2, bottom);
                canvas.drawBitmap(this.bitmap, this.srcRect, this.dstRect, this.bitmapPaint);

                if (this.reversed) {
                    dy = bottom;
                }
                // The strip is 4.5% of the height with the same 18px floor: a height of 800 gives
                // 36, so the reversed strip spans 364 to 400.
                float shadowHeight = height2 * 0.045f;
                if (shadowHeight < 18f) {
                    shadowHeight = 18f;
                }
                float shadowTop = this.reversed ? dy - shadowHeight : dy;
                float shadowBottom = this.reversed ? dy : dy + shadowHeight;
                Paint paint2 = this.shadowPaint;
                int[] colors2;
                if (this.reversed) {
                    colors2 = new int[]{0, 570425344, 1711276032};
                } else {
                    colors2 = new int[]{1711276032, 570425344, 0};
                }
                paint2.setShader(new LinearGradient(0f, shadowTop, 0f, shadowBottom, colors2, new float[]{0.0f, 0.55f, 1.0f}, Shader.TileMode.CLAMP));
                canvas.drawRect(0f, shadowTop, width2, shadowBottom, paint2);
                paint2.setShader(null);
                canvas.restore();
        }
    }

    @Override
    public final void setProgress(float progress) {
        switch (this.kind) {
            case 0:
                this.progress = progress;
                break;
            default:
                this.progress = progress;
                break;
        }
    }

    @Override
    public final int getOpacity() {
        switch (this.kind) {
            case 0:
                return -3;
            default:
                return -3;
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        switch (this.kind) {
            case 0:
                this.bitmapPaint.setAlpha(alpha);
                return;
            default:
                this.bitmapPaint.setAlpha(alpha);
                return;
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        switch (this.kind) {
            case 0:
                this.bitmapPaint.setColorFilter(colorFilter);
                return;
            default:
                this.bitmapPaint.setColorFilter(colorFilter);
                return;
        }
    }
}
