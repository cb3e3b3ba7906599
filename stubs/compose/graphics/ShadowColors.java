package graphics;

/** A descriptive name of Compose's GraphicsLayerScopeKt shadow default: defaultColor is DefaultShadowColor, black. */
public final class ShadowColors {
    public static final long defaultColor = n0.v_2.b;

    private ShadowColors() {
    }
}
