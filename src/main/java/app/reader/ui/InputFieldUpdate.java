package app.reader.ui;

/**
 * The address bar field's update (OmniboxUiKt.SearchInputField's AndroidView): EditTextUpdater under
 * another name, with the same three arguments in the same order (the text colour, the query's state,
 * the view's holder); the field takes the colour, and the state's text and selection where they differ.
 */
public final class InputFieldUpdate implements p5.c_2 {
    private final EditTextUpdater update;

    public InputFieldUpdate(int textColor, U.d0_2 state, U.W_2 editTextHolder) {
        this.update = new EditTextUpdater(textColor, state, editTextHolder);
    }

    @Override
    public Object k(Object view) {
        return update.k(view);
    }
}
