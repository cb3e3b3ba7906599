package n0;

import java.util.ArrayList;

/** Stand-in for Compose's Path under its R8 name: the drawing commands, kept as text and never drawn. */
public class j_2 {
    /** The commands, in order; close() ends the current contour. */
    public static final class Commands extends ArrayList<String> {
        public void close() {
            add("close");
        }
    }

    public final Commands a = new Commands();

    /** moveTo */
    public void f(float x, float y) {
        a.add("moveTo " + x + "," + y);
    }

    /** lineTo */
    public void e(float x, float y) {
        a.add("lineTo " + x + "," + y);
    }

    /** cubicTo */
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.add("cubicTo " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + x3 + "," + y3);
    }

    /** quadraticTo */
    public void h(float x1, float y1, float x2, float y2) {
        a.add("quadTo " + x1 + "," + y1 + " " + x2 + "," + y2);
    }
}
