package a1;

/** Stand-in for Compose's Density under its R8 name: D(dp) gives pixels. */
public interface b_2 {
    float density();

    /** Int.toDp(): pixels as dp */
    default float v0(int px) {
        return px / density();
    }

    /** Dp.toPx() under the files' other name */
    default float toPixels(float dp) {
        return D(dp);
    }

    /** Dp.toPx() */
    default float D(float dp) {
        return dp * density();
    }
}
