package app.drawing;

/** DrawScope.drawCircle$default (p0.d_2.N) under the descriptive name app/call CallState's state layer calls. */
public final class ControlSpec {
    private ControlSpec() {
    }

    public static void drawLayer(p0.d_2 scope, long color, float radius, long center, Object style, int mask) {
        p0.d_2.N(scope, color, radius, center, style, mask);
    }
}
