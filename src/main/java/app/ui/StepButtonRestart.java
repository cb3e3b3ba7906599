package app.ui;

import kotlin.jvm.functions.Function0;

/** The restart block of SpeedSettingsKt.StepButton (the H5 speed sheet's - and + buttons): composes it again with its arguments. */
public final class StepButtonRestart implements p5.e_2 {
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final Function0 onClick;
    public final int changed;

    public StepButtonRestart(String text, long textColor, long backgroundColor, Function0 onClick, int changed) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        SpeedSettingsKt.StepButton(text, textColor, backgroundColor, onClick, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
