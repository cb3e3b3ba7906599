package app.browser.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.reader.ui.SelectionEditText;

/**
 * The gestures of the address bar's field (SelectionEditText, kind 1, the only one a file makes): a
 * scroll or a long press marks the touch as cancelled, so that its lift does not move the cursor,
 * and a long press opens the field's own toolbar (performLongClick).
 */
public final class SelectionGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final SelectionEditText editText;

    public SelectionGestureListener(int kind, SelectionEditText editText) {
        this.kind = kind;
        this.editText = editText;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        editText.touchCancelled = true;
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        editText.touchCancelled = true;
        editText.performLongClick();
    }
}
