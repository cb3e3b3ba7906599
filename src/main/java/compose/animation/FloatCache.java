package compose.animation;

/** The one shared float buffer that ProfileDefaults.getFloatBuffer allocates on first use. */
public final class FloatCache {
    public static float[] buffer;

    private FloatCache() {
    }
}
