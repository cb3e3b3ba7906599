/*
 * Runs a search with the field's current text when the keyboard reports the search action or a
 * released Enter key.
 */
package app.reader.ui;

import android.view.KeyEvent;
import android.widget.TextView;
import app.browser.SearchStyleConfig;
import app.compose.runtime.FlowBox;
import q5.Intrinsics;
import app.text.input.TextFieldValue;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchStyleConfig searchState;
    public final FlowBox inputState;

    public SearchEditorActionListener(SearchStyleConfig searchStyleConfig, FlowBox flowBox) {
        this.searchState = searchStyleConfig;
        this.inputState = flowBox;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchStyleConfig searchStyleConfig = this.searchState;
        FlowBox flowBox = this.inputState;
        Intrinsics.checkNotNullParameter("$state", flowBox);
        // Enter key (66) released (action 1)
        boolean enterReleased = false;
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            enterReleased = true;
        }
        // 3 is the IME search action
        if (actionId == 3 || enterReleased) {
            // The query is read from the Compose text state rather than from the TextView, and
            // returning true marks the event consumed.
            searchStyleConfig.search(((TextFieldValue) flowBox.getValue()).annotatedString.text);
            return true;
        }
        // Any other action, including an Enter key on its way down, is left to the default
        // handling.
        return false;
    }
}
