package p0;

/** Stand-in for Compose's CanvasDrawScope under its R8 name; the stand-in draws nothing (app.graphics.drawscope.DrawScopeHost, its descriptive name, keeps its draw parameters). */
public class b_2 {
    protected b_2() {
    }
}
