package Z0;

/** Stand-in for Compose's TextMotion under its R8 name: c is Static (the default). */
public final class p_2 {
    public static final p_2 c = new p_2(1, false);
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public p_2(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
