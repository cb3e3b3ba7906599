package d0;

/** Stand-in for Compose's SaveableStateRegistry under its R8 name (androidx.compose.runtime.saveable.SaveableStateRegistry). */
public interface j_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
