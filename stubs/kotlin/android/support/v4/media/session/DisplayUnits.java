package android.support.v4.media.session;

/** A descriptive name of b_2's dp helper: dpToPx(density, dp) is b_2.o. */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static int dpToPx(float density, int dp) {
        return b_2.o(density, dp);
    }
}
