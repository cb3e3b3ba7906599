package Z0;

/** Stand-in for Compose's LineHeightStyle under its R8 name (its alignment and trim, as ints); recorded only. */
public final class g_2 {
    public final float alignment;
    public final int trim;

    public g_2(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
