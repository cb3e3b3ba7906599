package compose.animation;

/** Compose's MutableFloatState (U.Z_2) under the descriptive name app/reader/ui's ScopedActionLambda hands on; the float state U.a0_2 is one. */
public interface ValueState extends U.Z_2 {
}
