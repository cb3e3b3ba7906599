package app.graphics;

import java.util.List;

/**
 * Stand-in for Compose's graphics Canvas (androidx.compose.ui.graphics.Canvas) under the descriptive
 * name the reader's draw lambdas use, as a DrawScope's draw context hands it out: like the DrawScope
 * (p0.d_2) it records each drawing call as text in the scope's calls, with its paint's colour and
 * style; nothing is drawn. i() and h() are save and restore, recorded as such.
 */
public class Canvas {
    private final List<String> calls;

    public Canvas(List<String> calls) {
        this.calls = calls;
    }

    /** save() */
    public void i() {
        calls.add("save");
    }

    /** restore() */
    public void h() {
        calls.add("restore");
    }

    /** save() under its descriptive name (app/call CallState's) */
    public void save() {
        i();
    }

    /** clipRect(left, top, right, bottom, clipOp), recorded */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        calls.add("clipRect " + left + "," + top + "," + right + "," + bottom);
    }

    /** Records a transform step (o.n_2's rotate). */
    public void record(String call) {
        calls.add(call);
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, app.paint.Paint paint) {
        calls.add("roundRect " + n0.v_2.i(paint.color) + (paint.style == 1 ? " stroke " + paint.strokeWidth : "")
                + " " + left + "," + top + "," + right + "," + bottom);
    }
}
