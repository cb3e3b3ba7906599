/*
 * Captures the arguments of a panel composable at construction and replays them on each h call
 * with the composer it is given. For kind 0, h forwards every stored value, in the kind 0
 * constructor's order, to Constants.MoreMenu. For kind 1 the same fields hold ad-block settings,
 * two labels, four callbacks and a SwitchLambda.
 */
package app.reader.ui;

import app.lazylist.SwitchLambda;
import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;

/**
 * Kind 0 of RulesPanelContent (kind 1 is in the build).
 *
 * One class backs two composable bodies. `kind` records which constructor filled the shared
 * fields, and `h` casts them back according to it. A field's type depends on `kind`: for example,
 * `bitmask` holds the theme for kind 0 but a detail String for kind 1.
 */
public final class RulesPanelContent implements p5.e_2 {
    public final int kind;
    /**
     * Holds the modifier for kind 0 and the AppColors settings for kind 1.
     */
    public final Object content;
    public final Object bitmask;
    public final boolean expanded;
    public final boolean enabled;
    /**
     * Holds the language label for kind 0 and the label for kind 1, whatever its name suggests.
     */
    public final String textColorSecondary;
    public final int status;
    /**
     * Holds a MoreMenuStatus for kind 0 and a SwitchLambda for kind 1.
     */
    public final Object model;
    /**
     * Kind 0 stores the action callback here and kind 1 the ad-block toggle; secondaryCallback
     * pairs the keep-open action with the built-in rules toggle the same way.
     */
    public final p5.c_2 primaryCallback;
    public final p5.c_2 secondaryCallback;
    /**
     * Kind 0 stores the feedback click here and kind 1 the custom-rules click, while trailingClick
     * holds the click handler or the subscriptions click.
     */
    public final p5.a_2 onFeedbackClick;
    public final p5.a_2 trailingClick;

    /**
     * The trailing changed int is accepted but not stored, so h passes its own fixed value through
     * U.d_2.Y instead of the caller's.
     */
    public RulesPanelContent(g0.o_2 presetModel, BookmarkItemState listDividerColor, boolean expanded, boolean enabled, String languageLabel, int status, MoreMenuStatus moreMenuStatus, p5.c_2 onAction, p5.c_2 onKeepOpenAction, p5.a_2 onFeedbackClick, p5.a_2 onClick, int changed) {
        this.kind = 0;
        this.content = presetModel;
        this.bitmask = listDividerColor;
        this.expanded = expanded;
        this.enabled = enabled;
        this.textColorSecondary = languageLabel;
        this.status = status;
        this.model = moreMenuStatus;
        this.primaryCallback = onAction;
        this.secondaryCallback = onKeepOpenAction;
        this.onFeedbackClick = onFeedbackClick;
        this.trailingClick = onClick;
    }

    /**
     * Assigns the fields in a different order from the kind 0 constructor, so the parameter
     * position says nothing about which field a value lands in.
     */
    public RulesPanelContent(AppColors settings, String label, String detail, boolean expanded, boolean enabled, p5.c_2 onAdBlockChanged, p5.c_2 onBuiltinRulesChanged, p5.a_2 onCustomRules, p5.a_2 onSubscriptions, SwitchLambda switchLambda, int status) {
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
            case 0:
                U.p_2 composer = (U.p_2) composerArg;
                // These casts only hold because kind 0 guarantees the kind 0 constructor filled
                // the fields.
                g0.o_2 modifier = (g0.o_2) this.content;
                BookmarkItemState theme = (BookmarkItemState) this.bitmask;
                MoreMenuStatus moreMenuStatus = (MoreMenuStatus) this.model;
                // The composer is appended after the eleven stored values and before the fixed
                // changed flags.
                Constants.MoreMenu(modifier, theme, this.expanded, this.enabled, this.textColorSecondary, this.status, moreMenuStatus, this.primaryCallback, this.secondaryCallback, this.onFeedbackClick, this.trailingClick, composer, U.d_2.Y(805306369));
                return a5.y_2.a;
        }
    }
}
