/*
 * Draw-behind callback that strokes a dashed rounded rectangle around the drawing area in a fixed
 * color.
 */
package app.reader.ui;

import android.graphics.DashPathEffect;
import kotlin.Unit;
import app.emulator.callbacks.Function1;
import app.geometry.SizeUtils;
import app.graphics.Canvas;
import graphics.ColorFactory;
import app.host.UiListenerManager;
import app.paint.Paint;
import q5.Intrinsics;

public final class DashedBorderDrawLambda implements Function1 {
    public final float strokeWidth;
    public final float cornerRadius;
    public final long color;

    public DashedBorderDrawLambda(float strokeWidth, float cornerRadius, long color) {
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.color = color;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object arg) {
        p0.d_2 drawScope = (p0.d_2) arg;
        Intrinsics.checkNotNullParameter("$this$drawBehind", drawScope);
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        Paint paint = ColorFactory.newPaint();
        // Stroke width and corner radius are converted from density units to pixels, but the dash
        // and gap lengths below are not, so they stay at 10 px on any density.
        paint.setStrokeWidth(drawScope.toPx(this.strokeWidth));
        paint.setColor(this.color);
        paint.setStyle(1);
        // Dashes and gaps of 10 each
        paint.setPathEffect(new UiListenerManager(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f)));
        // The rectangle is inset by the stroke width on all four sides: a 2-unit stroke at density
        // 2 is 4 px, so on a 100 by 50 px area it spans 4 to 96 across and 4 to 46 down.
        canvas.drawRoundRect(drawScope.toPx(this.strokeWidth), drawScope.toPx(this.strokeWidth), SizeUtils.width(drawScope.getSize()) - drawScope.toPx(this.strokeWidth), SizeUtils.height(drawScope.getSize()) - drawScope.toPx(this.strokeWidth), drawScope.toPx(this.cornerRadius), drawScope.toPx(this.cornerRadius), paint);
        return Unit.INSTANCE;
    }
}
