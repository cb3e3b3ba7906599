/*
 * Renders one of two composable bodies for a ComposeActivity, chosen by caseIndex. The default
 * branch is the content ComposeActivity passes for its variant 0: it draws a SiteToggleRow whose
 * content is a new instance of this class with caseIndex 0. Branch 0 then remembers two callbacks
 * built from the same activity and hands them, with the composer, to b_2.a. Both branches return
 * Unit and do no drawing when the composer lets them skip.
 */
package app.ui;

import lambdas.ComposableLambdas;
import app.download.ChildFinder;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import kotlin.Unit;
import app.reader.ui.MultiLambda;
import app.reader.ui.ThemeDefaults;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class ComposableContentLambda implements Function2 {
    /**
     * Only 0 selects the inner body; every other value, including the 1 that ComposeActivity
     * passes, takes the default branch.
     */
    public final int caseIndex;
    public final ComposeActivity activity;

    public ComposableContentLambda(ComposeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                // With obj2 = 2 the test gives 2 & 11 = 2, so a skipping composer jumps to the
                // group end; with obj2 = 3 it gives 3, so the body runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(347379654);
                    boolean changed = composer.changed(this.activity);
                    Object component1 = composer.rememberedValue();
                    Object componentN = ComposerCompanion.EMPTY;
                    // The MultiLambda is rebuilt when the activity instance changed or when
                    // rememberedValue returns the EMPTY sentinel, as on first composition;
                    // otherwise the cached callback is reused.
                    if (changed || component1 == componentN) {
                        component1 = new MultiLambda(1, this.activity);
                        composer.updateRememberedValue(component1);
                    }
                    Function2 function2 = (Function2) component1;
                    composer.endGroup(false);
                    // Remembered slots are matched by position, so this second group must stay
                    // after the first one.
                    composer.startGroup(347384315);
                    boolean changed2 = composer.changed(this.activity);
                    Object component12 = composer.rememberedValue();
                    if (changed2 || component12 == componentN) {
                        component12 = new ChildFinder(5, this.activity);
                        composer.updateRememberedValue(component12);
                    }
                    Factory factory = (Factory) component12;
                    composer.endGroup(false);
                    android.support.v4.media.session.b_2.a(function2, factory, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The row gets a new ComposableContentLambda with caseIndex 0 as its content;
                    // false and the ints 48 and 1 are passed as they stand.
                    ThemeDefaults.SiteToggleRow(false, ComposableLambdas.composableLambda(-830546125, new ComposableContentLambda(this.activity, 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
