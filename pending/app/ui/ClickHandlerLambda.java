/*
 * Wraps a call to ToolbarButtons.IconLabelButton as a two-argument function: the constructor
 * captures a state, a tag, a delay, an enabled flag and a click callback, and each call to h casts
 * its first argument to the composer and hands the captured values on.
 */
package app.ui;

import app.widgets.ToolbarButtons;

public final class ClickHandlerLambda implements p5.e_2 {

    public final t0.e_2 state;
    public final String tag;
    public final long delayMillis;
    public final boolean isEnabled;
    public final p5.a_2 onClick;

    public ClickHandlerLambda(t0.e_2 state, String tag, long delayMillis, boolean isEnabled, p5.a_2 onClick, int flags) {
        this.state = state;
        this.tag = tag;
        this.delayMillis = delayMillis;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object composerObj, Object paramObj) {
        U.p_2 composer = (U.p_2) composerObj;
        ((Number) paramObj).intValue();
        t0.e_2 state = this.state;
        String tag = this.tag;
        p5.a_2 onClick = this.onClick;
        q5.j_2.f("$onClick", onClick);
        // The flags given to the button are always U.d_2.Y(49), whatever the second argument of h
        // holds.
        int updatedFlags = U.d_2.Y(49);
        ToolbarButtons.IconLabelButton(state, tag, this.delayMillis, this.isEnabled, onClick, composer, updatedFlags);
        return a5.y_2.a;
    }
}
