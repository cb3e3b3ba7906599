package app.reader.ui;

import android.widget.EditText;

/**
 * The address bar field's update (OmniboxUiKt.SearchInputField's AndroidView): the field takes the
 * theme's text colour and, where the query state holds another text (the clear icon, a text set from
 * outside), that text with the state's selection.
 */
public final class InputFieldUpdate implements p5.c_2 {
    public final int textColor;
    public final U.d0_2 state;
    public final U.W_2 editTextHolder;

    public InputFieldUpdate(int textColor, U.d0_2 state, U.W_2 editTextHolder) {
        this.textColor = textColor;
        this.state = state;
        this.editTextHolder = editTextHolder;
    }

    @Override
    public Object k(Object view) {
        EditText field = (EditText) view;
        field.setTextColor(textColor);
        U0.z value = (U0.z) state.getValue();
        String text = value.a.g;
        if (!text.contentEquals(field.getText())) {
            field.setText(text);
            int length = text.length();
            field.setSelection(Math.min(O0.H_2.e(value.b), length), Math.min(O0.H_2.d(value.b), length));
        }
        return a5.y_2.a;
    }
}
