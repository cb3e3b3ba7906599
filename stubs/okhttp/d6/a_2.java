package d6;

import okhttp3.internal.concurrent.Task;

/**
 * Stand-in for okhttp's task (okhttp3.internal.concurrent.Task) under R8's name d6.a_2: a named
 * job that a TaskQueue runs; {@link #a()} is one run and returns the delay before the next, or -1
 * for none.
 */
public abstract class a_2 extends Task {
    public a_2(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long a();

    @Override
    public long runOnce() {
        return a();
    }
}
