package app.reader.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The address bar field's effect (OmniboxUiKt.SearchInputField), run again whenever the int it is
 * keyed by changes: the field, once made, takes the focus and the soft keyboard is asked for.
 */
public final class SearchInputField$1 implements p5.e_2 {
    public final int key;
    public final U.W_2 editTextRef;

    public SearchInputField$1(int key, U.W_2 editTextRef, Object continuation) {
        this.key = key;
        this.editTextRef = editTextRef;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        View field = (View) editTextRef.getValue();
        if (field != null && field.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return a5.y_2.a;
    }
}
