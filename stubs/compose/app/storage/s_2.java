package app.storage;

/**
 * A Compose holder under R8's name app.storage.s_2, which R8 gave to more than one class with the same
 * fields (b, c, d): app/browse BrowseHelper.2.kt's platform locale list cache (b the platform
 * LocaleList last seen, c the LocaleList made from it, d the lock; V0.c_2.a is the one), and
 * app/reader/ui LambdaAdapter.2's draw context (CanvasDrawScope's DrawContext, which p0.d_2.I()
 * gives: b its transform (o.n_2), p() its canvas, r() and M(size) its size).
 */
public class s_2 {
    public Object b;
    public Object c;
    public Object d = new Y3.d_2();
    private app.graphics.Canvas canvas;
    private long size;

    public s_2() {
    }

    /** A draw context over canvas, of size (packed, width high). */
    public s_2(app.graphics.Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.b = new o.n_2(canvas);
    }

    /** canvas */
    public app.graphics.Canvas p() {
        return canvas;
    }

    /** size */
    public long r() {
        return size;
    }

    /** setSize(size) */
    public void M(long size) {
        this.size = size;
    }
}
