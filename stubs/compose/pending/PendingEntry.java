package pending;

/**
 * The entry app/runtime SwitchLambda.2.kt kind 2 takes first from a list and computes: a library
 * value computed on demand. Which class it is no file shows; callers cast to it and call compute
 * alone, so it is that one member.
 */
public interface PendingEntry {
    Object compute();
}
