package M0;

/**
 * Stand-in for Compose's SemanticsProperties under its R8 name, with the one key the files read:
 * a, the Boolean property that app/download ModelMappers (kinds 15 and 16) sets to true through
 * semantics' first delegated property (M0.t_2.a[0]); R8's names don't show which property it is.
 */
public final class r_2 {
    public static final u_2 a = new u_2("a");

    private r_2() {
    }
}
