package app.reader.ui;

import app.emulator.callbacks.PairCallback;
import app.reader.ui2.BadgeState;
import app.reader.ui2.ReaderActionHandler;
import kotlin.Function;
import kotlin.Unit;
import app.compose.runtime.FlowUtils;

/**
 * Kind 0 draws the auto-turn settings, and every other kind draws the import source list (that kind
 * waits in pending/ as SettingsSectionContent.2.java: ImportScreenKt is pending). Field
 * names do not describe contents; the casts in each branch decide what each slot holds.
 */
public final class SettingsSectionContent implements PairCallback {
    public final Object primary;
    public final Object secondary;
    public final Object state;
    public final Function firstLambda;
    public final Function handler;
    public final Function secondLambda;
    public final int changed;
    public final int kind;

    /**
     * The third int argument (i) is kept as changed, and the last (i2) selects the branch.
     */
    public SettingsSectionContent(Object obj, Object obj2, Object serializable, Function firstLambda, Function handler, Function secondLambda, int i, int i2) {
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
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // No slot is null-checked here. All six are cast and passed straight through.
                ReaderSettingsPanel.AutoTurnSettings((PanelColors) this.primary, (AutoPageState) this.secondary, (BadgeState) this.state, (ReaderActionHandler) this.firstLambda, (ReaderActionHandler) this.handler, (BadgeState) this.secondLambda, composer, FlowUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("SettingsSectionContent kind " + kind + " waits in SettingsSectionContent.2.java");
        }
    }
}
