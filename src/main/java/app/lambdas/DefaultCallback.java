package app.lambdas;

import app.emulator.callbacks.Factory;

import kotlin.Unit;

/**
 * A callback with nothing left to do, which callers pass where one is required (kind names the
 * caller; 15 is the emulator core's shutdown).
 */
public final class DefaultCallback implements Factory {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return Unit.INSTANCE;
    }
}
