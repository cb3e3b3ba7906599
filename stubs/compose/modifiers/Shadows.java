package modifiers;

/** The descriptive name of Compose's ShadowKt (a6.v_2): shadow(modifier, elevation, shape, …). */
public class Shadows extends a6.v_2 {
    protected Shadows() {
    }

    public static g0.o_2 shadow(androidx.compose.ui.Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return C(modifier, elevation, shape, ambientColor, spotColor, mask);
    }
}
