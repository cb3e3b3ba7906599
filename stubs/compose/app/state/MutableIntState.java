package app.state;

/** Compose's MutableIntState under the descriptive name app/download's merged lambdas cast to; mutableIntStateOf's state is one. */
public interface MutableIntState extends MutableState<Integer> {
}
