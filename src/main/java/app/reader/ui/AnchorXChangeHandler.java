/*
 * Reacts to a new horizontal anchor position, given as a Float: it calls dismiss on the toolbar
 * supplier, stores the position, sets a second menu state to false and flips a visibility state.
 * All three kinds run the same steps on the same fields; kind only changes the parameter name that
 * the null check on the anchor state reports. The three MutableState objects come from the
 * constructor, so each write here lands in state objects the caller also holds.
 */
package app.reader.ui;

import app.browser.tabs.ToolbarStateSupplier;
import app.emulator.callbacks.Callback;
import kotlin.Unit;
import runtime.MutableState;
import checks.NullChecks;

public final class AnchorXChangeHandler implements Callback {
    public final MutableState anchorXState;
    public final MutableState otherMenuState;
    /**
     * Must hold a non-null Boolean: each call reads it, unboxes it and stores the negation, so a
     * missing value throws NullPointerException.
     */
    public final MutableState menuVisibleState;
    public final int kind;
    public final ToolbarStateSupplier toolbar;

    /**
     * The last argument becomes kind and, as applyPair shows, only picks the name used by the null
     * check.
     */
    public AnchorXChangeHandler(ToolbarStateSupplier toolbarStateSupplier, MutableState anchorXState, MutableState otherMenuState, MutableState menuVisibleState, int i) {
        this.kind = i;
        this.toolbar = toolbarStateSupplier;
        this.anchorXState = anchorXState;
        this.otherMenuState = otherMenuState;
        this.menuVisibleState = menuVisibleState;
    }

    @Override // app.emulator.callbacks.Callback
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0: {
                // A null position throws NullPointerException at getClass before dismiss runs, so
                // nothing changes on null input.
                Float f = (Float) obj;
                f.getClass();
                ToolbarStateSupplier toolbarStateSupplier = this.toolbar;
                MutableState anchorXState = this.anchorXState;
                NullChecks.checkNotNullParameter("$moreAnchorXPx$delegate", anchorXState);
                MutableState otherMenuState = this.otherMenuState;
                MutableState menuVisibleState = this.menuVisibleState;
                // Dismiss comes first and the anchor is written before visibility flips, so by the
                // time the flag changes the new position is already stored.
                toolbarStateSupplier.dismiss();
                anchorXState.setValue(f);
                // The other menu state is forced to false on every call, even when this call hides
                // the menu.
                otherMenuState.setValue(Boolean.FALSE);
                // A toggle, not a set: false becomes true and true becomes false, so two calls in
                // a row with any positions leave visibility where it started.
                menuVisibleState.setValue(Boolean.valueOf(!((Boolean) menuVisibleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                Float f = (Float) obj;
                f.getClass();
                ToolbarStateSupplier toolbarStateSupplier = this.toolbar;
                MutableState anchorXState = this.anchorXState;
                NullChecks.checkNotNullParameter("$moreAnchorXPx$delegate", anchorXState);
                MutableState otherMenuState = this.otherMenuState;
                MutableState menuVisibleState = this.menuVisibleState;
                toolbarStateSupplier.dismiss();
                anchorXState.setValue(f);
                otherMenuState.setValue(Boolean.FALSE);
                menuVisibleState.setValue(Boolean.valueOf(!((Boolean) menuVisibleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            default: {
                Float f = (Float) obj;
                f.getClass();
                ToolbarStateSupplier toolbarStateSupplier = this.toolbar;
                MutableState anchorXState = this.anchorXState;
                NullChecks.checkNotNullParameter("$addressAnchorXPx$delegate", anchorXState);
                MutableState otherMenuState = this.otherMenuState;
                MutableState menuVisibleState = this.menuVisibleState;
                toolbarStateSupplier.dismiss();
                anchorXState.setValue(f);
                otherMenuState.setValue(Boolean.FALSE);
                menuVisibleState.setValue(Boolean.valueOf(!((Boolean) menuVisibleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
