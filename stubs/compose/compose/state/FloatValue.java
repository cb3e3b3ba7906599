package compose.state;

/** Compose's MutableFloatState (U.Z_2) under the descriptive name app/download's ClickActionLambda.2 kind 19 casts to; the float state U.a0_2 is one. */
public interface FloatValue extends U.Z_2 {
}
