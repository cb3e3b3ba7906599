/*
 * Holds the arguments for either Constants.TranslationDialog (kind 0) or
 * HomeComposablesKt.SiteCard (kind 1) and makes that call when applyPair gets a Composer.
 * applyPair switches on kind, casts the loosely typed fields back to the types the matching
 * constructor accepted, and derives the trailing flag words with FlowUtils.computeKey. Each
 * constructor's parameter order follows the argument order of its target call, which makes the
 * mapping from slot to field easy to check. applyPair returns Unit.INSTANCE after the call.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.PairCallback;
import app.emulator.callbacks.SingleCallback;
import app.locale.TranslationLanguage;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.MenuToggle;
import composable.ThemeStyle;
import kotlin.Function;
import kotlin.Unit;

/**
 * Callback for two different calls, chosen by which constructor ran. The fields are broadly typed
 * so both argument shapes fit them. The casts in applyPair hold only for the kind that the
 * matching constructor set.
 */
public final class TranslationDialogLambda implements PairCallback {
    /**
     * Set only by the constructors, to 0 or 1; applyPair sends any value other than 0 to the
     * SiteCard branch.
     */
    public final int kind;
    public final boolean visible;
    public final String title;
    /**
     * BookmarkFolder for kind 0, SiteCardStyle for kind 1; the assignments compile only because
     * both are enum types.
     */
    public final Enum translationEngine;
    /**
     * TranslationLanguage for kind 0, a g0.o_2 for kind 1.
     */
    public final Object translationLanguage;
    /**
     * Kind 0 passes this as a plain int argument; kind 1 treats it as a flag word. For example, 6
     * becomes 6 | 1 = 7 before computeKey, and 7 stays 7.
     */
    public final int lineCount;
    /**
     * AddressPopoverStatus for kind 0, a String for kind 1.
     */
    public final Object status;
    /**
     * Float for kind 0, String for kind 1; a null passes either cast.
     */
    public final Object alpha;
    public final SingleCallback onAction;
    public final Factory onDismiss;
    /**
     * SingleCallback for kind 0 and Factory for kind 1, like onDomainAction below.
     */
    public final Function onKeepOpen;
    public final Function onDomainAction;
    /**
     * BrowserActionHandler for kind 0 in all four modifier fields; kind 1 stores Factory in A and
     * B and ThemeStyle in C and D.
     */
    public final Function modifierA;
    public final Function modifierB;
    /**
     * Kind 0 stores a MenuToggle here and casts it back to MenuToggle; kind 1 passes the Factory
     * without a cast.
     */
    public final Factory onTap;
    public final Function modifierC;
    public final Function modifierD;
    /**
     * Kind 0 with changedA = 4 gives computeKey(5); kind 1 with changedA = 4 gives computeKey(4).
     */
    public final int changedA;
    public final int changedB;

