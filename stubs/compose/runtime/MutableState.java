package runtime;

/** The descriptive (Java-visible) name of Compose's MutableState (U.W_2); the snapshot state U.d0_2 implements it. */
public interface MutableState<T> extends U.W_2<T> {
}
