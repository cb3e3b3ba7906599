package app.drawing;

/**
 * Compose's CanvasDrawScope (app.graphics.drawscope.DrawScopeHost) under the descriptive name app/call
 * CallState draws its state layer in: size() is the packed size of its params, drawContext its draw
 * context (set by whoever makes it).
 */
public class DrawSurface extends app.graphics.drawscope.DrawScopeHost {
    public app.node.TypedHolder2 drawContext;

    public long size() {
        return params.size;
    }
}
