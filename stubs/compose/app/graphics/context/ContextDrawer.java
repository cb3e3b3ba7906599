package app.graphics.context;

/**
 * Compose's DrawTransform over a draw context (CanvasDrawScope's asDrawTransform) under the
 * descriptive name app/storage TitleUpdater uses: it keeps the context it transforms; the stand-in
 * draws nothing, so it transforms nothing.
 */
public class ContextDrawer {
    public final Object drawContext;

    public ContextDrawer(Object drawContext) {
        this.drawContext = drawContext;
    }
}
