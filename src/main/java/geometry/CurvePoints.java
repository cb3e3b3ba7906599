package geometry;

import android.graphics.PointF;

/**
 * The points of a page curl's two quadratic curves, as PageCurlDrawable2 sets and reads them: each
 * curve's start, control point, end and vertex (its midpoint). The drawable makes it with 2, the
 * number of curves; each point starts at (0, 0) and is moved in place.
 */
public final class CurvePoints {
    public final int curves;
    public final PointF start1 = new PointF();
    public final PointF control1 = new PointF();
    public final PointF vertex1 = new PointF();
    public final PointF end1 = new PointF();
    public final PointF start2 = new PointF();
    public final PointF control2 = new PointF();
    public final PointF vertex2 = new PointF();
    public final PointF end2 = new PointF();

    public CurvePoints(int curves) {
        this.curves = curves;
    }
}
