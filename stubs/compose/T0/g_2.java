package T0;

/**
 * Stand-in for Compose's FontFamilyResolver (FontFamilyResolverImpl) under its R8 name: it keeps the
 * platform font loader and the font weight adjustment it was made with. Nothing resolves fonts here.
 */
public final class g_2 {
    public final Object loader;
    public final a_2 weightAdjuster;

    public g_2(Object loader, a_2 weightAdjuster) {
        this.loader = loader;
        this.weightAdjuster = weightAdjuster;
    }
}
