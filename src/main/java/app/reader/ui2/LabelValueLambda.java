/*
 * Replays a ScriptInstallHelper.LabeledField call from stored arguments, handing them back in
 * constructor order together with the composer given to invoke.
 */
package app.reader.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelValueLambda implements Function2 {

    public final String label;
    public final String value;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier option;
    public final boolean flagA;
    public final boolean flagB;
    public final Function1 onChange;
    public final int changed;
    public final int flags;

    /**
     * Parameters map to fields by position, not by name: b goes to enabled, and the parameter
     * called enabled goes to flagA. Callers must therefore pass them in LabeledField's order.
     */
    public LabelValueLambda(String label, String value, boolean b, androidx.compose.ui.Modifier modifier, boolean enabled, boolean b2, Function1 function1, int changed, int flags) {
        this.label = label;
        this.value = value;
        this.enabled = b;
        this.option = modifier;
        this.flagA = enabled;
        this.flagB = b2;
        this.onChange = function1;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 composer2 = (U.p_2) composer;
        // changed gets its lowest bit set before U.d_2.Y, while flags is passed unchanged and the
        // second invoke argument is not used.
        ScriptInstallHelper.LabeledField(this.label, this.value, this.enabled, this.option, this.flagA, this.flagB, this.onChange, composer2, U.d_2.Y(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
