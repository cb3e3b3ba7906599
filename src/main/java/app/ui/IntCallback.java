/*
 * Binds an index to a DialogItemLambda, so it can run as a no-argument callback that passes the
 * boxed index.
 */
package app.ui;

public final class IntCallback implements app.emulator.callbacks.Function0 {

    public final int variant;
    public final DialogItemLambda callback;
    public final int index;

    public IntCallback(DialogItemLambda dialogItemLambda, int i, int i2) {
        this.variant = i2;
        this.callback = dialogItemLambda;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any variant value, unknown ones included, invokes
        // the callback with the index.
        switch (this.variant) {
            case 0:
                Integer value = Integer.valueOf(this.index);
                this.callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            default:
                Integer value2 = Integer.valueOf(this.index);
                this.callback.invoke(value2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
