/*
 * Holds the arguments of one AppUtils.SearchBar call and repeats that call whenever it is invoked
 * with a Composer. Each redraw uses the same focus requester, match count, case flag, replace text
 * and callbacks.
 */
package app.reader.ui;

import kotlin.Unit;
import app.compose.util.AppUtils;
import app.emulator.callbacks.BiCallback;
import app.emulator.callbacks.Callback;
import app.emulator.callbacks.Factory;
import lang.Checks;
import app.compose.runtime.FlowUtils;

public final class SearchBarLambda implements BiCallback {
    public final boolean $caseSensitive;
    public final int $changed;
    public final int $changed1;
    public final l0.n_2 $focusRequester;
    public final String $matchCount;
    public final Callback $onNavigate;
    public final Callback $onQuery;
    public final Callback $onReplaceAll;
    public final Factory $onDismiss;
    public final String $replaceText;

    /**
     * Constructor order matches the SearchBar call order without the Composer.
     */
    public SearchBarLambda(l0.n_2 focusRequester, String str, boolean z, String str2, Callback onQuery, Factory onDismiss, Callback onNavigate, Callback onReplaceAll, int i, int i2) {
        this.$focusRequester = focusRequester;
        this.$matchCount = str;
        this.$caseSensitive = z;
        this.$replaceText = str2;
        this.$onQuery = onQuery;
        this.$onDismiss = onDismiss;
        this.$onNavigate = onNavigate;
        this.$onReplaceAll = onReplaceAll;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, whose value is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        l0.n_2 focusRequester = this.$focusRequester;
        // Only focusRequester and matchCount are null-checked. replaceText and the four callbacks
        // pass through unchecked.
        Checks.checkNotNull("$focusRequester", focusRequester);
        String str = this.$matchCount;
        Checks.checkNotNull("$matchCount", str);
        Callback onQuery = this.$onQuery;
        Factory onDismiss = this.$onDismiss;
        Callback onNavigate = this.$onNavigate;
        Callback onReplaceAll = this.$onReplaceAll;
        // $changed gets bit 0 set and goes through FlowUtils.toChangedFlags, while $changed1 is
        // passed raw. For example, with $changed 6 the converted value comes from 7.
        AppUtils.SearchBar(focusRequester, str, this.$caseSensitive, this.$replaceText, onQuery, onDismiss, onNavigate, onReplaceAll, composer, FlowUtils.toChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
