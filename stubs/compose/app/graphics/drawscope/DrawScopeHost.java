package app.graphics.drawscope;

/**
 * Compose's CanvasDrawScope (p0.b_2) under the descriptive name app/storage TitleUpdater uses: params
 * are its DrawParams, which its draw context (TitleUpdater kind 15) sets and reads back.
 */
public class DrawScopeHost extends p0.b_2 {
    public final Params params = new Params();

    /** DrawParams: the density, layout direction, canvas and size (packed) a drawing uses. */
    public static final class Params {
        public a1.b_2 density;
        public a1.k_2 direction = a1.k_2.Ltr;
        public app.graphics.DrawCanvas canvas;
        public long size;
    }
}
