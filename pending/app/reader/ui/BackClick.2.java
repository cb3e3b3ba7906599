/*
 * Maps an integer kind to one action on a single captured state holder, so one class can act as
 * many zero-argument callbacks: opening or closing flags, resetting an offset, picking a translate
 * panel. The constructor fixes both the state and the kind for the life of the instance. Each
 * invoke switches on the kind, null-checks the state by name for most kinds, then stores a
 * Boolean, Float or PanelKind value. Only kind 25 returns something other than Unit.
 */
package app.reader.ui;

import app.emulator.callbacks.Function0;
import kotlin.Unit;
import runtime.MutableState;
import q5.Intrinsics;
import app.reader.ui2.AdBlockScreen;

/**
 * Kinds 0-16 and 20-25 of BackClick (17-19, 26-28 and the default are in the build).
 *
 * Each kind writes one fixed value into the single captured state, except kind 20, which toggles
 * it, and kind 25, which reads it.
 */
public final class BackClick implements Function0 {
    /**
     * Fixed at construction, so every call on one instance takes the same branch.
     */
    public final int kind;
    /**
     * Every kind uses this one holder, and the value type it must hold depends on the kind:
     * Boolean for the flag kinds, Float for 6 and 7, PanelKind for 11 to 15, and the type cast in
     * kind 25.
     */
    public final MutableState state;

    /**
     * The constructor does no null check. A null state fails inside invoke, through the named
     * check for most kinds, or through setValue for kinds 6 and 7.
     */
    public BackClick(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // This shared result is what every kind returns except 25.
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Any kind above 28, or below 0, sets the ad-block screen to Settings.
        switch (this.kind) {
            case 0:
                // Each kind except 6 and 7 first passes the state, with a captured name, to
                // checkNotNullParameter. That check runs before any write.
                Intrinsics.checkNotNullParameter("$showIncognitoTabs$delegate", mutableState);
                // Kinds 0 and 1 form a pair that sets and clears the same flag. Kinds 2 and 3, 4
                // and 5, and 23 and 24 follow the same pattern.
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter("$showIncognitoTabs$delegate", mutableState);
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter("$showCloseAllConfirm", mutableState);
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter("$showCloseAllConfirm", mutableState);
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter("$showClearMenu", mutableState);
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter("$showClearMenu", mutableState);
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 6:
                int i = HistoryScreenKt.NO_INDEX;
                // The state here must hold a Float, and it is reset to 0.
                mutableState.setValue(Float.valueOf(0.0f));
                return unit;
            case 7:
                int i2 = HistoryScreenKt.NO_INDEX;
                // Does exactly what kind 6 does, including skipping the named null check.
                mutableState.setValue(Float.valueOf(0.0f));
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter("$showAddressPopover$delegate", mutableState);
                // Kinds 8 and 9 both clear the same popover flag, so either entry point closes it.
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter("$showAddressPopover$delegate", mutableState);
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter("$showMorePopover$delegate", mutableState);
                // Clears a different popover flag from kinds 8 and 9, and never sets it.
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 11: {
                Intrinsics.checkNotNullParameter("$translatePanel$delegate", mutableState);
                // Kinds 11 to 15 pick the translate panel. Kinds 13, 14 and 15 all select
                // Settings.
                PanelKind panel = PanelKind.Engines;
                float f = BrowserScaffold.contentPadding;
                mutableState.setValue(panel);
                return unit;
            }
            case 12: {
                Intrinsics.checkNotNullParameter("$translatePanel$delegate", mutableState);
                // Kind 12 is the only kind that selects Languages, and kind 11 the only one that
                // selects Engines.
                PanelKind panel2 = PanelKind.Languages;
                float f2 = BrowserScaffold.contentPadding;
                mutableState.setValue(panel2);
                return unit;
            }
            case 13: {
                Intrinsics.checkNotNullParameter("$translatePanel$delegate", mutableState);
                PanelKind panel3 = PanelKind.Settings;
                float f3 = BrowserScaffold.contentPadding;
                mutableState.setValue(panel3);
                return unit;
            }
            case 14: {
                Intrinsics.checkNotNullParameter("$translatePanel$delegate", mutableState);
                PanelKind panel4 = PanelKind.Settings;
                float f4 = BrowserScaffold.contentPadding;
                mutableState.setValue(panel4);
                return unit;
            }
            case 15: {
                Intrinsics.checkNotNullParameter("$translatePanel$delegate", mutableState);
                PanelKind panel5 = PanelKind.Settings;
                float f5 = BrowserScaffold.contentPadding;
                mutableState.setValue(panel5);
                return unit;
            }
            case 16: {
                // Kind 16 can only hide the feedback panel. None of the kinds shown here sets it
                // to true.
                Intrinsics.checkNotNullParameter("$feedbackPanelVisible$delegate", mutableState);
                float f6 = BrowserScaffold.contentPadding;
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            }
            case 20:
                Intrinsics.checkNotNullParameter("$isExpanded", mutableState);
                // Toggle: the state must already hold a non-null Boolean, or the cast fails.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter("$expanded$delegate", mutableState);
                // Kinds 21 and 22 are identical, so both callers collapse the same expanded flag.
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter("$expanded$delegate", mutableState);
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 23:
                // Kind 23 is the only one here that expands this action flag. Kind 24 collapses it
                // again.
                Intrinsics.checkNotNullParameter("$actionExpanded$delegate", mutableState);
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter("$actionExpanded$delegate", mutableState);
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 25:
                // A null value or a value of the wrong type fails at the cast below, after this
                // check has passed.
                Intrinsics.checkNotNullParameter("$itemPosition$delegate", mutableState);
                // This kind returns the current position as an Offset instead of Unit, so callers
                // get a value.
                return new Offset(((m0.c_2) mutableState.getValue()).packedValue);
        }
    }
}
