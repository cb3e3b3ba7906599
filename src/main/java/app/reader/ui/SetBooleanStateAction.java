package app.reader.ui;

import app.emulator.callbacks.Factory;
import kotlin.Unit;
public final class SetBooleanStateAction implements Factory {
    public final boolean value;

    public SetBooleanStateAction(boolean value) {
        this.value = value;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        // All instances write to the one shared DefaultStates.defaultState, so the last action to
        // run wins.
        DefaultStates.defaultState.setValue(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
