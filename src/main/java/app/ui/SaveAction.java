package app.ui;

import app.controls2.ControllerBinding;
import app.controls2.VirtualControllerManager;
import app.emulator.callbacks.Factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The Save button of the key binding editor: parses the typed keys; an expression that gives no
 * binding shows the invalid-key-binding error, else the keys go to onSave, and when it accepts
 * them (true) the editor's screen closes.
 */
public final class SaveAction implements Factory {
    public final Ref.ObjectRef rawInput;
    public final Function1 onSave;
    public final VirtualControllerManager manager;
    public final boolean isConsole;

    public SaveAction(Ref.ObjectRef rawInput, Function1 onSave, VirtualControllerManager manager, boolean isConsole) {
        this.rawInput = rawInput;
        this.onSave = onSave;
        this.manager = manager;
        this.isConsole = isConsole;
    }

    @Override
    public final Object create() {
        ControllerBinding binding = VirtualControllerManager.parseKeyExpression(isConsole, manager, (String) rawInput.element);
        if (binding == null) {
            manager.errorKey = "invalid-key-binding";
            manager.refreshAndResume();
            return Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(onSave.invoke(binding.keys))) {
            VirtualControllerManager.popScreen(manager);
        }
        return Unit.INSTANCE;
    }
}
