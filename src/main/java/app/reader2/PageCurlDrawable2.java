/*
 * Draws a bitmap page with either a curled-back corner or a flat vertical fold band. The band is
 * used when the turn comes from near mid-height. Callers store a progress value with setProgress
 * and may store a touch point with setTouch. draw then either paints the plain page or calls
 * drawCurl, mirroring the canvas first unless reversed is true. drawCurl picks the curl point,
 * runs computeFold for the band case and updateCurve to fill the shared CurvePoints, then paints
 * with paths, paints and a matrix kept in fields. onTurnStart clears the touch point, and
 * onTurnEnd recycles the cached mirrored bitmap, which draw rebuilds on demand.
 */
package app.reader2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Result.Failure;
import a6.t_2;
import b5.l;
import b5.p_2;
import geometry.CurvePoints;
import app.result.d_2;
import p.b0_2;
import q5.j_2;
import app.math.a_2;

/**
 * All per-frame geometry lives in mutable fields that drawCurl and updateCurve overwrite on every
 * draw, so one instance renders one page and its field values describe only the most recent frame.
 */
public final class PageCurlDrawable2 extends TurnDrawable {

    /**
     * Page image, drawn as is when reversed is true and otherwise used as the source of
     * mirroredBitmap.
     */
    public final Bitmap bitmap;

    /**
     * When false, draw flips the canvas horizontally and paints the mirrored copy, so the curl
     * geometry moves to the opposite edge while the page content still reads the right way round.
     */
    public final boolean reversed;

    /**
     * Flags 3 combine anti-aliasing with bitmap filtering; only this paint receives the colour
     * filter from setColorFilter.
     */
    public final Paint bitmapPaint;

    /**
     * Its shader is set just before each gradient rectangle and cleared right after, so no
     * gradient carries over between draws.
     */
    public final Paint gradientPaint;

    /**
     * Paints the reflected back side of the page; its alpha starts at 206 and is overwritten by
     * setAlpha and by both drawing branches.
     */
    public final Paint shadowPaint;

    /**
     * Tinted each frame with a colour taken from a pixel of the page bitmap.
     */
    public final Paint overlayPaint;

    /**
     * Covers the whole bitmap as measured at construction.
     */
    public final Rect srcRect;

    public final RectF dstRect;

    /**
     * Outline of the lifted corner region, from start1 along the first curve, through the curl
     * point, back along the second curve to start2 and the page corner.
     */
    public final Path frontPath;

    /**
     * Scratch path that drawCurl rebuilds several times per frame for different shadow and flap
     * shapes.
     */
    public final Path backPath;

    /**
     * Scratch path used only by clipOutside.
     */
    public final Path clipPath;

    public final Matrix matrix;

    /**
     * Nine-entry scratch array for building the reflection matrix without allocating per frame.
     */
    public final float[] matrixValues;

    /**
     * Raw value from setProgress; draw passes it through t_2.p with 0 and 1 before comparing it
     * with 0.01.
     */
    public float amount;

    /**
     * Reset to 0 at the start of drawCurl and set by computeFold; it drives the band's shadow and
     * tint alphas.
     */
    public float progress;

    /**
     * Uptime in milliseconds of the last run of the throttled block in drawCurl, which runs at
     * most once per 120 ms.
     */
    public long lastUpdateTime;

    /**
     * Null means there is no touch; drawCurl takes the touch branch only when both coordinates are
     * non-null.
     */
    public Float touchX;

    public Float touchY;

    /**
     * Set only when the chosen vertical position falls in the 30% to 70% height band, which
     * switches drawing to the flat fold band.
     */
    public boolean isFolded;

    /**
     * Left and right x edges of the fold band; both are reset to the page width at the start of
     * each drawCurl and replaced by computeFold.
     */
    public float foldLeft;

    public float foldRight;

    /**
     * The point the turned corner is pulled to, in drawCurl's canvas coordinates.
     */
    public float curlX;

    public float curlY;

    /**
     * Together with viewHeight this is the page corner being turned: x is the page width and y is
     * 0 for the top corner or the page height for the bottom one.
     */
    public float viewWidth;

    public float viewHeight;

    /**
     * Midpoint between the curl point and the turned corner, recomputed by updateCurve.
     */
    public float midX;

    public float midY;

    /**
     * Page diagonal, used as the length of shadow strips so they still span the page after being
     * rotated.
     */
    public float diagonal;

    /**
     * When non-null it takes precedence over touchY in choosing which corner and band apply.
     */
    public Float savedTouchY;

    /**
     * True when the top corner is being turned; it selects which side of start1 the shadow strips
     * extend to.
     */
    public boolean flipped;

    /**
     * Rotation in degrees that aligns the shadow strips along the fold.
     */
    public float angle;

    /**
     * Distance from the curl point to the turned corner, used to size the curl shadow.
     */
    public float distance;

    /**
     * Lazily built horizontally flipped copy of bitmap; recycled in onTurnEnd and rebuilt by draw
     * when null or recycled.
     */
    public Bitmap mirroredBitmap = null;

    /**
     * Start, control, end and vertex points of the two curves along the fold, all overwritten by
     * updateCurve.
     */
    public final CurvePoints points = new CurvePoints(2);

