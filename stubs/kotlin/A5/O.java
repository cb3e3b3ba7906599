package A5;

/**
 * Stand-in for kotlinx.coroutines' DisposableHandle under R8's name: a() is dispose(), handed on to
 * the served DisposableHandle that it is.
 */
public interface O extends kotlinx.coroutines.DisposableHandle {
    default void a() {
        dispose();
    }
}
