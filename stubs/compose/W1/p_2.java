package W1;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for navigation-compose's DialogNavigator under its R8 name: b() its navigator state (e the
 * back stack of dialog entries, f the entries in transition), dismiss(entry) pops the entry (and
 * those above it) off the back stack.
 */
public class p_2 {
    /** NavigatorState: e the back stack, f the transitions in progress. */
    public static final class State {
        public final MutableStateFlow<List<V1.h_2>> e = StateFlowKt.MutableStateFlow(new ArrayList<>());
        public final MutableStateFlow<Set<V1.h_2>> f = StateFlowKt.MutableStateFlow(new LinkedHashSet<>());
    }

    private final State state = new State();

    public State b() {
        return state;
    }

    public void dismiss(V1.h_2 entry) {
        List<V1.h_2> backStack = state.e.getValue();
        int index = backStack.indexOf(entry);
        if (index >= 0) state.e.setValue(new ArrayList<>(backStack.subList(0, index)));
    }
}
