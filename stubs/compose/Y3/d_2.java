package Y3;

/**
 * Stand-in for Compose's platform font loader under its R8 name: the stand-in draws no text, so
 * it loads nothing; it is what a FontFamilyResolver (T0.g_2) is made with.
 */
public final class d_2 {
    public d_2() {
    }
}
