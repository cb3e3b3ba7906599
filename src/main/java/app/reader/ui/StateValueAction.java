/*
 * Defers handler.k(value) until d runs. Case 0 and default make the same call, so switchId does
 * not affect the result.
 */
package app.reader.ui;

import app.reader.ui2.ReaderActionHandler;

public final class StateValueAction implements p5.a_2 {

    public final int switchId;

    /**
     * handler is called on every run of d, so the same value is sent again each time.
     */
    public final ReaderActionHandler handler;

    public final int value;

    public StateValueAction(ReaderActionHandler handler, int value, int switchId) {
        this.switchId = switchId;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object d() {
        switch (this.switchId) {
            case 0:
                this.handler.k(this.value);
                return a5.y_2.a;
            default:
                this.handler.k(this.value);
                return a5.y_2.a;
        }
    }
}
