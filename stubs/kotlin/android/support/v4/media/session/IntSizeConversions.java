package android.support.v4.media.session;

/**
 * Compose's IntSize.toSize() under the name app/reader/ui MultiLambda.2 gives it (R8 put it in this
 * package): the width (high 32 bits) and height (low) as floats, packed as a Size by app.util2.G_2.j.
 */
public final class IntSizeConversions {
    private IntSizeConversions() {
    }

    public static long toSize(long packedIntSize) {
        return app.util2.G_2.j((float) (int) (packedIntSize >> 32), (float) (int) packedIntSize);
    }
}
