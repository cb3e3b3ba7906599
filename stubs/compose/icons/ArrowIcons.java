package icons;

/**
 * Stand-in for the cache of Compose's material icon Icons.Filled.KeyboardArrowLeft, under the
 * descriptive name the files use: the first caller builds the vector and keeps it here.
 */
public final class ArrowIcons {
    /** The back arrow's vector, built once by its first caller. */
    public static t0.e_2 keyboardArrowLeft;

    private ArrowIcons() {
    }
}
