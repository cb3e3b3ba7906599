package app.reader.ui2;

import app.userscripts.ScriptInfo;
import kotlin.Unit;

/**
 * A script row's tap (kind 0, opens its details) or its switch (kind 1) on the scripts screen's list
 * (ItemListContent makes them): hands the row's script to the list's action.
 */
public final class ScriptInfoCallback implements app.emulator.callbacks.Factory {
    public final p5.c_2 action;
    public final ScriptInfo script;
    public final int kind;

    public ScriptInfoCallback(p5.c_2 action, ScriptInfo script, int kind) {
        this.action = action;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        this.action.k(this.script);
        return Unit.INSTANCE;
    }
}
