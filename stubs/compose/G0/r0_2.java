package G0;

/** Stand-in for Compose's CompositionLocals under the R8 name G0.r0_2: f is LocalDensity (from the LocalContext's display). */
public final class r0_2 {
    public static final U.R0_2 f = new U.R0_2("LocalDensity", null);

    private r0_2() {
    }
}
