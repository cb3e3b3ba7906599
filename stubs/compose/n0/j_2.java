package n0;

import java.util.ArrayList;

/**
 * Stand-in for Compose's Path under its R8 name: the drawing commands, kept as text and never drawn.
 * moveTo, lineTo and nativePath are the names app.graphics.PathBuilder, the files' descriptive name
 * of this class, gives f, e and a.
 */
public class j_2 {
    /** The commands, in order; close() ends the current contour. */
    public static final class Commands extends ArrayList<String> {
        public void close() {
            add("close");
        }
    }

    public final Commands a = new Commands();

    /** the platform path, as the files name it: the commands (its close() ends a contour) */
    public final Commands nativePath = a;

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

    /** moveTo, under its real name */
    public void moveTo(float x, float y) {
        f(x, y);
    }

    /** lineTo, under its real name */
    public void lineTo(float x, float y) {
        e(x, y);
    }
}
