/*
 * Repeating task posted on the owner's mainHandler that pulses one key: on alternate runs it sets
 * the binding's keys in profileCache under its key, then removes that entry. It shares the toggle
 * BooleanRef with whoever created it. It stops itself once it is no longer the runnable registered
 * under its key, and clears the key's state when the owner is not editable.
 */
package app.controls2;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class PulseTask implements Runnable {
    public final VirtualControllerManager owner;
    public final String key;
    public final BooleanRef toggle;
    public final ControllerBinding binding;
    public final long periodMs;

    public PulseTask(VirtualControllerManager owner, String key, BooleanRef toggle, ControllerBinding binding, long periodMs) {
        this.owner = owner;
        this.key = key;
        this.toggle = toggle;
        this.binding = binding;
        this.periodMs = periodMs;
    }

    @Override
    public final void run() {
        VirtualControllerManager mgr = this.owner;
        // Identity check: if the key now maps to another runnable or to nothing, this instance is
        // stale and ends without re-posting.
        if (mgr.pendingRunnables.get(this.key) != this) {
            return;
        }
        // When the owner is not editable, removes the pending runnable, its posted callbacks, the
        // key's state and its cache entries, then stops.
        if (!mgr.isEditable()) {
            Runnable removed = mgr.pendingRunnables.remove(this.key);
            if (removed != null) {
                mgr.mainHandler.removeCallbacks(removed);
            }
            mgr.stateByKey.remove(this.key);
            mgr.profileCache.removeById(this.key);
            return;
        }
        // Each period flips the toggle: on holds this binding's keys under the key, off lets the
        // whole key entry go.
        this.toggle.element = !this.toggle.element;
        if (this.toggle.element) {
            mgr.profileCache.setEntries(this.key, new java.util.ArrayList(this.binding.keys));
        } else {
            mgr.profileCache.removeById(this.key);
        }
        // Re-posts itself, so the keys are held for one period and released for the next; with
        // periodMs 50, a full on/off cycle takes 100 ms.
        mgr.mainHandler.postDelayed(this, this.periodMs);
    }
}
