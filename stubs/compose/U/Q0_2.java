package U;

/** Stand-in for Compose's State (androidx.compose.runtime.State) under its R8 name. */
public interface Q0_2<T> {
    T getValue();
}
