package x;

/** Stand-in for a Compose foundation state value under its R8 name: a the one app/download KoinInitializer.2 kind 27 sets. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
