/*
 * Holds the arguments of one settings-panel composable call and calls that composable again when
 * invoked with a composer. Kinds 3, 4 and 6 each cast the stored slots to their panel's parameter
 * types and check some of them for null first. Any other kind throws UnsupportedOperationException
 * naming the kind. The stored changed value is ORed with 1, and FlowUtils.updateChangedFlags turns
 * the result into the flags passed last.
 */
package app.reader.ui;

import app.browser.callbacks.ValueSupplier;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import app.reader.ui2.LanguageMenu;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.FilterScreens;
import app.reader.ui2.AppColors;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Function;
import kotlin.Unit;
import q5.Intrinsics;

// Restart lambdas that re-invoke a composable with its captured arguments; kind selects which one.
// Built here: kinds 3 (ReaderSettingsPanel.eyeCarePanel), 4 (ReaderSettingsPanel.voiceSettingsPanel) and 6 (FilterScreens.CustomRulesPanel); the others wait in pending/ as
// ComposeActionLambda2.2.java.
public final class ComposeActionLambda2 implements Function2 {
    /** Selects the branch in invoke. */
    public final int kind;
    /**
     * The captured arguments are stored untyped and mean different things for each kind. Each case
     * casts them, so a mismatch shows up as ClassCastException only when invoke runs.
     */
    public final Object first, second, third, fourth;
    /**
     * Typed as Function, but each case casts it to the handler type its panel expects.
     */
    public final Function fifth;
    /**
     * The changed flags of the original call. Invoke ORs in 1, so 6 becomes 7 and 7 stays 7 before
     * the update.
     */
    public final int sixth;

    /**
     * General form, with kind passed last. The slots must match what the chosen case reads.
     */
    public ComposeActionLambda2(Object captured1, Object captured2, Object captured3, Object captured4, Function captured5, int changed, int kind) { this.kind=kind; this.first=captured1; this.second=captured2; this.third=captured3; this.fourth=captured4; this.fifth=captured5; this.sixth=changed; }

    /**
     * The second argument only has to be a non-null Integer; its value is ignored in favour of the
     * stored flags.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
      switch (kind) {
      case 3: { // ReaderSettingsPanel.eyeCarePanel
        U.p_2 composer = (U.p_2) composerObject;
        ((Integer) changedObject).getClass();
        PanelColors colors = (PanelColors) first;
        reader.ReaderStyle prefs = (reader.ReaderStyle) second;
        // Only prefs and onDismiss are checked. Colors and both handlers pass through unchecked,
        // so a null in them reaches eyeCarePanel.
        Intrinsics.checkNotNullParameter("$prefs", prefs);
        p5.a_2 onDismiss = (p5.a_2) third;
        Intrinsics.checkNotNullParameter("$onDismiss", onDismiss);
        ReaderActionHandler onEnabledChange = (ReaderActionHandler) fourth;
        ReaderActionHandler onToneSelected = (ReaderActionHandler) fifth;
        ReaderSettingsPanel.eyeCarePanel(colors, prefs, onDismiss, onEnabledChange, onToneSelected, composer, FlowUtils.updateChangedFlags(sixth | 1));
        return Unit.INSTANCE; }
      case 4: { // ReaderSettingsPanel.voiceSettingsPanel
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        TtsUiState state = (TtsUiState) first;
        p5.a_2 onDismiss = (p5.a_2) second;
        Intrinsics.checkNotNullParameter("$onDismiss", onDismiss);
        // Third and fifth are cast inline to kotlin.jvm.functions.Function1 and fourth to p5.a_2,
        // with no null checks; only onDismiss is verified.
        ReaderSettingsPanel.voiceSettingsPanel(state, onDismiss, (kotlin.jvm.functions.Function1) third, (p5.a_2) fourth, (kotlin.jvm.functions.Function1) fifth, composer, FlowUtils.updateChangedFlags(sixth | 1));
        return Unit.INSTANCE; }
      case 6: { // FilterScreens lambda
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        AppColors panelStyle = (AppColors) first;
        ValueSupplier valueSupplier = (ValueSupplier) second;
        Factory onHelp = (Factory) third;
        Intrinsics.checkNotNullParameter("$onHelp", onHelp);
        LanguageMenu ruleHandler = (LanguageMenu) fourth;
        Factory onBack = (Factory) fifth;
        Intrinsics.checkNotNullParameter("$onBack", onBack);
        // The flags are computed before the call here, and CustomRulesPanel takes the composer
        // ahead of changed, as the other panels do.
        int changed = FlowUtils.updateChangedFlags(sixth | 1);
        FilterScreens.CustomRulesPanel(panelStyle, valueSupplier, onHelp, ruleHandler, onBack, composer, changed);
        return Unit.INSTANCE; }
      // Every kind other than 3, 4 and 6 ends here, so an instance built with another kind fails
      // only when invoked.
      default:
        throw new UnsupportedOperationException("ComposeActionLambda2 kind " + kind + " waits in ComposeActionLambda2.2.java");
      }
    }
}
