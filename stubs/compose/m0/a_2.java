package m0;

/**
 * Stand-in for the static int that R8 leaves read where Compose's Offset(x, y) was inlined (app/util2
 * AppUtils2.packTwoFloats), under its R8 name: b is the class's stability mark, 0.
 */
public final class a_2 {
    public static final int b = 0;

    private a_2() {
    }
}
