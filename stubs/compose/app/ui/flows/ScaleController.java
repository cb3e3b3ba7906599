package app.ui.flows;

import app.util2.G_2;

/**
 * Compose's MotionDurationScaleImpl (g0.p_2, the window recomposer's animation speed) under the
 * descriptive name app/ui/flows' scale observers give it: scaleState holds the scale factor (1 until
 * the system's animator scale is applied), which setScale sets and E() reads. The stand-in runs no
 * animation frames, so nothing else reads it.
 */
public class ScaleController implements g0.p_2 {
    public final ScaleState scaleState = new ScaleState();

    /** The scale factor as a float state. */
    public static final class ScaleState {
        public final U.a0_2 factor = new U.a0_2(1.0f);

        public void setScale(float scale) {
            factor.h(scale);
        }
    }

    @Override
    public float E() {
        return scaleState.factor.g();
    }

    @Override
    public Object C(Object initial, p5.e_2 operation) {
        return operation.h(initial, this);
    }

    @Override
    public f5.f_2 p(f5.g_2 key) {
        return G_2.y(this, key);
    }

    @Override
    public f5.h_2 x(f5.g_2 key) {
        return G_2.C(this, key);
    }

    @Override
    public f5.h_2 y(f5.h_2 context) {
        return G_2.G(this, context);
    }
}
