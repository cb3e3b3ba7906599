package app.compose.runtime;

/** The descriptive name of Compose's MutableState as the snapshot state (U.d0_2) implements it. */
public interface FlowBox<T> extends U.W_2<T> {
}
