package i6;

/**
 * Stand-in for Compose's ColorKt.toArgb under the R8 name i6.l (R8 put some of the files' own
 * composables under the same name; those are not here): l(colour) is the colour as an ARGB int.
 */
public final class l {
    private l() {
    }

    /** Color.toArgb() */
    public static int l(long color) {
        return n0.O.v(color);
    }
}
