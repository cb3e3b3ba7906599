package app.lambdas;

import kotlin.Unit;

/** An action that does nothing, for a caller that takes one and has none to give. */
public final class DefaultCallback implements p5.a_2 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object d() {
        return Unit.INSTANCE;
    }
}
