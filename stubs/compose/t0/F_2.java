package t0;

/**
 * Stand-in for Compose's vector defaults under the R8 name t0.F_2: a is the default tint blend mode
 * (SrcIn), DEFAULT_FILL the default path fill type (NonZero); app.vector.IconDefaults is the files'
 * descriptive name of this class.
 */
public final class F_2 {
    public static final int a = 5;
    public static final int DEFAULT_FILL = 0;

    private F_2() {
    }
}
