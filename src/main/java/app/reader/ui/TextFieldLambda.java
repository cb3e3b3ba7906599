/*
 * A PairCallback that holds every argument for OmniboxUiKt.SearchInputRow and passes them straight
 * through when applied. p1 must be a Composer and is passed on cast to U.p_2, p2 is ignored, and
 * Unit is returned. The two FlowBox fields are cast to U.d0_2 at call time, so each has to be one,
 * or applyPair throws ClassCastException. Nothing is computed here beyond the composition key.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;
import app.browser.SearchStyleConfig;
import app.browser.ClickCallback;
import app.emulator.callbacks.PairCallback;
import app.storage.AppDatabase;
import kotlin.Unit;

public final class TextFieldLambda implements PairCallback {
    public final l0.n_2 focusRequester;
    public final AppDatabase source;
    public final boolean enabled;
    public final boolean readOnly;
    public final FlowBox text;
    public final FlowBox recordList;
    public final boolean singleLine;
    public final String hint;
    public final String label;
    public final boolean isError;
    public final String errorText;
    public final boolean showClear;
    public final int maxLength;
    public final p5.a_2 onClear;
    public final SearchStyleConfig textStyle;
    public final SearchStyleConfig labelStyle;
    public final ClickCallback shapeStyle;
    public final SearchStyleConfig hintStyle;

    /**
     * The trailing changed argument is not stored; applyPair does not use it.
     */
    public TextFieldLambda(l0.n_2 focusRequester, AppDatabase source, boolean enabled, boolean readOnly, FlowBox text, FlowBox recordList, boolean singleLine, String hint, String label, boolean isError, String errorText, boolean showClear, int maxLength, p5.a_2 onClear, SearchStyleConfig textStyle, SearchStyleConfig labelStyle, ClickCallback shapeStyle, SearchStyleConfig hintStyle, int changed) {
        this.focusRequester = focusRequester;
        this.source = source;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.text = text;
        this.recordList = recordList;
        this.singleLine = singleLine;
        this.hint = hint;
        this.label = label;
        this.isError = isError;
        this.errorText = errorText;
        this.showClear = showClear;
        this.maxLength = maxLength;
        this.onClear = onClear;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.shapeStyle = shapeStyle;
        this.hintStyle = hintStyle;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        l0.n_2 focusRequester = this.focusRequester;
        FlowBox text = this.text;
        FlowBox recordList = this.recordList;
        SearchStyleConfig textStyle = this.textStyle;
        SearchStyleConfig labelStyle = this.labelStyle;
        ClickCallback shapeStyle = this.shapeStyle;
        SearchStyleConfig hintStyle = this.hintStyle;
        // The key always comes from the constant 65, whatever changed value the constructor got.
        int changed = FlowUtils.computeKey(65);
        p5.a_2 onClear = this.onClear;
        OmniboxUiKt.SearchInputRow(focusRequester, this.source, this.enabled, this.readOnly, (U.d0_2) text, (U.d0_2) recordList, this.singleLine, this.hint, this.label, this.isError, this.errorText, this.showClear, this.maxLength, onClear, textStyle, labelStyle, shapeStyle, hintStyle, (U.p_2) composer, changed);
        return Unit.INSTANCE;
    }
}
