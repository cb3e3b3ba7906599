package runtime;

/** Compose's State (U.Q0_2) under the descriptive name app/util2 ArchiveViewUtil.2 reads a transition's target through. */
public interface StateValue<T> extends U.Q0_2<T> {
}
