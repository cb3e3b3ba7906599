/*
 * Copies edits made in a SelectionEditText into a U.d0_2 state as a U0.z of the text and its
 * packed selection range. It calls the SearchStyleConfig callback only when the text itself has
 * changed.
 */
package app.reader.ui;

import android.text.Editable;
import android.text.TextWatcher;
import app.browser.SearchStyleConfig;

public final class SearchTextWatcher implements TextWatcher {
    public final SelectionEditText editor;
    public final U.d0_2 textState;
    public final SearchStyleConfig onTextChange;

    public SearchTextWatcher(SelectionEditText editor, U.d0_2 textState, SearchStyleConfig onTextChange) {
        this.editor = editor;
        this.textState = textState;
        this.onTextChange = onTextChange;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        SelectionEditText selectionEditText = this.editor;
        // While the editor's isSelectionUnused flag is set, edits leave the state and the callback
        // untouched.
        if (selectionEditText.isSelectionUnused) {
            return;
        }
        String text = s != null ? s.toString() : null;
        if (text == null) {
            text = "";
        }
        // The previous text is read before the state is replaced. It is the only reference for
        // deciding whether the callback fires.
        String previousText = ((U0.z) this.textState.getValue()).a.g;
        // Both selection ends pass through a6.t_2.q with 0 and the new text length before
        // packTextRange. An end left from longer earlier text is therefore brought against the
        // current length.
        this.textState.setValue(new U0.z(4, app.math.TranslateScreenUtils.packTextRange(a6.t_2.q(selectionEditText.getSelectionStart(), 0, text.length()), a6.t_2.q(selectionEditText.getSelectionEnd(), 0, text.length())), text));
        // A change that moves only the selection updates the state but does not call k. The state
        // is written first, so it already holds the new text when k runs.
        if (!text.equals(previousText)) {
            this.onTextChange.k(text);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
