package tasks;

/**
 * A handle to pending work that its owner cancels when it is torn down.
 */
public interface Cancellable {
    void cancel();
}
