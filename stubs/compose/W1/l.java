package W1;

/** The dialog host's effect over the entries in transition (navigation-compose) under its R8 name: each ends its transition, leaving the navigator's set. */
public class l implements p5.e_2 {
    private final U.Q0_2<?> transitionsState;
    private final p_2 navigator;

    public l(U.Q0_2<?> transitionsState, p_2 navigator, Object dialogs, kotlin.coroutines.Continuation<?> completion) {
        this.transitionsState = transitionsState;
        this.navigator = navigator;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        java.util.Set<V1.h_2> inTransition = new java.util.LinkedHashSet<>(navigator.b().f.getValue());
        inTransition.removeAll((java.util.Set<?>) transitionsState.getValue());
        navigator.b().f.setValue(inTransition);
        return kotlin.Unit.INSTANCE;
    }
}
