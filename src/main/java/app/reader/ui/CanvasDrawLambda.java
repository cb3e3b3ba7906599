/*
 * Draw and filter callbacks sharing one long value. Kinds 0 and 1 draw a single diagonal line
 * through the canvas center, kind 2 draws a thin vertical bar, and each passes value as the
 * drawing argument. Kinds 3 and 4 use value as a threshold and answer true or false for a map
 * entry or an a6.j_2 item.
 */
package app.reader.ui;

import java.util.Map;

public final class CanvasDrawLambda implements p5.c_2 {

    public final int kind;

    public final long value;

    public CanvasDrawLambda(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object k(Object obj) {
        long value = this.value;
        int kind = this.kind;
        boolean result = true;
        switch (kind) {
            case 0: {
                p0.d_2 drawScope = (p0.d_2) obj;
                q5.j_2.f("$this$Canvas", drawScope);
                // Line length is 0.42 of m0.f_2.c(drawScope.d()), and the endpoints sit half that
                // length either side of the center on both axes. Example: length 42 and center
                // (50, 50) give start (71, 29) and end (29, 71).
                float lineLength = m0.f_2.c(drawScope.d()) * 0.42F;
                float centerX = m0.f_2.d(drawScope.d()) / 2.0F;
                float centerY = m0.f_2.b(drawScope.d()) / 2.0F;
                float half = lineLength / 2.0F;
                long start = a6.w_2.a(centerX + half, centerY - half);
                long end = a6.w_2.a(centerX - half, centerY + half);
                float strokeWidth = drawScope.D((float) 0.5);
                p0.d_2.n(drawScope, value, start, end, strokeWidth, 0, 496);
                return a5.y_2.a;
            }
            case 1: {
                p0.d_2 drawScope = (p0.d_2) obj;
                q5.j_2.f("$this$Canvas", drawScope);
                float strokeWidth = drawScope.D((float) 0.5);
                // Same line as kind 0, but scaled by 0.4 instead of 0.42 and with strokeWidth
                // computed first.
                float lineLength = m0.f_2.c(drawScope.d()) * 0.4F;
                float centerX = m0.f_2.d(drawScope.d()) / 2.0F;
                float centerY = m0.f_2.b(drawScope.d()) / 2.0F;
                float half = lineLength / 2.0F;
                long start = a6.w_2.a(centerX + half, centerY - half);
                long end = a6.w_2.a(centerX - half, centerY + half);
                p0.d_2.n(drawScope, value, start, end, strokeWidth, 0, 496);
                return a5.y_2.a;
            }
            case 2: {
                p0.d_2 drawScope = (p0.d_2) obj;
                q5.j_2.f("$this$drawBehind", drawScope);
                // The bar starts D(20) from the left at the top, is D(2) wide, and is as tall as
                // m0.f_2.b(drawScope.d()), the value the line kinds halve for centerY.
                float left = drawScope.D(20);
                float width = drawScope.D(2);
                long topLeft = a6.w_2.a(left, 0.0F);
                long size = app.util2.G_2.j(width, m0.f_2.b(drawScope.d()));
                p0.d_2.F(drawScope, value, topLeft, size, 0.0F, null, null, 120);
                return a5.y_2.a;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) obj;
                q5.j_2.f("it", entry);
                // Entries stay unless their timestamp is at most 25 seconds in the past.
                if (value >= ((Number) entry.getValue()).longValue()) {
                    Object entryValue = entry.getValue();
                    q5.j_2.e("<get-value>(...)", entryValue);
                    // Example with value 100000: an entry of 80000 is 20000 behind, under 25000,
                    // so result becomes false. An entry of 70000 is 30000 behind, and 120000 lies
                    // ahead of value; both keep result true.
                    if (value - ((Number) entryValue).longValue() < 25000L) {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
            }
            default: {
                a6.j_2 item = (a6.j_2) obj;
                q5.j_2.f("it", item);
                // True when the item's c field is below value.
                return Boolean.valueOf(item.c < value);
            }
        }
    }
}
