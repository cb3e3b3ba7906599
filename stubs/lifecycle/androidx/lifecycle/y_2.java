package androidx.lifecycle;

/**
 * Stand-in for Lifecycle's LifecycleRegistry under its R8 name, as the pending files read it: d is
 * the current state (navigation's dialog host compares it with STARTED), e(event) is
 * handleLifecycleEvent (ProcessLifecycleOwner's pause and stop). The served LifecycleRegistry does
 * the work; d follows its state.
 */
public class y_2 extends LifecycleRegistry {
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;

    public y_2(LifecycleOwner owner) {
        super(owner);
    }

    public void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        d = getCurrentState();
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        d = getCurrentState();
    }
}
