package app.snapshot;

/**
 * Compose's snapshot apply-notification step under the descriptive name app/browser/callbacks
 * ActionRunnable kinds 20 and 21 post: flush sends a composition's pending state changes on now, so
 * a composition that a changed state asked for composes at once instead of at its posted turn.
 */
public class StateHolder {
    private final androidx.compose.runtime.Composer composition;

    public StateHolder(androidx.compose.runtime.Composer composition) {
        this.composition = composition;
    }

    public void flush() {
        composition.recomposeIfScheduled();
    }
}
