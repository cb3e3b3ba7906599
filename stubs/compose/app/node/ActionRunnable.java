package app.node;

/** Compose's LayoutNodeDrawScope (a DrawScope, p0.d_2, over a CanvasDrawScope) under the descriptive name app/call CallState draws with: surface is that CanvasDrawScope. */
public class ActionRunnable extends p0.d_2 {
    public final app.drawing.DrawSurface surface = new app.drawing.DrawSurface();
}
