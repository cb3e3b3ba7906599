/*
 * Captures the arguments of HomeComposablesKt.ActionIconButton (icon, tint, click action,
 * modifier, changed and defaults) and replays that call when run with a Composer and an Integer,
 * returning Unit.
 */
package app.reader.ui;

import app.emulator.callbacks.PairCallback;
import kotlin.Unit;
import app.compose.runtime.FlowUtils;
import checks.NullChecks;

public final class ClickableModifierContent implements PairCallback {
    public final int icon;
    public final p5.a_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public ClickableModifierContent(int icon, long tint, p5.a_2 onClick, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.emulator.callbacks.PairCallback
    public final Object applyPair(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only onClick is null-checked; the modifier and composer are cast and passed as they are.
        p5.a_2 factory = this.onClick;
        NullChecks.checkNotNullParameter("$onClick", factory);
        // changed is sent with its lowest bit set, so 0 becomes 1 and 6 becomes 7, while defaults
        // passes unchanged.
        HomeComposablesKt.ActionIconButton(this.icon, this.tint, factory, (g0.o_2) this.modifier, (U.p_2) composer, FlowUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
