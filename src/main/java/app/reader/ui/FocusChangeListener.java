/*
 * Selects the whole text of a search field when it gains focus, keeping the Compose text state and
 * the Android EditText in step. selectedOnThisFocus records that this has happened, so further
 * focus gains change nothing until focus is lost.
 */
package app.reader.ui;

import android.view.View;
import app.compose.runtime.FlowBox;
import U.W_2;
import app.math.TranslateScreenUtils;
import q5.Intrinsics;
import app.text.input.TextFieldValue;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final SelectionEditText searchState;
    public final FlowBox inputState;
    public final W_2 selectedOnThisFocus;

    public FocusChangeListener(SelectionEditText selectionEditText, FlowBox flowBox, W_2 mutableState) {
        this.searchState = selectionEditText;
        this.inputState = flowBox;
        this.selectedOnThisFocus = mutableState;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        SelectionEditText selectionEditText = this.searchState;
        FlowBox flowBox = this.inputState;
        Intrinsics.checkNotNullParameter("$state", flowBox);
        W_2 mutableState = this.selectedOnThisFocus;
        Intrinsics.checkNotNullParameter("$selectedOnThisFocus$delegate", mutableState);
        // Select the whole text once each time the field gains focus
        if (hasFocus && !((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(true);
            CharSequence text = selectionEditText.getText();
            // A null text counts as length 0, giving an empty selection.
            int length = text != null ? text.length() : 0;
            // Only the selection of the stored value changes, to 0 through length, and the
            // EditText then gets the same range.
            flowBox.setValue(TextFieldValue.copy((TextFieldValue) flowBox.getValue(), null, TranslateScreenUtils.packTextRange(0, length), 5));
            selectionEditText.setSelectionSafely(0, length);
            return;
        }
        if (!hasFocus) {
            // Clearing the flag on focus loss lets the next focus gain select all again.
            mutableState.setValue(false);
        }
    }
}
