/*
 * Handles the update callbacks this source set builds. Each call casts its argument to the type
 * expected for its caseIndex. It then either stores that argument in the captured state or, in the
 * default branch, stores the held collection combined with the new string.
 */
package app.ui;

import app.download.QuaralioDownloadSnapshot;
import app.emulator.callbacks.Function1;
import app.reader.ui2.FilterScreens;
import collections.CollectionUtils;
import kotlin.Unit;
import q5.Intrinsics;
import runtime.MutableState;

import io.github.edsuns.adfilter.Filter;

import java.util.Collection;
import java.util.List;

/**
 * One callback object covers many setters, and caseIndex picks the branch. Every branch reads or
 * writes the single captured state. Built here: the ad block screens' branches (5-8), the white
 * list screens' branch (9), which appends an added entry to the shown list, and the downloads list's
 * branch 25, which opens a download's menu; the other branches wait in pending/ as
 * SettingsUpdateLambda.2.java.
 */
public final class SettingsUpdateLambda implements Function1 {
    /**
     * Any value other than 5, 6, 7, 8 or 25 takes the default branch, which expects a String
     * argument and a state holding a Collection.
     */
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
            case 5:
                {
                    // An argument of the wrong type for the index throws ClassCastException at
                    // this cast.
                    Filter filter = (Filter) arg;
                    Intrinsics.checkParameter("$deleteCandidate$delegate", state);
                    Intrinsics.checkParameter("it", filter);
                    // Branches 5 and 25 store the whole object; nothing else is changed.
                    state.setValue(filter);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String s = (String) arg;
                    Intrinsics.checkParameter("$rulesText$delegate", state);
                    Intrinsics.checkParameter("it", s);
                    List defaults = FilterScreens.subscriptionPresets;
                    // Branches 6, 7 and 8 store the string exactly as given.
                    state.setValue(s);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String s = (String) arg;
                    Intrinsics.checkParameter("$title$delegate", state);
                    Intrinsics.checkParameter("it", s);
                    List defaults = FilterScreens.subscriptionPresets;
                    state.setValue(s);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String s = (String) arg;
                    Intrinsics.checkParameter("$url$delegate", state);
                    Intrinsics.checkParameter("it", s);
                    List defaults = FilterScreens.subscriptionPresets;
                    state.setValue(s);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    QuaralioDownloadSnapshot snapshot = (QuaralioDownloadSnapshot) arg;
                    Intrinsics.checkParameter("$menuSnapshot$delegate", state);
                    Intrinsics.checkParameter("it", snapshot);
                    state.setValue(snapshot);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String s = (String) arg;
                    Intrinsics.checkParameter("$whitelist", state);
                    Intrinsics.checkParameter("it", s);
                    // Given a state holding ["a.com"] and s = "b.com", the stored value comes from
                    // plus over both. No check for an existing entry runs before plus, so a
                    // repeated string is passed to it again.
                    state.setValue(CollectionUtils.plus((Collection) state.getValue(), s));
                    return Unit.INSTANCE;
                }
        }
    }
}
