package app.reader.ui;

import android.view.View;

import app.emulator.callbacks.Factory;

/** A click listener that runs its action; kind 1 is the text input bar's buttons. */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Factory action;

    public ClickAction(int kind, Factory action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.create();
    }
}
