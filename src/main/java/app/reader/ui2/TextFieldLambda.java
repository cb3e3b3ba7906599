/*
 * Replays a FilterScreens.ToggleItem call from stored arguments, passing them back in constructor
 * order with the composer received by invoke.
 */
package app.reader.ui2;

import kotlin.Unit;
import app.emulator.callbacks.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {

    public final String value;
    public final String placeholder;
    public final AppColors viewModel;
    public final int enabled;
    public final Function1 onValueChange;
    public final int changed;
    public final int flags;

    /**
     * enabled is an int here and is handed to ToggleItem exactly as given.
     */
    public TextFieldLambda(String value, String placeholder, AppColors viewModel, int enabled, Function1 onValueChange, int changed, int flags) {
        this.value = value;
        this.placeholder = placeholder;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 composer2 = (U.p_2) composer;
        // The incoming changed argument is unused; the stored one, with its lowest bit set, goes
        // through U.d_2.Y, and flags passes unchanged.
        FilterScreens.ToggleItem(this.value, this.placeholder, this.viewModel, this.enabled, this.onValueChange, composer2, U.d_2.Y(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
