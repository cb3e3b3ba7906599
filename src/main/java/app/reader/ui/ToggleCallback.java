/*
 * Adapts a Boolean passed to k into a call on a stored callback, in one of two ways chosen by
 * which constructor built the object. Kind 0 requests ToggleTranslate when the value changes. Kind
 * 1 passes the stored flag or null.
 */
package app.reader.ui;

public final class ToggleCallback implements p5.c_2 {
    public final int kind;
    public final p5.c_2 onValueChange;
    public final boolean bitmask;

    /**
     * The boolean comes first for kind 0 and second for kind 1. Argument order alone decides which
     * behaviour k follows.
     */
    public ToggleCallback(boolean currentValue, p5.c_2 onDomainAction) {
        this.kind = 0;
        this.bitmask = currentValue;
        this.onValueChange = onDomainAction;
    }

    public ToggleCallback(p5.c_2 onValueChange, boolean currentValue) {
        this.kind = 1;
        this.onValueChange = onValueChange;
        this.bitmask = currentValue;
    }

    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                // Only request a toggle when the new value differs from the current one.
                if (booleanValue != this.bitmask) {
                    // The incoming Boolean is never passed on here; the callback always receives
                    // the constant CachedTranslationBlock.ToggleTranslate.
                    this.onValueChange.k(CachedTranslationBlock.ToggleTranslate);
                }
                return a5.y_2.a;
            default:
                boolean booleanValue2 = ((Boolean) arg).booleanValue();
                // A true argument sends the stored flag, and a false one sends null. With bitmask
                // false, k(true) passes Boolean.FALSE and k(false) passes null.
                this.onValueChange.k(booleanValue2 ? Boolean.valueOf(this.bitmask) : null);
                return a5.y_2.a;
        }
    }
}
