package compose.animation;

/**
 * Stand-in for a value animated by Compose's infinite transition under its R8 name: k is the state
 * that compositions read. The stand-in runs no frames, so k holds the start value.
 */
public final class G_2 {
    public final U.d0_2 k;

    public G_2(float start) {
        this.k = U.d_2.N(start, U.P.m);
    }
}
