package scatter;

/** androidx.collection's scatter map defaults under a descriptive name: emptyGroup, the control bytes of a map with no slots (all empty, 0x80, and the end mark 0xff). */
public final class ScatterDefaults {
    public static final long[] emptyGroup = {0x80808080_808080ffL, -1L};

    private ScatterDefaults() {
    }
}
