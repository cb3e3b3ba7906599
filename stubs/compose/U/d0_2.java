package U;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for Compose's snapshot mutable state (what mutableStateOf makes) under its R8 name. A
 * composition that reads it is noted; setting a value that is not equal to the old one makes each
 * such composition compose again.
 */
public class d0_2<T> implements W_2<T>, app.compose.runtime.FlowBox<T>, runtime.MutableState<T>, app.state.MutableState<T>, state.StateHolder2<T>, runtime.StateValue<T> {
    final Set<Composer> observers = Collections.newSetFromMap(new IdentityHashMap<>());
    /** One-shot listeners run when the value next changes (snapshotFlow waits on them). */
    public final java.util.List<Runnable> listeners = new ArrayList<>();
    /** When set, the states read on this thread are added to it (snapshotFlow tracks its block's reads). */
    public static final ThreadLocal<Set<d0_2<?>>> reads = new ThreadLocal<>();
    private T value;

    public d0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        Composer.recordRead(observers);
        Set<d0_2<?>> tracking = reads.get();
        if (tracking != null) tracking.add(this);
        return value;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        ArrayList<Composer> readers = new ArrayList<>(observers);
        observers.clear();
        for (Composer composer : readers) composer.invalidate();
        ArrayList<Runnable> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (Runnable listener : waiting) listener.run();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
