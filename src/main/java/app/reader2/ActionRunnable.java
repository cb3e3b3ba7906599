/*
 * Adapts a DeferredAction to Runnable so that running it calls the action's create method. Both
 * branches do the same, so the variant does not change behaviour.
 */
package app.reader2;

import app.reader.ui.DeferredAction;

public final class ActionRunnable implements Runnable {
    public final int variant;
    public final DeferredAction action;

    public ActionRunnable(DeferredAction deferredAction, int i7) {
        this.variant = i7;
        this.action = deferredAction;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.action.create();
                return;
            default:
                this.action.create();
                return;
        }
    }
}
