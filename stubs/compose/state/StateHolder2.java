package state;

/** Compose's State (U.Q0_2) under the descriptive name app/suggestion's ProviderLambda reads through getValue(). */
public interface StateHolder2<T> extends U.Q0_2<T> {
}
