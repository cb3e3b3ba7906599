/*
 * Pushes a text-and-selection state into a SelectionEditText. It records the view in inputView and
 * styles it, replaces the view's text only when that text differs from the state, and sets the
 * stored selection whenever it does not match.
 */
package app.reader.ui;

import android.text.Editable;
import android.util.TypedValue;

public final class EditTextUpdater implements p5.c_2 {
    public final int value;
    public final U.d0_2 state;
    public final U.W_2 inputView;

    public EditTextUpdater(int value, U.d0_2 state, U.W_2 inputView) {
        this.value = value;
        this.state = state;
        this.inputView = inputView;
    }

    @Override
    public final Object k(Object obj) {
        SelectionEditText selectionEditText = (SelectionEditText) obj;
        U.d0_2 state = this.state;
        q5.j_2.f("$state", state);
        U.W_2 inputView = this.inputView;
        q5.j_2.f("$inputView$delegate", inputView);
        q5.j_2.f("editText", selectionEditText);
        inputView.setValue(selectionEditText);
        selectionEditText.setHint((CharSequence) null);
        selectionEditText.setTextColor(value);
        selectionEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        U0.z textValue = (U0.z) state.getValue();
        Editable editText = selectionEditText.getText();

        // A null Editable counts as an empty string, so the comparison with document.g still runs.
        String str = editText != null ? editText.toString() : null;
        if (str == null) {
            str = "";
        }
        O0.f_2 document = textValue.a;

        if (!str.equals(document.g)) {
            // Replace the text and clamp the stored selection to its length
            selectionEditText.isSelectionUnused = true;
            selectionEditText.setText(document.g);
            int unset = O0.H_2.c;
            String text = document.g;
            long selection = textValue.b;
            // The selection long packs the start in its high 32 bits and the end in its low 32
            // bits, so 0x0000000300000007 gives start 3 and end 7. Each is then passed to a6.t_2.q
            // with bounds 0 and the text length.
            int rawStart = (int) (selection >> 32);
            int length = text.length();
            int start = a6.t_2.q(rawStart, 0, length);
            int rawEnd = (int) (selection & 4294967295L);

            int length2 = text.length();
            selectionEditText.setSelectionSafely(start, a6.t_2.q(rawEnd, 0, length2));
            selectionEditText.isSelectionUnused = false;
        } else {
            int unset = O0.H_2.c;
            long selection = textValue.b;
            int rawStart = (int) (selection >> 32);
            String text = document.g;
            int length = text.length();
            int start = a6.t_2.q(rawStart, 0, length);
            int length2 = text.length();
            int end = a6.t_2.q((int) (4294967295L & selection), 0, length2);
            // When the text already matches, setSelectionSafely is called only if the view's start
            // or end differs, so an unchanged selection causes no call.
            if (selectionEditText.getSelectionStart() != start || selectionEditText.getSelectionEnd() != end) {
                selectionEditText.setSelectionSafely(start, end);
            }
        }
        return a5.y_2.a;
    }

}
