package o;

/** Stand-in for Compose's DrawTransform under its R8 name: l(degrees, pivot) is rotate, recorded on the canvas as text (nothing is drawn). */
public class n_2 {
    private final app.graphics.Canvas canvas;

    public n_2(app.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void l(float degrees, long pivot) {
        canvas.record("rotate " + degrees + " " + m0.c_2.d(pivot) + "," + m0.c_2.e(pivot));
    }
}
