package app.reader.ui;

/**
 * A value handed to a state (the reader drawer's bookmark picked for its action dialog, kind 12):
 * the state takes the value.
 */
public final class StateConsumer implements p5.c_2 {
    public final U.W_2 state;
    public final int kind;

    public StateConsumer(U.W_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        this.state.setValue(value);
        return a5.y_2.a;
    }
}
