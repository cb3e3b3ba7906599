/*
 * Holds the arguments of FilterScreens.SettingsPage in fields shared across the class's bodies. h
 * later casts them back and repeats the call with a new composer. The field names do not match the
 * values stored in them, so the constructor and h must agree field by field on what each one
 * holds.
 */
package app.reader.ui;

import app.lazylist.SwitchLambda;
import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;

/**
 * One class backs two composable bodies. `kind` records which constructor filled the shared
 * fields, and `h` casts them back according to it. Built here: kind 1, the restart of
 * FilterScreens.SettingsPage (its page actions are the screens' Factory); kind 0 (MoreMenu) waits
 * in pending/ as RulesPanelContent.2.java.
 */
public final class RulesPanelContent implements p5.e_2 {
    public final int kind;
    public final Object content;
    public final Object bitmask;
    public final boolean expanded;
    public final boolean enabled;
    public final String textColorSecondary;
    public final int status;
    public final Object model;
    public final app.emulator.callbacks.Function1 primaryCallback;
    public final app.emulator.callbacks.Function1 secondaryCallback;
    public final app.emulator.callbacks.Factory onFeedbackClick;
    public final app.emulator.callbacks.Factory trailingClick;

    /**
     * label goes into textColorSecondary, detail into bitmask, and switchLambda into model. The
     * casts in h depend on this exact placement, so a change on one side needs the same change on
     * the other.
     */
    public RulesPanelContent(AppColors settings, String label, String detail, boolean expanded, boolean enabled, app.emulator.callbacks.Function1 onAdBlockChanged, app.emulator.callbacks.Function1 onBuiltinRulesChanged, app.emulator.callbacks.Factory onCustomRules, app.emulator.callbacks.Factory onSubscriptions, SwitchLambda switchLambda, int status) {
        this.kind = 1;
        this.content = settings;
        this.textColorSecondary = label;
        this.bitmask = detail;
        this.expanded = expanded;
        this.enabled = enabled;
        this.primaryCallback = onAdBlockChanged;
        this.secondaryCallback = onBuiltinRulesChanged;
        this.onFeedbackClick = onCustomRules;
        this.trailingClick = onSubscriptions;
        this.model = switchLambda;
        this.status = status;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default:
                U.p_2 composer2 = (U.p_2) composerArg;
                AppColors settings = (AppColors) this.content;
                String label = this.textColorSecondary;
                String detail = (String) this.bitmask;
                SwitchLambda switchLambda = (SwitchLambda) this.model;
                // h has only a default branch, so whatever kind holds, this call is made. status
                // is ORed with 1 before U.d_2.Y: a status of 6 becomes 7, and 7 stays 7.
                FilterScreens.SettingsPage(settings, label, detail, this.expanded, this.enabled, this.primaryCallback, this.secondaryCallback, this.onFeedbackClick, this.trailingClick, switchLambda, composer2, U.d_2.Y(this.status | 1));
                return a5.y_2.a;
        }
    }
}
