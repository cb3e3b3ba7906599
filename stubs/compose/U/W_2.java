package U;

/** Stand-in for Compose's MutableState (androidx.compose.runtime.MutableState) under its R8 name. */
public interface W_2<T> extends Q0_2<T> {
    void setValue(T value);
}
