package listeners;

import app.math.TranslateScreenUtils;
import app.reader.ui.SelectionEditText;
import app.text.input.TextFieldValue;

/**
 * The address bar field's selection listener (ScreenLambdas2 kind 0 makes kind 1, the only one):
 * the user's new selection is copied into the field's text state, so that the state and the view
 * agree.
 */
public final class SelectionChangeListener implements app.locale.SelectionChangeListener {
    public final SelectionEditText editText;
    public final int kind;
    public final U.d0_2 state;

    public SelectionChangeListener(SelectionEditText editText, int kind, U.d0_2 state) {
        this.editText = editText;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void onSelectionChanged(int start, int end) {
        state.setValue(TextFieldValue.copy((TextFieldValue) state.getValue(), null, TranslateScreenUtils.packTextRange(start, end), 5));
    }
}
