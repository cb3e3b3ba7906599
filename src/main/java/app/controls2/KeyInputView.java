/*
 * Contract for a key-receiving view: its container, title, key dispatch, and focus and active
 * state.
 */
package app.controls2;

import android.view.KeyEvent;
import android.view.ViewGroup;

public interface KeyInputView {
    ViewGroup getContainer();

    boolean dispatchKeyEvent(KeyEvent keyEvent);

    String getTitle();

    boolean hasFocus();

    boolean isActive();

    void setFocusable(boolean z);
}
