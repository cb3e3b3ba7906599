package app.reader.ui;

import android.view.View;

import app.browser.callbacks.ActionRunnable;

/**
 * The address bar field's effect (OmniboxUiKt.SearchInputField), run again whenever the int it is
 * keyed by changes: ScrollToTopEffect under another name, with the same arguments (the key, the
 * view's holder); as that one does, a key above 0 posts ActionRunnable kind 2 on the made field (it
 * takes the focus, its text is selected and the soft keyboard asked for).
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
        if (key > 0) {
            View field = (View) editTextRef.getValue();
            if (field != null) {
                field.post(new ActionRunnable(2, editTextRef));
            }
        }
        return a5.y_2.a;
    }
}
