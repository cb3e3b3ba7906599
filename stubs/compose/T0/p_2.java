package T0;

/**
 * Stand-in for Compose's LoadedFontFamily (a FontFamily of one typeface already loaded) under its R8
 * name; recorded only, like every FontFamily of the stand-in.
 */
public final class p_2 extends e_2 {
    /** The typeface (an e4.d_2 wrapping an android.graphics.Typeface). */
    public final Object typeface;

    public p_2(Object typeface) {
        super("Loaded");
        this.typeface = typeface;
    }
}
