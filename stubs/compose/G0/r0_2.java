package G0;

/**
 * Stand-in for Compose's CompositionLocals under the R8 name G0.r0_2: f is LocalDensity (from the
 * LocalContext's display), layoutDirection LocalLayoutDirection (left to right unless provided).
 * platform.CompositionLocals is the files' descriptive name of this class.
 */
public class r0_2 {
    public static final U.R0_2 f = new U.R0_2("LocalDensity", null);
    public static final U.R0_2 layoutDirection = new U.R0_2("LocalLayoutDirection",
            () -> a1.k_2.Ltr);

    protected r0_2() {
    }
}
