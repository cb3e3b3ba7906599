package animation;

/** Compose's VectorConverters under a descriptive name: intSize, the converter of an IntSize (ArchiveViewUtil.2's size animation). */
public final class VectorConverters {
    public static final VectorConverter intSize = new VectorConverter("IntSize");

    private VectorConverters() {
    }
}
