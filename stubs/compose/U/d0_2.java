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
public class d0_2<T> implements W_2<T> {
    final Set<Composer> observers = Collections.newSetFromMap(new IdentityHashMap<>());
    private T value;

    public d0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        Composer.recordRead(observers);
        return value;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        ArrayList<Composer> readers = new ArrayList<>(observers);
        observers.clear();
        for (Composer composer : readers) composer.invalidate();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
