package D0;

/** Stand-in for Compose's LayoutCoordinatesKt under its R8 name: f is findRootCoordinates. */
public final class X_2 {
    private X_2() {
    }

    /** findRootCoordinates(): coordinates with no parent are their own root. */
    public static p_2 f(p_2 coordinates) {
        return coordinates;
    }
}
