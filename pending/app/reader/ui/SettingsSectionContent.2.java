/*
 * Wraps a call to one of two composables in a two-argument callback, picked by kind. applyPair
 * receives a Compose Composer and a boxed Integer. Kind 0 calls
 * ReaderSettingsPanel.AutoTurnSettings, and any other kind calls ImportScreenKt.ImportSourceList.
 * Each branch casts the six captured slots to that function's parameter types and forwards a
 * change mask derived from changed. Both branches return Unit.INSTANCE.
 */
package app.reader.ui;

import app.emulator.callbacks.PairCallback;
import app.reader.ui2.BadgeState;
import app.reader.ui2.ImportMode;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.LibraryActions;
import app.reader.ui2.ReaderActionHandler;
import java.io.Serializable;
import kotlin.Function;
import kotlin.Unit;
import app.compose.runtime.FlowUtils;
import checks.NullChecks;

/**
 * The rest of app.reader.ui.SettingsSectionContent (the src piece holds kind 0, the auto-turn
 * settings' restart): the import source list's kind. Not compiled. Kind 0 draws the auto-turn settings, and every other kind draws the import source list. Field
 * names do not describe contents; the casts in each branch decide what each slot holds.
 */
public final class SettingsSectionContent implements PairCallback {
    public final Object primary;
    public final Object secondary;
    public final Serializable state;
    public final kotlin.Function firstLambda;
    public final Function handler;
    public final kotlin.Function secondLambda;
    /**
     * The caller's change mask. applyPair ORs in bit 1 before passing it through
     * FlowUtils.updateChangedFlags, so a stored 6 goes in as 7 and a stored 7 stays 7.
     */
    public final int changed;
    public final int kind;

    /**
     * The argument order differs from the field order. The seventh argument i becomes changed and
     * the last, i2, becomes kind.
     */
    public SettingsSectionContent(Object obj, Object obj2, Serializable serializable, kotlin.Function firstLambda, Function handler, kotlin.Function secondLambda, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.state = serializable;
        this.firstLambda = firstLambda;
        this.handler = handler;
        this.secondLambda = secondLambda;
        this.changed = i;
    }

    @Override // app.emulator.callbacks.PairCallback
    public final Object applyPair(Object obj, Object obj2) {
        // Only kind 0 has its own branch. Every other kind value, negative or large, falls to the
        // import source list.
        switch (this.kind) {
            case 0: {
                // The Integer in obj2 is only touched through getClass, so a null throws
                // NullPointerException. Its value plays no part in the call.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ReaderSettingsPanel.AutoTurnSettings((PanelColors) this.primary, (AutoPageState) this.secondary, (BadgeState) this.state, (ReaderActionHandler) this.firstLambda, (ReaderActionHandler) this.handler, (BadgeState) this.secondLambda, composer, FlowUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                PopupColors popupColors = (PopupColors) this.primary;
                ImportMode importMode = (ImportMode) this.state;
                // The selected mode is checked for null under the name "$selectedMode" before
                // anything is drawn. A null state throws here, not inside ImportSourceList.
                NullChecks.checkNotNullParameter("$selectedMode", importMode);
                BadgeState badgeState = (BadgeState) this.firstLambda;
                LibraryActions libraryActions = (LibraryActions) this.handler;
                // The same slots mean different things per branch. Here secondary must be a
                // Modifier and primary a PopupColors, while kind 0 needs an AutoPageState and a
                // PanelColors in those slots.
                ImportScreenKt.ImportSourceList(popupColors, (androidx.compose.ui.Modifier) this.secondary, importMode, badgeState, libraryActions, (BadgeState) this.secondLambda, composer, FlowUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
