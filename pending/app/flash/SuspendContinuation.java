/*
 * Re-enters translateGroup on the stored Translator2. p records the resumed result, sets the sign
 * bit of label, and passes this object as the only non-null argument.
 */
package app.flash;

import java.util.List;

public final class SuspendContinuation extends h5.c_2 {
    public List items;
    public Object result;
    public int label;
    public final Translator2 translator;

    public SuspendContinuation(Translator2 translator, h5.c_2 continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.translator.translateGroup(null, null, null, null, null, null, null, null, this);
    }
}
