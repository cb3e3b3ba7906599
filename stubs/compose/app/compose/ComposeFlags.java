package app.compose;

/** A descriptive name of U.d_2 (Compose runtime functions), as app/flash names updateChangedFlags. */
public final class ComposeFlags extends U.d_2 {
    private ComposeFlags() {
    }

    /** updateChangedFlags(flags) */
    public static int changedFlags(int flags) {
        return Y(flags);
    }
}
