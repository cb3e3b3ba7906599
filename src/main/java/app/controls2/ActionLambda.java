package app.controls2;

import app.emulator.callbacks.Factory;
import kotlin.Unit;

/**
 * Parameterless actions on one VirtualControllerManager, chosen by kind. The kinds whose targets
 * are not in the build yet (the settings screens among them) wait in
 * pending/app/controls2/ActionLambda.2.java.
 */
public final class ActionLambda implements Factory {
    public final int kind;
    public final VirtualControllerManager owner;

    public ActionLambda(VirtualControllerManager virtualControllerManager, int i) {
        this.kind = i;
        this.owner = virtualControllerManager;
    }

    @Override
    public final Object create() {
        Unit unit = Unit.INSTANCE;
        VirtualControllerManager virtualControllerManager = this.owner;
        switch (this.kind) {
            case 2:
                virtualControllerManager.beginEdit();
                return unit;
            case 3:
                virtualControllerManager.onButtonSelected(null);
                return unit;
            case 7:
                virtualControllerManager.dismissPanel();
                return unit;
            case 10:
                virtualControllerManager.dismissPanel();
                return unit;
            case 11:
                virtualControllerManager.commitOpacity();
                // The panel stays open whenever errorKey is set after the commit, so the error
                // message added to the sheet remains visible.
                if (virtualControllerManager.errorKey == null) {
                    virtualControllerManager.dismissPanel();
                }
                return unit;
            case 12:
                virtualControllerManager.dismissPanel();
                return unit;
            case 13:
                VirtualControllerManager.popScreen(virtualControllerManager);
                return unit;
            case 14:
                virtualControllerManager.beginEdit();
                return unit;
        }
        return unit;
    }
}
