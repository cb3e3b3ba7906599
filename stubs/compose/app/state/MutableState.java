package app.state;

/** Compose's MutableState under the descriptive name app/download's merged lambdas cast to; every U.d0_2 state is one. */
public interface MutableState<T> extends runtime.MutableState<T> {
}
