package app.reader.ui;

import app.browser.SearchStyleConfig;

/**
 * The address bar field's view factory (OmniboxUiKt.SearchInputField's AndroidView): ScreenLambdas2
 * kind 0 under another name, with the same five arguments in the same order (the view's holder, the
 * search action, the text state, the select-all latch, the text change); it makes the field there.
 */
public final class InputFieldFactory implements p5.c_2 {
    private final ScreenLambdas2 factory;

    public InputFieldFactory(U.W_2 editTextHolder, SearchStyleConfig onSearch, U.d0_2 state, U.W_2 selectedOnFocus,
            SearchStyleConfig onTextChange) {
        this.factory = new ScreenLambdas2(editTextHolder, onSearch, state, selectedOnFocus, onTextChange);
    }

    @Override
    public Object k(Object context) {
        return factory.k(context);
    }
}
