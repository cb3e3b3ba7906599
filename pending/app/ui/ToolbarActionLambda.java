/*
 * Composable wrapper that, when invoked, calls ToolbarButtons.ToggleIconButton with the enabled
 * flag, the two t0.e_2 values, the request and result codes, the timeout and the modifier captured
 * at construction. The first argument of h is the composer, despite its parameter name.
 */
package app.ui;

import app.widgets.ToolbarButtons;

public final class ToolbarActionLambda implements p5.e_2 {

    public final boolean enabled;
    public final t0.e_2 onConfirm;
    public final t0.e_2 onCancel;
    public final int requestCode;
    public final int resultCode;
    public final long timeoutMillis;
    public final g0.o_2 modifier;
    public final int flags;
    public final int position;

    public ToolbarActionLambda(
            boolean enabled,
            t0.e_2 onConfirm,
            t0.e_2 onCancel,
            int requestCode,
            int resultCode,
            long timeoutMillis,
            g0.o_2 modifier,
            int flags,
            int position) {
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.timeoutMillis = timeoutMillis;
        this.modifier = modifier;
        this.flags = flags;
        this.position = position;
    }

    @Override
    public final Object h(Object previousResult, Object param) {
        U.p_2 composer = (U.p_2) previousResult;
        ((Number) param).intValue();
        // Bit 1 is ORed into the captured flags before U.d_2.Y: flags 6 becomes 7, and flags that
        // already have bit 1 set pass through unchanged.
        int newFlags = U.d_2.Y(this.flags | 1);
        // position comes after the derived flags as the last argument and is never merged into
        // them.
        ToolbarButtons.ToggleIconButton(this.enabled, this.onConfirm, this.onCancel, this.requestCode, this.resultCode, this.timeoutMillis, this.modifier, composer, newFlags, this.position);
        return a5.y_2.a;
    }
}
