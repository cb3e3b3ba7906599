package Z0;

/** Stand-in for Compose's TextForegroundStyle.Unspecified under its R8 name: a. */
public final class l implements m {
    public static final l a = new l();

    private l() {
    }
}
