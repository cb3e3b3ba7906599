package x0;

/**
 * Stand-in for the static int that R8 leaves read where Compose's IntOffset(x, 0) was inlined
 * (app/util2 AppUtils2.packHighInt), under its R8 name: n is the class's stability mark, 0.
 */
public final class a_2 {
    public static final int n = 0;

    private a_2() {
    }
}
