/*
 * Repeats a SearchScreen.SearchBarLayout call with the values captured at construction: the focus
 * requester, IME flags, text, both style configs, keyboard state, search engine id and name,
 * enabled flag, placeholder and action callback. applyPair takes the composer from its first
 * argument and does not read the second. It rebuilds both flag arguments from the stored bits
 * instead.
 */
package app.reader.ui;

import app.browser.SearchKeyboardState;
import app.browser.SearchStyleConfig;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;

public final class SearchFieldLambda implements Function2 {
    public final l0.n_2 focusRequester;
    public final int imeFlags;
    public final FlowBox text;
    public final SearchStyleConfig leadingState;
    public final SearchStyleConfig trailingState;
    public final SearchKeyboardState keyboardState;
    public final String searchEngineId;
    public final String searchEngineName;
    public final boolean isEnabled;
    public final String placeholder;
    public final Factory onAction;
    /**
     * Changed flags recorded for the original call; applyPair sets bit 0 on them before each
     * replay.
     */
    public final int changedBits;
    /**
     * Default-argument bits recorded for the original call, passed on without that extra bit.
     */
    public final int defaultBits;

    public SearchFieldLambda(l0.n_2 focusRequester, int imeFlags, FlowBox text, SearchStyleConfig leadingState, SearchStyleConfig trailingState, SearchKeyboardState keyboardState, String searchEngineId, String searchEngineName, boolean isEnabled, String placeholder, Factory onAction, int changedBits, int defaultBits) {
        this.focusRequester = focusRequester;
        this.imeFlags = imeFlags;
        this.text = text;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.keyboardState = keyboardState;
        this.searchEngineId = searchEngineId;
        this.searchEngineName = searchEngineName;
        this.isEnabled = isEnabled;
        this.placeholder = placeholder;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object applyPair(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        l0.n_2 focusRequester = this.focusRequester;
        FlowBox flowBox = this.text;
        SearchStyleConfig searchStyleConfig = this.leadingState;
        SearchStyleConfig searchStyleConfig2 = this.trailingState;
        SearchKeyboardState keyboardState = this.keyboardState;
        String str2 = this.searchEngineId;
        String str3 = this.searchEngineName;
        Factory onAction = this.onAction;
        // With changedBits 6, the value handed to updateChangedFlags is 7. A value whose bit 0 is
        // already set, such as 5, passes through the OR unchanged.
        int changed = FlowUtils.updateChangedFlags(changedBits | 1);
        int defaults = FlowUtils.updateChangedFlags(defaultBits);
        boolean z = this.isEnabled;
        String str = this.placeholder;
        SearchScreen.SearchBarLayout(focusRequester, this.imeFlags, flowBox, searchStyleConfig, searchStyleConfig2, keyboardState, str2, str3, z, str, onAction, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
