/*
 * Binds an index to a one-argument action, so it can run as a no-argument callback that passes the
 * boxed index.
 */
package app.ui;

public final class IntAction implements app.emulator.callbacks.Function0 {

    public final int variant;

    public final app.emulator.callbacks.Function1 action;

    public final int index;

    public IntAction(int i, int i2, app.emulator.callbacks.Function1 function1) {
        this.variant = i2;
        this.action = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 casts the action to DialogItemLambda first, so the action must have that
            // type or a ClassCastException follows. Any other variant calls the action through
            // Function1.
            case 0:
                Integer value = Integer.valueOf(this.index);
                ((DialogItemLambda) this.action).invoke(value);
                return kotlin.Unit.INSTANCE;
            default:
                Integer value2 = Integer.valueOf(this.index);
                this.action.invoke(value2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
