/*
 * Writes the boolean captured at construction into the shared DefaultStates.defaultState on each
 * call, then returns Unit.
 */
package app.reader.ui;

import kotlin.Unit;
public final class SetBooleanStateAction implements p5.a_2 {
    public final boolean value;

    public SetBooleanStateAction(boolean value) {
        this.value = value;
    }

    @Override
    public final Object d() {
        DefaultStates.defaultState.setValue(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
