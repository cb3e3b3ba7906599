package app.layers;

/** The DrawTransform of a draw context (app.graphics.context.ContextDrawer) under the descriptive name app/call CallState reads: context is the draw context. */
public class LayerTransform extends app.graphics.context.ContextDrawer {
    public final Object context;

    public LayerTransform(Object drawContext) {
        super(drawContext);
        this.context = drawContext;
    }
}
