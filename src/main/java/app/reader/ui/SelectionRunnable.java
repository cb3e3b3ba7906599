/*
 * Runs one step on a SelectionEditText when posted. Kind 0 shows the Selection toolbar, 1 selects
 * all, 2 does both, and any other kind decides from how the field was touched.
 */
package app.reader.ui;

import lang.Checks;

// Deferred selection/toolbar step for SelectionEditText; kind selects which one.
public final class SelectionRunnable implements Runnable {
    public final int kind;
    public final SelectionEditText editText;

    public SelectionRunnable(SelectionEditText selectionEditText, int i) {
        this.kind = i;
        this.editText = selectionEditText;
    }

    @Override
    public final void run() {
        SelectionEditText selectionEditText = this.editText;
        switch (this.kind) {
            // ActionClickListener kind 0 posts this after its select all, so the toolbar reappears
            // after that click dismissed it.
            case 0:
                Checks.checkNotNull("this$0", selectionEditText);
                selectionEditText.showToolbar(InputMode.Selection);
                return;
            case 1:
                Checks.checkNotNull("this$0", selectionEditText);
                selectionEditText.selectAll();
                return;
            case 2:
                Checks.checkNotNull("this$0", selectionEditText);
                int i = SelectionEditText.DEFAULT_FLAGS;
                selectionEditText.selectAll();
                selectionEditText.showToolbar(InputMode.Selection);
                return;
            default:
                Checks.checkNotNull("this$0", selectionEditText);
                // If the field was not focused at touch, the whole text is selected and the
                // toolbar closed. If it was, and the selection is a caret (start equals end), the
                // Insertion toolbar opens. A non-empty selection is left alone.
                if (!selectionEditText.wasFocusedOnTouch) {
                    selectionEditText.selectAll();
                    selectionEditText.dismissToolbar();
                    return;
                } else if (selectionEditText.getSelectionStart() == selectionEditText.getSelectionEnd()) {
                    selectionEditText.showToolbar(InputMode.Insertion);
                    return;
                } else {
                    return;
                }
        }
    }
}