    public PageCurlDrawable2(Bitmap bitmap, boolean mirror) {
        this.bitmap = bitmap;
        this.reversed = mirror;
        this.bitmapPaint = new Paint(3);
        this.gradientPaint = new Paint(1);
        Paint paint = new Paint(3);
        paint.setAlpha(206);
        this.shadowPaint = paint;
        this.overlayPaint = new Paint(1);
        // The source rectangle is fixed here, so the bitmap must be non-null and keep its size for
        // the life of this drawable.
        this.srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.dstRect = new RectF();
        this.frontPath = new Path();
        this.backPath = new Path();
        this.clipPath = new Path();
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
    }

    // Intersection of the line through the first two points with the line through the last two;
    // the midpoint of the last two when the lines are (nearly) parallel.
    public static PointF lineIntersection(PointF pointFStart, PointF pointFEnd, PointF point1, PointF point2) {
        // Each line is written as a·x + b·y = c, and f8 is the determinant. For (0,0)-(2,2)
        // against (0,2)-(2,0): f2=2, f3=-2, f4=0, f5=-2, f6=-2, f7=-4, f8=-8, giving x=(0-8)/-8=1
        // and y=(-8-0)/-8=1.
        float f2 = pointFEnd.y - pointFStart.y;
        float f3 = pointFStart.x - pointFEnd.x;
        float f4 = (pointFStart.y * f3) + (pointFStart.x * f2);
        float f5 = point2.y - point1.y;
        float f6 = point1.x - point2.x;
        float f7 = (point1.y * f6) + (point1.x * f5);
        float f8 = (f2 * f6) - (f5 * f3);
        return Math.abs(f8) < 0.001f ? new PointF((point1.x + point2.x) / 2.0f, (point1.y + point2.y) / 2.0f) : new PointF(((f6 * f4) - (f3 * f7)) / f8, ((f2 * f7) - (f5 * f4)) / f8);
    }

    @Override
    public final void setProgress(float f2) {
        // No range check here; values outside 0 to 1 are stored and only bounded when draw reads
        // them.
        this.amount = f2;
    }

    @Override
    public final float getProgress() {
        return this.amount;
    }

    @Override
    public final void setTouch(float f2, float f3) {
        // Boxed so that null can mean no touch point.
        this.touchX = Float.valueOf(f2);
        this.touchY = Float.valueOf(f3);
    }

    @Override
    public final void onTurnStart() {
        // After this the automatic sweep in drawCurl runs until setTouch supplies a point.
        this.touchX = null;
        this.touchY = null;
    }

    @Override
    public final void onTurnEnd() {
        // Only the cached mirror is recycled; the caller's bitmap is left alone.
        Bitmap bitmap = this.mirroredBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        this.mirroredBitmap = null;
    }

    @Override
    public final void setAlpha(int i) {
        // Only the page paint and the shadow paint follow alpha; overlay and gradient paints keep
        // the alphas set while drawing.
        this.bitmapPaint.setAlpha(i);
        this.shadowPaint.setAlpha(t_2.q(a_2.V(i * 0.8f), 0, 255));
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // The reflected back side and the overlays are not filtered.
        this.bitmapPaint.setColorFilter(colorFilter);
    }

