/*
 * Redraws MoreMenu.ToggleSetting with a captured value and enabled flag each time it is invoked
 * with a Composer.
 */
package app.reader.ui;

import kotlin.Unit;
import app.emulator.callbacks.BiCallback;
import app.compose.runtime.FlowUtils;

public final class ValueLambda implements BiCallback {
    public final boolean $enabled;
    public final int $changed;
    public final int $value;

    public ValueLambda(int i, int i2, boolean z) {
        this.$enabled = z;
        this.$value = i;
        this.$changed = i2;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // $changed is passed through FlowUtils.toChangedFlags with bit 0 set, and the Integer
        // argument is ignored.
        MoreMenu.ToggleSetting(this.$value, FlowUtils.toChangedFlags(this.$changed | 1), composer, this.$enabled);
        return Unit.INSTANCE;
    }
}
