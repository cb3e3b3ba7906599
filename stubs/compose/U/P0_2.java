package U;

import java.util.ArrayList;

/**
 * Stand-in for Compose's vector PathBuilder under the R8 name U.P0_2: each call adds one path
 * command (name and numbers) to g, the node list an ImageVector keeps. Nothing is drawn.
 */
public final class P0_2 {
    public final ArrayList<Object> g = new ArrayList<>();
    /** g, under the name app/ui's FolderPathButtonLambda reads it */
    public final ArrayList<Object> nodes = g;

    public P0_2(int capacity) {
    }

    private void add(String command, float... values) {
        g.add(command + java.util.Arrays.toString(values));
    }

    /** close() */
    public void b() {
        add("close");
    }

    /** curveTo */
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("curveTo", x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("curveToRelative", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineTo */
    public void f(float x) {
        add("horizontalLineTo", x);
    }

    /** horizontalLineToRelative */
    public void g(float dx) {
        add("horizontalLineToRelative", dx);
    }

    /** lineTo */
    public void h(float x, float y) {
        add("lineTo", x, y);
    }

    /** lineToRelative */
    public void i(float dx, float dy) {
        add("lineToRelative", dx, dy);
    }

    /** moveTo */
    public void j(float x, float y) {
        add("moveTo", x, y);
    }

    /** reflectiveCurveToRelative */
    public void k(float dx1, float dy1, float dx2, float dy2) {
        add("reflectiveCurveToRelative", dx1, dy1, dx2, dy2);
    }

    /** quadToRelative */
    public void l(float dx1, float dy1, float dx2, float dy2) {
        add("quadToRelative", dx1, dy1, dx2, dy2);
    }

    /** verticalLineTo */
    public void m(float y) {
        add("verticalLineTo", y);
    }

    /** verticalLineToRelative */
    public void n(float dy) {
        add("verticalLineToRelative", dy);
    }

    /** moveToRelative */
    public void moveToRelative(float dx, float dy) {
        add("moveToRelative", dx, dy);
    }

    // The path commands under their real names, as app/ui's FolderPathButtonLambda calls them.

    public void moveTo(float x, float y) {
        j(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        i(dx, dy);
    }

    public void horizontalLineToRelative(float dx) {
        g(dx);
    }

    public void verticalLineToRelative(float dy) {
        n(dy);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        e(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void close() {
        b();
    }
}
