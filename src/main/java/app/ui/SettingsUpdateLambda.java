package app.ui;

import app.emulator.callbacks.Function1;
import collections.CollectionUtils;
import kotlin.Unit;
import q5.Intrinsics;
import runtime.MutableState;

import java.util.Collection;

/**
 * One callback object covers many setters, and caseIndex picks the branch. Every branch reads or
 * writes the single captured state. Built here: the white list screens' branch (9), which appends
 * an added entry to the shown list; the other branches wait in pending/ as
 * SettingsUpdateLambda.2.java.
 */
public final class SettingsUpdateLambda implements Function1 {
    public final int caseIndex;
    public final MutableState state;

    public SettingsUpdateLambda(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object apply2(Object arg) {
        MutableState state = this.state;
        switch (caseIndex) {
            default:
                {
                    String s = (String) arg;
                    Intrinsics.checkParameter("$whitelist", state);
                    Intrinsics.checkParameter("it", s);
                    // Appends s to the current collection and writes the result back, so earlier
                    // entries stay and the new string goes last.
                    state.setValue(CollectionUtils.plus((Collection) state.getValue(), s));
                    return Unit.INSTANCE;
                }
        }
    }
}
