/*
 * A lifecycle owner whose lifecycle is a registry created in the constructor and moved straight to
 * STARTED. caseIndex is stored, but every value builds the same registry. getLifecycle returns
 * that registry for every case, so the class itself makes no other state change.
 */
package app.ui;

public final class LifecycleOwnerHolder implements androidx.lifecycle.LifecycleOwner {
    public final int caseIndex;
    public final androidx.lifecycle.LifecycleRegistry registry;

    public LifecycleOwnerHolder(int i4) {
        this.caseIndex = i4;
        switch (i4) {
            case 1:
                {
                    androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
                    // Because the state is set here, an observer added later receives ON_CREATE
                    // and ON_START to catch up to STARTED.
                    lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.STARTED);
                    registry = lifecycleRegistry;
                    return;
                }
            default:
                {
                    androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
                    lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.STARTED);
                    registry = lifecycleRegistry;
                    return;
                }
        }
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        switch (this.caseIndex) {
            case 0:
                return registry;
            default:
                return registry;
        }
    }
}