    @Override
    public final void setMode(int i) {
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void draw(Canvas canvas) {
        j_2.f("canvas", canvas);
        float fWidth = getBounds().width();
        float fHeight = getBounds().height();
        // Drawing happens in local coordinates starting at 0,0; each path out of this method
        // restores the canvas before returning.
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        this.dstRect.set(0.0f, 0.0f, fWidth, fHeight);
        float fCoerceInFloat = t_2.p(this.amount, 0.0f, 1.0f);
        // Near-zero progress draws the flat page with no curl, and this early return needs its own
        // restore.
        if (fCoerceInFloat <= 0.01f) {
            canvas.drawBitmap(this.bitmap, this.srcRect, this.dstRect, this.bitmapPaint);
            canvas.restore();
            return;
        }
        if (this.reversed) {
            drawCurl(canvas, fWidth, fHeight, fCoerceInFloat, this.touchX, this.touchY, this.bitmap);
        } else {
            Bitmap bitmap = this.mirroredBitmap;
            // The mirrored copy is built once and reused on later frames until onTurnEnd recycles
            // it.
            if (bitmap == null || bitmap.isRecycled()) {
                Matrix matrix = new Matrix();
                matrix.preScale(-1.0f, 1.0f);
                bitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, false);
                this.mirroredBitmap = bitmap;
                j_2.e("also(...)", bitmap);
            }
            canvas.save();
            // Translating by the width and scaling x by -1 mirrors the canvas, so touch x must be
            // mirrored too. For example, width 1000 and touch x 900 become 100.
            canvas.translate(fWidth, 0.0f);
            canvas.scale(-1.0f, 1.0f);
            Float touchX = this.touchX;
            drawCurl(canvas, fWidth, fHeight, fCoerceInFloat, touchX != null ? Float.valueOf(fWidth - touchX.floatValue()) : null, this.touchY, bitmap);
            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * Sets the corner, curl point and fold state, builds the curves, then paints either the fold
     * band or the curl. It works in four cases: touch or no touch, each in the middle band or
     * nearer an edge.
     */
    public final void drawCurl(Canvas cv, float pw, float ph, float amount, Float touchX, Float touchY, Bitmap bitmap) {
        this.diagonal = (float) Math.hypot((double) pw, (double) ph);
        this.viewWidth = pw;
        this.viewHeight = ph;
        this.flipped = false;
        this.isFolded = false;
        // Starting both edges at the page width keeps band values from an earlier frame out of
        // non-band frames.
        this.foldLeft = pw;
        this.foldRight = pw;
        this.progress = 0.0f;
        float underOffset = t_2.p(amount, 0.001f, 1.0f);
        boolean hasTouch = (touchX != null) && (touchY != null);
        float tearOffset = this.savedTouchY != null ? this.savedTouchY.floatValue() : (touchY != null ? touchY.floatValue() : ph);
        float middleWeight;
        float biteAmt;
        if (hasTouch) {
            if (this.savedTouchY != null) {
                tearOffset = this.savedTouchY.floatValue();
            } else {
                j_2.c(touchY);
                tearOffset = touchY.floatValue();
            }
            // The touch height as a fraction of the page picks the corner: 0.2 turns the top
            // corner, 0.6 lies in the middle band and turns the bottom corner, and 0.8 turns the
            // bottom corner.
            float vertRatio = t_2.p(tearOffset / ph, 0.0f, 1.0f);
            boolean nearMiddle = vertRatio >= 0.3f && vertRatio <= 0.7f;
            boolean fromTop = nearMiddle ? (vertRatio < 0.5f) : (vertRatio < 0.3f);
            this.viewHeight = fromTop ? 0.0f : ph;
            this.flipped = fromTop;
            // The touch may carry the curl up to 95% of the page width past the left edge.
            float edgeOverlap = pw * 0.95f;
            j_2.c(touchX);
            float coerceInFloat = t_2.p(touchX.floatValue(), -edgeOverlap, pw - 1.0f);
            j_2.c(touchY);
            float hOverlap = ph - 1.0f;
            float clampedTouchY = t_2.p(touchY.floatValue(), 1.0f, hOverlap);
            this.curlX = coerceInFloat;
            // Fraction of the width pulled in from the right edge; width 1000 and curl x 600 give
            // 0.4.
            float pull = t_2.p((pw - coerceInFloat) / pw, 0.0f, 1.0f);
            if (nearMiddle) {
                this.isFolded = true;
                // 1 at exact mid-height and 0 at the 0.3 or 0.7 limits; vertRatio 0.6 gives 1 -
                // 0.1/0.2 = 0.5.
                middleWeight = 1.0f - t_2.p(Math.abs(vertRatio - 0.5f) / 0.2f, 0.0f, 1.0f);
                // Distance of the contact point from the chosen edge, shrinking as pull grows;
                // pull 0.4 gives (0.6·0.038 + 0.018)·ph ≈ 0.041·ph.
                float tearContact = ((1.0f - pull) * 0.038f + 0.018f) * ph;
                float edgeY = !fromTop ? ph - tearContact : tearContact;
                float halfHeight = ph * 0.5f;
                // Weights are 0.28 on b0_2.b's result and 0.72 on the touch y; the bounds given
                // are 30% and 70% of the height.
                float coercedTear = t_2.p(b0_2.b(tearOffset, halfHeight, 0.35f, halfHeight) * 0.28f + clampedTouchY * 0.72f, ph * 0.3f, ph * 0.7f);
                // With middleWeight 0.5 and pull 0.4 the raw value is 0.03 + 0.096 + 0.66 = 0.786.
                biteAmt = t_2.p(0.06f * middleWeight + (pull * 0.24f + 0.66f), 0.62f, 0.94f);
                // Interpolates from coercedTear toward edgeY by biteAmt. With ph 1000, coercedTear
                // 600, edgeY 959 and biteAmt 0.786 this gives 600 + 0.786·359 ≈ 882.
                this.curlY = t_2.p(t_2.p(biteAmt, 0.0f, 1.0f) * (edgeY - coercedTear) + coercedTear, 1.0f, hOverlap);
                // Must run here because the band drawing later reads foldLeft, foldRight and
                // progress.
                computeFold(pw, coerceInFloat, pull);
            } else {
                // Distance of the touch from the chosen edge, as a fraction of 30% of the height;
                // a touch at 90% of the height on the bottom side gives 0.1/0.3 ≈ 0.33.
                float tearY = t_2.p((fromTop ? tearOffset : ph - tearOffset) / (ph * 0.3f), 0.0f, 1.0f);
                float edgeY = fromTop ? ((1.0f - pull) * 0.035f + 0.035f) * ph : ph - ((1.0f - pull) * 0.035f + 0.035f) * ph;
                // The nearer the touch is to the edge and the farther it is pulled, the more the
                // curl point moves toward the edge.
                biteAmt = t_2.p((1.0f - tearY) * pull * 1.25f, 0.0f, 1.0f);
                this.curlY = t_2.p(t_2.p(biteAmt, 0.0f, 1.0f) * (edgeY - clampedTouchY) + clampedTouchY, 1.0f, hOverlap);
                middleWeight = tearY;
            }
        } else {
            float halfHeight = ph * 0.5f;
            // halfHeight / ph is 0.5 for any positive height.
            float ratio = t_2.p(halfHeight / ph, 0.0f, 1.0f);
            boolean nearMiddle = ratio >= 0.3f && ratio <= 0.7f;
            boolean fromTop = nearMiddle ? (ratio < 0.5f) : (ratio < 0.38f);
            this.viewHeight = fromTop ? 0.0f : ph;
            this.flipped = fromTop;
            float remaining = 1.0f - underOffset;
            // Ramps from 0 at underOffset 0.88 to 1 at 1.0, widening the sweep in the last part of
            // the turn.
            float lateT = t_2.p((underOffset - 0.88f) / 0.120000005f, 0.0f, 1.0f);
            // Ease-out sweep from the right edge. At underOffset 0.5, remaining is 0.5 and lateT
            // is 0, so the raw value is pw - 1.56·0.75·pw = -0.17·pw.
            this.curlX = t_2.p(pw - (0.44f * lateT + 1.56f) * pw * (1.0f - remaining * remaining), -pw * (lateT * 0.42f + 0.74f), pw - 1.0f);
            // Peaks at 1 when underOffset is 0.5 and is 0 at both ends.
            float wave = (float) Math.sin(underOffset * 3.141592653589793d);
            if (nearMiddle) {
                this.isFolded = true;
                float pull = t_2.p((pw - this.curlX) / pw, 0.0f, 1.0f);
                middleWeight = 1.0f - t_2.p(Math.abs(ratio - 0.5f) / 0.2f, 0.0f, 1.0f);
                float tearContact = ((1.0f - pull) * 0.04f + 0.018f) * ph;
                float edgeY = !fromTop ? ph - tearContact : tearContact;
                float midLine = t_2.p(halfHeight, ph * 0.3f, ph * 0.7f);
                biteAmt = t_2.p(0.06f * middleWeight + (0.22f * pull + 0.68f), 0.64f, 0.94f);
                this.curlY = t_2.p(t_2.p(biteAmt, 0.0f, 1.0f) * (edgeY - midLine) + midLine, 1.0f, ph - 1.0f);
                computeFold(pw, this.curlX, pull);
            } else {
                float lift = (wave * 0.46f + 0.12f) * ph;
                this.curlY = fromTop ? t_2.p(lift, 1.0f, ph * 0.66f) : t_2.p(ph - lift, 0.34f * ph, ph - 1.0f);
                middleWeight = 0.0f;
                biteAmt = 0.0f;
            }
        }
        // Only the automatic path lets updateCurve move the curl point when start1 falls far
        // outside the page.
        updateCurve(pw, ph, !hasTouch);
        // Without a touch point, nudge the curl point until the second curve start lies inside the page.
        if (!hasTouch) {
            // For the bottom corner, the loop nudges the curl point down by 4% of the height and
            // right by 2% of the width until start2 is no longer above the page. It stops after 12
            // tries, and each coordinate is capped at the page size minus 1.
            if (this.viewHeight == ph) {
                for (int attempt = 0; this.points.start2.y < 0.0f && attempt < 12; attempt++) {
                    float nextY = ph * 0.04f + this.curlY;
                    float maxY = ph - 1.0f;
                    if (nextY > maxY) {
                        nextY = maxY;
                    }
                    this.curlY = nextY;
                    float nextX = pw * 0.02f + this.curlX;
                    float maxX = pw - 1.0f;
                    if (nextX > maxX) {
                        nextX = maxX;
                    }
                    this.curlX = nextX;
                    updateCurve(pw, ph, true);
                }
            } else {
                // Same search for the top corner: it moves up, never below y 1, until start2 is no
                // longer below the page.
                for (int attempt = 0; this.points.start2.y > ph && attempt < 12; attempt++) {
                    float nextY = this.curlY - ph * 0.04f;
                    if (nextY < 1.0f) {
                        nextY = 1.0f;
                    }
                    this.curlY = nextY;
                    float nextX = pw * 0.02f + this.curlX;
                    float maxX = pw - 1.0f;
                    if (nextX > maxX) {
                        nextX = maxX;
                    }
                    this.curlX = nextX;
                    updateCurve(pw, ph, true);
                }
            }
        }
        long j = SystemClock.uptimeMillis();
        // lastUpdateTime changes only when this block runs, so frames less than 120 ms apart skip
        // it.
        if (j - this.lastUpdateTime >= 120L) {
            this.lastUpdateTime = j;
            PointF start1 = this.points.start1;
            PointF start2 = this.points.start2;
            PointF control1 = this.points.control1;
            PointF control2 = this.points.control2;
            PointF end1 = this.points.end1;
            PointF end2 = this.points.end2;
            // Diagnostic values; the results are not used.
            Float[] coords2 = new Float[]{this.curlX, this.curlY, this.viewWidth, this.viewHeight, start1.x, start1.y, start2.x, start2.y, control1.x, control1.y, control2.x, control2.y, end1.x, end1.y, end2.x, end2.y};
            List list = p_2.P(coords2);
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    float value = ((Number) iterator.next()).floatValue();
                    // The scan stops at the first NaN or infinite coordinate.
                    if (Float.isNaN(value) || Float.isInfinite(value)) {
                        break;
                    }
                }
            }
            String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(underOffset)}, 1));
            if (touchX != null) {
                a_2.V(touchX.floatValue());
            }
            if (touchY != null) {
                a_2.V(touchY.floatValue());
            }
            a_2.V(tearOffset);
            String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(middleWeight)}, 1));
            String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(biteAmt)}, 1));
            a_2.V(this.foldLeft);
            a_2.V(this.foldRight);
            a_2.V(this.curlX);
            a_2.V(this.curlY);
            a_2.V(this.viewWidth);
            a_2.V(this.viewHeight);
            a_2.V(start1.x);
            a_2.V(start1.y);
            a_2.V(start2.x);
            a_2.V(start2.y);
            a_2.V(pw);
            a_2.V(ph);
        }
        if (this.isFolded) {
            // The right edge is kept at least one pixel past the left, and foldWidth at least 1.
            float left = t_2.p(this.foldLeft, 0.0f, pw);
            float leftEdge = left + 1.0f;
            float right = t_2.p(this.foldRight, leftEdge, pw);
            float foldWidth = right - left;
            if (foldWidth < 1.0f) {
                foldWidth = 1.0f;
            }
            cv.save();
            // The flat page is drawn up to one pixel into the band to hide a seam. Page content to
            // the right of the band is not drawn here.
            cv.clipRect(0.0f, 0.0f, leftEdge, ph);
            cv.drawBitmap(bitmap, this.srcRect, this.dstRect, this.bitmapPaint);
            cv.restore();
            cv.save();
            cv.clipRect(left, 0.0f, right, ph);
            this.matrix.reset();
            // Mirrors about the band centre: x becomes left + right - x, so with left 200 and
            // right 500 a point at 200 maps to 500.
            this.matrix.setScale(-1.0f, 1.0f);
            this.matrix.postTranslate(left + right, 0.0f);
            // Shadow alpha rises with progress; progress 0.5 gives 160 before a_2.V and t_2.q with
            // bounds 138 and 190.
            this.shadowPaint.setAlpha(t_2.q(a_2.V(this.progress * 44.0f + 138), 138, 190));
            cv.drawBitmap(bitmap, this.matrix, this.shadowPaint);
            // Tint colour from a pixel near the corner; transparent black if it cannot be read.
            Object sample;
            try {
                // Math.min keeps the index inside a bitmap that is only one pixel wide or tall.
                sample = bitmap.getPixel(Math.min(1, bitmap.getWidth() - 1), Math.min(1, bitmap.getHeight() - 1));
            } catch (Throwable e) {
                sample = d_2.q(e);
            }
            int pick = ((Number) (sample instanceof Failure ? Integer.valueOf(0) : sample)).intValue();
            // The tint keeps the sampled RGB with an alpha of 102 plus 32 times progress.
            this.overlayPaint.setColor(Color.argb(t_2.q(a_2.V(this.progress * 32.0f + 102), 102, 140), Color.red(pick), Color.green(pick), Color.blue(pick)));
            cv.drawRect(left, 0.0f, right, ph, this.overlayPaint);
            // The fourth gradient colour switches once progress reaches 0.45.
            int[] colors = {940642577, 150994943, 620756991, this.progress < 0.45f ? 1477513489 : 1980829969, 571543825};
            float[] stops = {0.0f, 0.16f, 0.42f, 0.76f, 1.0f};
            this.gradientPaint.setShader(new LinearGradient(left, 0.0f, right, 0.0f, colors, stops, Shader.TileMode.CLAMP));
            cv.drawRect(left, 0.0f, right, ph, this.gradientPaint);
            this.gradientPaint.setShader(null);
            cv.restore();
            // Shadow width grows with the band. foldWidth 300 and progress 0.5 give a raw value of
            // 0.155·300 = 46.5, with bounds 10 and 7% of the width.
            float shade = t_2.p((this.progress * 0.05f + 0.13f) * foldWidth, 10.0f, 0.07f * pw);
            float shadeLeft = left - shade;
            float shadeRight = shade * 0.35f + left;
            // The strip runs from shade left of the band edge to 0.35·shade inside it. With left
            // 200 and shade 46.5 that is 153.5 to 216.3, cut to the page.
            drawGradientRect(cv, shadeLeft < 0.0f ? 0.0f : shadeLeft, 0.0f, shadeRight > pw ? pw : shadeRight, ph, 1118481, 1779503377, true);
            float backLeft = right - 0.2f * shade;
            // The strip past the right edge narrows as progress grows: (1.2 -
            // 0.35·progress)·shade.
            float backRight = (1.2f - this.progress * 0.35f) * shade + right;
            drawGradientRect(cv, backLeft < 0.0f ? 0.0f : backLeft, 0.0f, backRight > pw ? pw : backRight, ph, 1645285649, 1118481, true);
        } else {
            PointF start1 = this.points.start1;
            PointF control1 = this.points.control1;
            PointF vertex1 = this.points.vertex1;
            PointF end1 = this.points.end1;
            PointF start2 = this.points.start2;
            PointF control2 = this.points.control2;
            PointF vertex2 = this.points.vertex2;
            PointF end2 = this.points.end2;
            this.frontPath.reset();
            this.frontPath.moveTo(start1.x, start1.y);
            this.frontPath.quadTo(control1.x, control1.y, end1.x, end1.y);
            this.frontPath.lineTo(this.curlX, this.curlY);
            this.frontPath.lineTo(end2.x, end2.y);
            this.frontPath.quadTo(control2.x, control2.y, start2.x, start2.y);
            this.frontPath.lineTo(this.viewWidth, this.viewHeight);
            this.frontPath.close();
            cv.save();
            // The flat page is drawn everywhere except the lifted corner region.
            clipOutside(cv, this.frontPath, pw, ph);
            cv.drawBitmap(bitmap, this.srcRect, this.dstRect, this.bitmapPaint);
            cv.restore();
            // Region between the curve midpoints and the corner, intersected with frontPath below
            // to place the shadow of the lifted page on the area it uncovered.
            this.backPath.reset();
            this.backPath.moveTo(start1.x, start1.y);
            this.backPath.lineTo(vertex1.x, vertex1.y);
            this.backPath.lineTo(vertex2.x, vertex2.y);
            this.backPath.lineTo(start2.x, start2.y);
            this.backPath.lineTo(this.viewWidth, this.viewHeight);
            this.backPath.close();
            // Angle of the line through the two control points, used to line the shadow strips up
            // with the fold.
            this.angle = (float) Math.toDegrees(Math.atan2(control1.x - this.viewWidth, control2.y - this.viewHeight));
            float shadowWidth;
            if (this.isFolded) {
                shadowWidth = t_2.p(this.distance / 4.2f, 18.0f, pw * 0.24f);
            } else {
                shadowWidth = t_2.p(this.distance / 3.6f, 14.0f, pw * 0.3f);
            }
            // The strip extends left of start1 for the bottom corner and right of it for the top
            // corner.
            float shadowLeft = !this.flipped ? start1.x - shadowWidth : start1.x;
            float shadowRight = this.flipped ? start1.x + shadowWidth : start1.x;
            cv.save();
            cv.clipPath(this.frontPath);
            cv.clipPath(this.backPath);
            // Rotating about start1 aligns the strip with the fold; its diagonal length covers the
            // page in any direction.
            cv.rotate(this.angle, start1.x, start1.y);
            drawGradientRect(cv, shadowLeft, start1.y, shadowRight, start1.y + this.diagonal, this.flipped ? 370217233 : 1712394513, !this.flipped ? 370217233 : 1712394513, true);
            cv.restore();
            // Places a point a fixed 31.108002 away from the curl point, at 45° minus the
            // direction from control1 to the curl point; it bounds the short shadows along each
            // curved edge.
            double cornerAngle = 0.7853981633974483 - Math.atan2(this.curlY - control1.y, this.curlX - control1.x);
            float cornerX = (float) Math.cos(cornerAngle) * 31.108002f + this.curlX;
            float cornerY = this.curlY - (float) Math.sin(cornerAngle) * 31.108002f;
            this.backPath.reset();
            this.backPath.moveTo(cornerX, cornerY);
            this.backPath.lineTo(this.curlX, this.curlY);
            this.backPath.lineTo(control1.x, control1.y);
            this.backPath.lineTo(start1.x, start1.y);
            this.backPath.close();
            cv.save();
            clipOutside(cv, this.frontPath, pw, ph);
            cv.clipPath(this.backPath);
            // Rotates so the 22-pixel strip runs along the edge from control1 toward the curl
            // point.
            cv.rotate((float) Math.toDegrees(Math.atan2(this.curlX - control1.x, control1.y - this.curlY)), control1.x, control1.y);
            drawGradientRect(cv, control1.x - 22.0f, control1.y - this.diagonal, control1.x + 1.0f, control1.y, 1645285649, 168890641, true);
            cv.restore();
            this.backPath.reset();
            this.backPath.moveTo(cornerX, cornerY);
            this.backPath.lineTo(this.curlX, this.curlY);
            this.backPath.lineTo(control2.x, control2.y);
            this.backPath.lineTo(start2.x, start2.y);
            this.backPath.close();
            cv.save();
            clipOutside(cv, this.frontPath, pw, ph);
            cv.clipPath(this.backPath);
            cv.rotate((float) Math.toDegrees(Math.atan2(control2.y - this.curlY, control2.x - this.curlX)), control2.x, control2.y);
            // When control2 lies above the page, its distance is measured from the height below
            // it. If that reach exceeds the diagonal, the strip is shifted so it still ends near
            // control2.
            float reachY = control2.y < 0.0f ? control2.y - ph : control2.y;
            float reach = (float) Math.hypot(control2.x, reachY);
            drawGradientRect(cv, reach > this.diagonal ? control2.x - 22.0f - reach : control2.x - this.diagonal, control2.y - 22.0f, reach > this.diagonal ? control2.x + this.diagonal - reach : control2.x, control2.y + 1.0f, 1645285649, 168890641, false);
            cv.restore();
            float dx = Math.abs(a_2.V((start1.x + control1.x) / 2.0f) - control1.x);
            float dy = Math.abs(a_2.V((start2.y + control2.y) / 2.0f) - control2.y);
            // The strip width is the smaller gap between each curve midpoint and its control
            // point, kept between 14 pixels and 26% of the width.
            float innerWidth = this.isFolded ? t_2.p(Math.min(dx, dy) * 1.1f, 18.0f, pw * 0.3f) : t_2.p(Math.min(dx, dy), 14.0f, 0.26f * pw);
            // Outline of the visible back of the lifted flap: both curve midpoints, both curve
            // ends and the curl point.
            this.backPath.reset();
            this.backPath.moveTo(vertex2.x, vertex2.y);
            this.backPath.lineTo(vertex1.x, vertex1.y);
            this.backPath.lineTo(end1.x, end1.y);
            this.backPath.lineTo(this.curlX, this.curlY);
            this.backPath.lineTo(end2.x, end2.y);
            this.backPath.close();
            cv.save();
            cv.clipPath(this.frontPath);
            cv.clipPath(this.backPath);
            // Vector from control1 to control2, that is, the direction of the fold line; the 0.1
            // floor avoids dividing by zero.
            float foldLength = (float) Math.hypot(this.viewWidth - control1.x, control2.y - this.viewHeight);
            if (foldLength < 0.1f) {
                foldLength = 0.1f;
            }
            float dirX = (this.viewWidth - control1.x) / foldLength;
            float dirY = (control2.y - this.viewHeight) / foldLength;
            // Reflection of the page across the fold line, centred on the first control point.
            float[] values = this.matrixValues;
            l.Z(values);
            // Entries 0, 1, 3 and 4 form the reflection across a line with unit direction (dirX,
            // dirY). For a 45° direction (0.707, 0.707) they become 0, 1, 1, 0, which swaps x and
            // y.
            values[0] = 1.0f - dirY * 2.0f * dirY;
            float twoDirX = 2.0f * dirX;
            values[3] = values[1] = dirY * twoDirX;
            values[4] = 1.0f - twoDirX * dirX;
            values[8] = 1.0f;
            this.matrix.reset();
            this.matrix.setValues(values);
            // Translating by minus control1 before and plus control1 after keeps control1 fixed
            // while the page is reflected.
            this.matrix.preTranslate(-control1.x, -control1.y);
            this.matrix.postTranslate(control1.x, control1.y);
            this.shadowPaint.setAlpha(this.isFolded ? 178 : 206);
            cv.drawBitmap(bitmap, this.matrix, this.shadowPaint);
            // Tint colour from a pixel near the corner; transparent black if it cannot be read.
            Object sample;
            try {
                sample = bitmap.getPixel(Math.min(1, bitmap.getWidth() - 1), Math.min(1, bitmap.getHeight() - 1));
            } catch (Throwable e) {
                sample = d_2.q(e);
            }
            int pick = ((Number) (sample instanceof Failure ? Integer.valueOf(0) : sample)).intValue();
            // The tint over the back of the flap keeps the sampled RGB at a fixed alpha.
            int argb = Color.argb(this.isFolded ? 136 : 152, Color.red(pick), Color.green(pick), Color.blue(pick));
            this.overlayPaint.setColor(argb);
            cv.drawPath(this.backPath, this.overlayPaint);
            // One extra pixel on each side lets the strip overlap the fold edge.
            float innerLeft = (this.flipped ? start1.x : start1.x - innerWidth) - 1.0f;
            float innerRight = (this.flipped ? start1.x + innerWidth : start1.x) + 1.0f;
            cv.rotate(this.angle, start1.x, start1.y);
            drawGradientRect(cv, innerLeft, start1.y, innerRight, start1.y + this.diagonal, this.flipped ? 406008627 : -2009910477, this.flipped ? -2009910477 : 406008627, true);
            cv.restore();
        }
    }

    /**
     * Empty or inverted rectangles draw nothing. A horizontal gradient runs along the top edge
     * from left to right; otherwise it runs down the left edge from top to bottom.
     */
    public final void drawGradientRect(Canvas canvas, float left, float top, float right, float bottom, int startColor, int endColor, boolean horizontal) {
        if (!(right <= left) && !(bottom <= top)) {
            this.gradientPaint.setShader(horizontal ? new LinearGradient(left, top, right, top, startColor, endColor, Shader.TileMode.CLAMP) : new LinearGradient(left, top, left, bottom, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawRect(left, top, right, bottom, this.gradientPaint);
            this.gradientPaint.setShader(null);
        }
    }

    /**
     * Builds the two curves from the curl point and the corner. With corner (1000,1000) and curl
     * point (600,800): mid is (800,900), control1 is (750,1000), control2 is (1000,500), start1 x
     * is 625 and start2 y is 250.
     */
    public final void updateCurve(float width, float height, boolean adjust) {
        float f6 = (this.curlX + this.viewWidth) / 2.0f;
        this.midX = f6;
        float f9 = (this.curlY + this.viewHeight) / 2.0f;
        this.midY = f9;
        float f10 = this.viewWidth - f6;
        float f11 = this.viewHeight - f9;
        CurvePoints curvePoints = this.points;
        PointF control1 = curvePoints.control1;
        // When the curl point has the corner's x, control1 sits at the corner instead of dividing
        // by almost zero.
        control1.x = Math.abs(f10) < 0.1f ? this.viewWidth : this.midX - ((f11 * f11) / f10);
        control1.y = this.viewHeight;
        PointF control2 = curvePoints.control2;
        control2.x = this.viewWidth;
        // When the curl point has the corner's y, 0.1 replaces the divisor, which sends control2
        // far off the page.
        control2.y = Math.abs(f11) < 0.1f ? this.midY - (f10 * f10 / 0.1f) : this.midY - (f10 * f10 / f11);
        PointF start1 = curvePoints.start1;
        float f17 = control1.x - ((this.viewWidth - control1.x) / 2.0f);
        start1.x = f17;
        start1.y = this.viewHeight;
        // start1 counts as outside when it lies more than half a width left of the page or beyond
        // 1.36 widths.
        boolean outside = (f17 < -width * 0.5f) || f17 > 1.36f * width;
        if (adjust) {
            float curlX = this.curlX;
            // Only acts when the curl point is strictly inside the page width and start1 is
            // outside.
            if (curlX > 0.0f && curlX < width && outside) {
                if (f17 < 0.0f) {
                    start1.x = width - f17;
                }
                float fAbs2 = Math.abs(this.viewWidth - curlX);
                if (fAbs2 < 0.1f) {
                    fAbs2 = 0.1f;
                }
                float startX = start1.x;
                // The curl point is pulled toward the corner in proportion to width over start1 x;
                // shift then scales its height gap by the same ratio, keeping it on the line to
                // the corner.
                float f19 = width * fAbs2 / (startX < 0.1f ? 0.1f : startX);
                float fAbs3 = this.curlX = Math.abs(this.viewWidth - f19);
                float fAbs4 = Math.abs(this.viewWidth - fAbs3);
                float shift = Math.abs(this.viewHeight - this.curlY) * fAbs4 / fAbs2;
                float edgeY = this.viewHeight;
                float fCoerceInFloat;
                if (edgeY == height) {
                    fCoerceInFloat = t_2.p(edgeY - shift, 1.0f, height - 1.0f);
                } else {
                    fCoerceInFloat = t_2.p(edgeY + shift, 1.0f, height - 1.0f);
                }
                this.curlY = fCoerceInFloat;
                float f20 = (this.curlX + this.viewWidth) / 2.0f;
                this.midX = f20;
                float f21 = (fCoerceInFloat + this.viewHeight) / 2.0f;
                this.midY = f21;
                float f22 = this.viewWidth - f20;
                float f23 = this.viewHeight - f21;
                // Control and start points are rebuilt from the moved curl point using the same
                // formulas as above.
                control1.x = Math.abs(f22) < 0.1f ? this.viewWidth : this.midX - ((f23 * f23) / f22);
                control1.y = this.viewHeight;
                control2.x = this.viewWidth;
                control2.y = Math.abs(f23) < 0.1f ? this.midY - (f22 * f22 / 0.1f) : this.midY - (f22 * f22 / f23);
                start1.x = control1.x - ((this.viewWidth - control1.x) / 2.0f);
                start1.y = this.viewHeight;
            }
        }
        PointF start2 = curvePoints.start2;
        start2.x = this.viewWidth;
        start2.y = control2.y - ((this.viewHeight - control2.y) / 2.0f);
        // start2 x equals the corner x, so this is the distance from the curl point to the turned
        // corner.
        this.distance = (float) Math.hypot(this.curlX - start2.x, this.curlY - this.viewHeight);
        PointF end1 = curvePoints.end1;
        // Each curve ends where the line from the curl point to its control point crosses the line
        // from start1 to start2.
        end1.set(lineIntersection(new PointF(this.curlX, this.curlY), control1, start1, start2));
        PointF end2 = curvePoints.end2;
        end2.set(lineIntersection(new PointF(this.curlX, this.curlY), control2, start1, start2));
        PointF vertex1 = curvePoints.vertex1;
        // start/4 + control/2 + end/4 is the quadratic Bézier point at t = 0.5, that is, the
        // middle of each curve.
        vertex1.x = ((control1.x * 2.0f) + start1.x + end1.x) / 4.0f;
        vertex1.y = ((control1.y * 2.0f) + start1.y + end1.y) / 4.0f;
        PointF vertex2 = curvePoints.vertex2;
        vertex2.x = ((control2.x * 2.0f) + start2.x + end2.x) / 4.0f;
        vertex2.y = ((control2.y * 2.0f) + start2.y + end2.y) / 4.0f;
    }

    /**
     * Clips to the page rectangle minus path, so later drawing skips the inside of path.
     */
    public final void clipOutside(Canvas canvas, Path path, float width, float height) {
        this.clipPath.reset();
        this.clipPath.addRect(0.0f, 0.0f, width, height, Path.Direction.CW);
        this.clipPath.op(path, Path.Op.DIFFERENCE);
        canvas.clipPath(this.clipPath);
    }

    /**
     * Sizes the fold band from the pull amount. For width 1000, curl x 600 and amount 0.4: range
     * is about 328 and rightLimit about 657, and curl x plus 0.62·range is about 803. Math.min
     * therefore keeps 657 for the right edge, and foldLeft comes from right minus foldRange.
     */
    public final void computeFold(float width, float curlX2, float amount2) {
        float coerced = t_2.p(amount2, 0f, 1f);
        double resistanceT = (double) coerced;
        double rightResistanceT = resistanceT;
        float resistance = (float) Math.pow(resistanceT, 0.78);
        float rightResistance = (float) Math.pow(rightResistanceT, 0.86);
        float range = width * (0.055f + 0.725f * resistance) * 0.8f;
        float foldRange = t_2.p(range, width * 0.044f, width * 0.624f);
        float rightLimit = width - t_2.p(width * (0.025f + 0.7f * rightResistance), 0f, width * 0.72f);
        float maxRight = Math.min(rightLimit, curlX2 + foldRange * (0.58f + 0.1f * coerced));
        float right = t_2.p(maxRight, 1f, width);
        this.foldLeft = t_2.p(right - foldRange, 0f, width);
        // The right edge is bounded below by one pixel past the left edge, so the band is never
        // zero-width.
        this.foldRight = t_2.p(right, (float) 1 + this.foldLeft, width);
        this.progress = coerced;
    }
}
