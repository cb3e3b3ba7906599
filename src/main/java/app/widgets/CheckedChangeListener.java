package app.widgets;

import android.widget.CompoundButton;

import app.emulator.callbacks.Function1;

/** Hands a switch's new checked state to onChange (kind 1, the only one the files make). */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Function1 onChange;

    public CheckedChangeListener(int kind, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        onChange.apply2(checked);
    }
}
