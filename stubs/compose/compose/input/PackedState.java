package compose.input;

/**
 * Stand-in for Compose's pointer input node (z0.A_2 extends it) under the descriptive name that
 * app/reader/ui's ScrollAnimationLambda reads: packedSize is the node's size (width in the high 32
 * bits, height in the low), as z0.A_2's D is under R8's name. The stand-in lays nothing out, so
 * neither is set.
 */
public abstract class PackedState {
    public long packedSize;
}
