/*
 * Replays a FilterScreens.ToggleSwitch call: the five constructor arguments are stored unchanged,
 * and invoke passes them back with the composer it receives.
 */
package app.reader.ui2;

import kotlin.Unit;
import app.emulator.callbacks.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckedChangeLambda implements Function2 {

    public final AppColors state;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final int changed;

    public CheckedChangeLambda(AppColors messages, boolean onClearClick, boolean ui, Function1 onSortChange, int trailingIcon) {
        this.state = messages;
        this.checked = onClearClick;
        this.enabled = ui;
        this.onCheckedChange = onSortChange;
        this.changed = trailingIcon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 composer2 = (U.p_2) composer;
        // The second invoke argument is ignored; the stored changed value, with its lowest bit
        // set, goes through U.d_2.Y instead.
        FilterScreens.ToggleSwitch(this.state, this.checked, this.enabled, this.onCheckedChange, composer2, U.d_2.Y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
