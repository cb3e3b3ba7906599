package app.util2;

/** Compose's IntOffset.toOffset that R8 merged under this name (app/reader/ui MultiLambda2.2 calls it): fromInts(x, y) the Offset of two ints, packed (x high). */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long fromInts(int x, int y) {
        return TypefaceLoader.packFloats(x, y);
    }
}