    /**
     * Kind 0 is the translation dialog. The folder is stored in translationEngine.
     */
    public TranslationDialogLambda(boolean visible, String title, BookmarkFolder folder, TranslationLanguage translationLanguage, int lineCount, AddressPopoverStatus status, Float alpha, Factory onDismiss, SingleCallback onAction, SingleCallback onKeepOpen, BrowserActionHandler modifierA, BrowserActionHandler modifierB, MenuToggle onTap, BrowserActionHandler modifierC, BrowserActionHandler modifierD, SingleCallback onDomainAction, int changedA, int changedB) {
        // The parameters after changedA and changedB are omitted; the others match the argument
        // order of the TranslationDialog call in applyPair.
        this.kind = 0;
        this.visible = visible;
        this.title = title;
        this.translationEngine = folder;
        this.translationLanguage = translationLanguage;
        this.lineCount = lineCount;
        this.status = status;
        this.alpha = alpha;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onKeepOpen = onKeepOpen;
        this.modifierA = modifierA;
        this.modifierB = modifierB;
        this.onTap = onTap;
        this.modifierC = modifierC;
        this.modifierD = modifierD;
        this.onDomainAction = onDomainAction;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    /**
     * Kind 1 is the site card. The style goes into translationEngine, the modifier into
     * translationLanguage, and the two status strings into status and alpha.
     */
    public TranslationDialogLambda(String title, SiteCardStyle style, g0.o_2 modifier, boolean visible, String status, String alpha, SingleCallback onAction, Factory onDismiss, Factory onKeepOpen, Factory onDomainAction, Factory modifierA, Factory modifierB, Factory onTap, ThemeStyle modifierC, ThemeStyle modifierD, int lineCount, int changedA, int changedB) {
        // The last three ints become SiteCard's three trailing flag words, so lineCount here acts
        // as a flag word and not as a count.
        this.kind = 1;
        this.title = title;
        this.translationEngine = style;
        this.translationLanguage = modifier;
        this.visible = visible;
        this.status = status;
        this.alpha = alpha;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onKeepOpen = onKeepOpen;
        this.onDomainAction = onDomainAction;
        this.modifierA = modifierA;
        this.modifierB = modifierB;
        this.onTap = onTap;
        this.modifierC = modifierC;
        this.modifierD = modifierD;
        this.lineCount = lineCount;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        // A p1 that is not a Composer fails here before either call; p2 is never read.
        Composer composer = (Composer) p1;
        // A kind value paired with the other constructor's fields fails here with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String label = this.title;
                // Every cast in this case matches a type the kind 0 constructor accepted; alpha is
                // cast inline at the call instead.
                BookmarkFolder engine = (BookmarkFolder) this.translationEngine;
                TranslationLanguage language = (TranslationLanguage) this.translationLanguage;
                AddressPopoverStatus popoverStatus = (AddressPopoverStatus) this.status;
                Factory dismiss = this.onDismiss;
                SingleCallback action = this.onAction;
                SingleCallback keepOpenAction = (SingleCallback) this.onKeepOpen;
                BrowserActionHandler firstHandler = (BrowserActionHandler) this.modifierA;
                BrowserActionHandler secondHandler = (BrowserActionHandler) this.modifierB;
                MenuToggle menuToggle = (MenuToggle) this.onTap;
                BrowserActionHandler thirdHandler = (BrowserActionHandler) this.modifierC;
                BrowserActionHandler fourthHandler = (BrowserActionHandler) this.modifierD;
                SingleCallback domainAction = (SingleCallback) this.onDomainAction;
                // Kind 0 sets bit 1 in changedA and passes changedB through computeKey unchanged.
                Constants.TranslationDialog(this.visible, label, engine, language, this.lineCount, popoverStatus, (Float) this.alpha, dismiss, action, keepOpenAction, firstHandler, secondHandler, menuToggle, thirdHandler, fourthHandler, domainAction, composer, FlowUtils.computeKey(this.changedA | 1), FlowUtils.computeKey(this.changedB));
                break;
            // A kind 1 instance always lands here, so it never reaches the kind 0 casts above.
            default:
                // Kind 1 uses lineCount as its first flag word with bit 1 set. changedA goes
                // through computeKey, and changedB is passed raw.
                HomeComposablesKt.SiteCard(this.title, (SiteCardStyle) this.translationEngine, (g0.o_2) this.translationLanguage, this.visible, (String) this.status, (String) this.alpha, this.onAction, this.onDismiss, (Factory) this.onKeepOpen, (Factory) this.onDomainAction, (Factory) this.modifierA, (Factory) this.modifierB, this.onTap, (ThemeStyle) this.modifierC, (ThemeStyle) this.modifierD, composer, FlowUtils.computeKey(this.lineCount | 1), FlowUtils.computeKey(this.changedA), this.changedB);
                break;
        }

        // Reached from both branches after their call returns normally; an exception from either
        // call skips this.
        return Unit.INSTANCE;
    }
}
