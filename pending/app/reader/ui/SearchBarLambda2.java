/*
 * Holds the arguments of one SearchBarContent call and replays that call when applied with a
 * Composer. applyPair casts its first argument to Composer, rebuilds the changed and default flag
 * words from the stored bits, and passes every stored value to BrowserScreen.SearchBarContent in
 * its parameter order. It always returns Unit, and its fields are final, so each replay uses the
 * same values.
 */
package app.reader.ui;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.MenuToggle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for SearchBarContent. It keeps every argument so a recomposition of just this
 * call can replay it with the same values.
 */
public final class SearchBarLambda2 implements Function2 {
    public final Modifier modifier;
    public final String currentUrl;
    public final boolean hasFocus;
    public final boolean isLoading;
    public final Factory onInputClick;
    public final Function1 onDataClick;
    public final MenuToggle leadingContent;
    public final MenuToggle trailingContent;
    public final BrowserActionHandler textStyle;
    public final BrowserActionHandler labelStyle;
    public final BrowserActionHandler iconStyle;
    public final ReleaseSemaphoreBlock keyboardOptions;
    public final ReleaseSemaphoreBlock keyboardActions;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    /**
     * Changed-flag bitmask from the original call. It is not sent raw but goes through
     * FlowUtils.updateChangedFlags with the low bit added.
     */
    public final int changedBits;
    /**
     * Bitmask marking which parameters used their defaults in the original call. It is passed
     * through updateChangedFlags on each replay.
     */
    public final int defaultBits;

    /**
     * Stores all seventeen values as given, with no null checks, so a null passed here reaches
     * SearchBarContent unchanged.
     */
    public SearchBarLambda2(Modifier modifier, String currentUrl, boolean hasFocus, boolean isLoading, Factory onInputClick, Function1 onDataClick, MenuToggle leadingContent, MenuToggle trailingContent, BrowserActionHandler textStyle, BrowserActionHandler labelStyle, BrowserActionHandler iconStyle, ReleaseSemaphoreBlock keyboardOptions, ReleaseSemaphoreBlock keyboardActions, boolean isEnabled, boolean isReadOnly, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.currentUrl = currentUrl;
        this.hasFocus = hasFocus;
        this.isLoading = isLoading;
        this.onInputClick = onInputClick;
        this.onDataClick = onDataClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.iconStyle = iconStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object applyPair(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or the cast throws ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) composerArg;
        String currentUrl = this.currentUrl;
        Factory onInputClick = this.onInputClick;
        Function1 onDataClick = this.onDataClick;
        MenuToggle leadingContent = this.leadingContent;
        MenuToggle trailingContent = this.trailingContent;
        BrowserActionHandler textStyle = this.textStyle;
        BrowserActionHandler labelStyle = this.labelStyle;
        BrowserActionHandler iconStyle = this.iconStyle;
        // The low bit is set so the replayed call recomposes instead of skipping.
        int changed = FlowUtils.updateChangedFlags(changedBits | 1);
        // Default-parameter bits pass through without the forced bit.
        int defaults = FlowUtils.updateChangedFlags(defaultBits);
        boolean isEnabled = this.isEnabled;
        boolean isReadOnly = this.isReadOnly;
        // Arguments are positional and must follow SearchBarContent's parameter order, with
        // composer, changed and defaults last. Swapping two values of the same type, such as
        // textStyle and labelStyle or isEnabled and isReadOnly, would still compile but draw the
        // wrong result.
        BrowserScreen.SearchBarContent(modifier, currentUrl, hasFocus, isLoading, onInputClick, onDataClick, leadingContent, trailingContent, textStyle, labelStyle, iconStyle, keyboardOptions, keyboardActions, isEnabled, isReadOnly, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
