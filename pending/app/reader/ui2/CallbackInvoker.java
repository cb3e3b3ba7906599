/*
 * Adapts an ActionCallback to Function0: each invoke calls the callback once and returns Unit. The
 * kind value is stored, but both branches do the same thing, so every kind behaves alike.
 */
package app.reader.ui2;

import app.emulator.callbacks.Function0;
import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final ActionCallback target;

    public CallbackInvoker(ActionCallback actionCallback, int kind) {
        this.kind = kind;
        this.target = actionCallback;
    }

    @Override
    public final Object invoke() {
        ActionCallback actionCallback = this.target;
        switch (this.kind) {
            case 0:
                actionCallback.invoke();
                return Unit.INSTANCE;
            default:
                actionCallback.invoke();
                return Unit.INSTANCE;
        }
    }
}
