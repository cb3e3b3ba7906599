package platform;

/** The descriptive name of Compose's CompositionLocals (G0.r0_2), with the files' names of its locals. */
public final class CompositionLocals extends G0.r0_2 {
    public static final U.R0_2 LOCAL_DENSITY = f;

    private CompositionLocals() {
    }
}
