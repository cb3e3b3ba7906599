package a1;

/** Stand-in for Compose's Density under its R8 name: D(dp) gives pixels. */
public interface b_2 {
    float density();

    /** Dp.toPx() */
    default float D(float dp) {
        return dp * density();
    }
}
