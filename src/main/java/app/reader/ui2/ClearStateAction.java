package app.reader.ui2;

import kotlin.Unit;
import runtime.MutableState;

/** The uninstall dialog's cancel (ScriptManagerScreen makes it as kind 0): no script waits to be uninstalled any more. */
public final class ClearStateAction implements app.emulator.callbacks.Factory {
    public final MutableState state;
    public final int kind;

    public ClearStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
