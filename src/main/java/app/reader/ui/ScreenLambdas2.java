/*
 * Given a Context, creates the address bar's SelectionEditText and publishes it into inputState
 * before configuring it. It then sets the field up as a single-line, unpadded, transparent search
 * field that selects all text on focus. Editor-action, focus, selection and text listeners all
 * share flowBox. The first SearchStyleConfig goes to the editor-action listener, and the second
 * goes to the text watcher.
 */
package app.reader.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.graphics.Color;

import app.browser.SearchStyleConfig;
import listeners.SelectionChangeListener;

/**
 * The action is chosen by kind. The fields are untyped and each kind casts them differently. Built
 * here: kind 0, the address bar's field (a SelectionEditText) made for AndroidView; the other kinds
 * wait in pending/app/reader/ui/ScreenLambdas2.2.java.
 */
public final class ScreenLambdas2 implements p5.c_2 {
    public final int kind;
    public final Object colors;
    public final Object callback;
    public final Object inputState;
    public final Object selectedState;
    public final Object providerState;

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            default:
                Context context = (Context) obj;
                U.W_2 mutableState = (U.W_2) this.inputState;
                SearchStyleConfig searchStyleConfig = (SearchStyleConfig) this.colors;
                U.d0_2 flowBox = (U.d0_2) this.callback;
                U.W_2 mutableState2 = (U.W_2) this.selectedState;
                SearchStyleConfig searchStyleConfig2 = (SearchStyleConfig) this.providerState;
                q5.j_2.f("$inputView$delegate", mutableState);
                q5.j_2.f("$state", flowBox);
                q5.j_2.f("$selectedOnThisFocus$delegate", mutableState2);
                q5.j_2.f("context", context);
                SelectionEditText selectionEditText = new SelectionEditText(context);
                // The field is stored before any setup, so code reading that state gets the same
                // object that the listeners below are bound to.
                mutableState.setValue(selectionEditText);
                // Single line, horizontal scrolling without a scrollbar, zero padding and minimum
                // height, and vertical centering keep long text on one scrolled line sized by the
                // text itself.
                selectionEditText.setSingleLine(true);
                selectionEditText.setHorizontallyScrolling(true);
                selectionEditText.setHorizontalScrollBarEnabled(false);
                selectionEditText.setIncludeFontPadding(false);
                selectionEditText.setGravity(Gravity.CENTER_VERTICAL);
                selectionEditText.setBackgroundColor(Color.TRANSPARENT);
                selectionEditText.setPadding(0, 0, 0, 0);
                selectionEditText.setMinHeight(0);
                selectionEditText.setMaxLines(1);
                // The keyboard action key is set to search, and pressing it reaches the
                // SearchEditorActionListener attached below.
                selectionEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                selectionEditText.setInputType(524305);
                // The size is given in SP, so 20 is scaled by the user's font size setting.
                selectionEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                selectionEditText.setSelectAllOnFocus(true);
                // Both action-mode callbacks wrap the same field, and ActionItem.Selection or
                // ActionItem.Insertion tells them apart.
                selectionEditText.setCustomSelectionActionModeCallback(new ActionModeCallback(selectionEditText, ActionItem.Selection, 0));
                selectionEditText.setCustomInsertionActionModeCallback(new ActionModeCallback(selectionEditText, ActionItem.Insertion, 0));
                selectionEditText.setOnEditorActionListener(new SearchEditorActionListener(searchStyleConfig, flowBox));
                // Only the focus listener receives mutableState2 along with the field and flowBox.
                selectionEditText.setOnFocusChangeListener(new FocusChangeListener(selectionEditText, flowBox, mutableState2));
                // selectionListener is set by plain field assignment, so it replaces any listener
                // stored there before rather than adding to it.
                selectionEditText.selectionListener = new SelectionChangeListener(selectionEditText, 1, flowBox);
                selectionEditText.addTextChangedListener(new SearchTextWatcher(selectionEditText, flowBox, searchStyleConfig2));
                return selectionEditText;
        }
    }

    /**
     * Always builds kind 0. The two SearchStyleConfig arguments go to colors and providerState.
     */
    public ScreenLambdas2(U.W_2 mutableState, SearchStyleConfig searchStyleConfig, U.d0_2 flowBox, U.W_2 mutableState2, SearchStyleConfig searchStyleConfig2) {
        this.kind = 0;
        this.inputState = mutableState;
        this.colors = searchStyleConfig;
        this.callback = flowBox;
        this.selectedState = mutableState2;
        this.providerState = searchStyleConfig2;
    }
}
