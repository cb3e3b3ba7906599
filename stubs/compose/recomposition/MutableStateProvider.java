package recomposition;

/** A Compose State (U.Q0_2) under the descriptive name app/runtime SwitchLambda.2.kt kind 13 reads (the magnifier's animated position). */
public interface MutableStateProvider<T> extends U.Q0_2<T> {
}
