package W1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * The dialog host's observer of an entry's lifecycle (navigation-compose's PopulateVisibleList) under
 * its R8 name: a DisposableEffect that shows the entry (adds it to the visible list) once it is started
 * and hides it once stopped, unless in inspection mode; disposing of it removes the observer.
 */
public class n_2 implements p5.c_2 {
    private final V1.h_2 entry;
    private final java.util.List<V1.h_2> visible;
    private final boolean inspecting;

    public n_2(V1.h_2 entry, java.util.List<V1.h_2> visible, boolean inspecting) {
        this.entry = entry;
        this.visible = visible;
        this.inspecting = inspecting;
    }

    @Override
    public Object k(Object scope) {
        LifecycleEventObserver observer = (source, event) -> {
            if (inspecting) return;
            if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) visible.add(entry);
            if (event == Lifecycle.Event.ON_STOP) visible.remove(entry);
        };
        entry.o.addObserver(observer);
        return (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            entry.o.removeObserver(observer);
            return kotlin.Unit.INSTANCE;
        };
    }
}
