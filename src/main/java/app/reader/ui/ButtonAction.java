package app.reader.ui;

import app.controls2.VirtualControllerManager;
import app.emulator.callbacks.Factory;
import app.reader.ui2.UpdateAction;
import app.ui.StringCapturingLambda;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * "Save name and return" on an action button's display-name section (kind 24, the only one the
 * files make): a trimmed name of 1 to 20 characters becomes the button's name and the screen goes
 * back; any other shows the invalid-button-name error.
 */
public final class ButtonAction implements Factory {
    public final Ref.ObjectRef nameRef;
    public final VirtualControllerManager manager;
    public final String id;
    public final int kind;

    public ButtonAction(Ref.ObjectRef nameRef, VirtualControllerManager manager, String id, int kind) {
        this.nameRef = nameRef;
        this.manager = manager;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        String name = ((String) nameRef.element).trim();
        if (name.isEmpty() || name.length() > 20) {
            manager.errorKey = "invalid-button-name";
            manager.refreshAndResume();
            return Unit.INSTANCE;
        }
        if (manager.updateProfile(new UpdateAction(id, 14, new StringCapturingLambda(name, 8)))) {
            VirtualControllerManager.popScreen(manager);
        }
        return Unit.INSTANCE;
    }
}
