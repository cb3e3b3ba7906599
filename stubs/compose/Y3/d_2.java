package Y3;

/**
 * Stand-in for Compose's platform font loader under its R8 name: the stand-in draws no text, so
 * it loads nothing; it is what a FontFamilyResolver (T0.g_2) is made with. i is the shared instance
 * that app/ui/tags TaggedViewIterator's constructor makes on first use.
 */
public final class d_2 {
    public static d_2 i;

    public d_2() {
    }
}
