package t0;

/** Stand-in for Compose's vector defaults under the R8 name t0.F_2: a is the default tint blend mode (SrcIn). */
public final class F_2 {
    public static final int a = 5;

    private F_2() {
    }
}
