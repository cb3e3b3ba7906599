package compose.animation;

/** A descriptive name of Compose's TwoWayConverter: how a value maps to an animation vector (no frames are run here). */
public interface TwoWayConverter {
}
